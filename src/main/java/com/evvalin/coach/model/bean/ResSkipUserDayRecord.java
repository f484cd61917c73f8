/*
 * One entry of ResSkipUserRecord's day list, holding its own list of ResSkipUserTimeRecord
 * entries; Lombok's @Data writes accessors.
 */
package com.evvalin.coach.model.bean;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class ResSkipUserDayRecord implements Serializable {
    private String skipUserRecordDayDate;
    private int skipUserRecordDayGroup;
    private int skipUserRecordDayTimeSecond;
    private List<ResSkipUserTimeRecord> resSkipUserTimeRecordList;
}
