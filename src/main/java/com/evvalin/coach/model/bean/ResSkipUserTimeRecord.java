/*
 * Innermost entry of ResSkipUserDayRecord's list: three strings and an int count; Lombok's @Data
 * writes accessors.
 */
package com.evvalin.coach.model.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ResSkipUserTimeRecord implements Serializable {
    private String skipUserRecordDayTime;
    private String skipSetTrainName;
    private String skipUserRecordGroupTime;
    private int skipKeepTimeSecond;
}
