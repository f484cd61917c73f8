/*
 * Top of a three-level record: totals plus ResSkipUserDayRecord entries, each holding
 * ResSkipUserTimeRecord entries; @Data writes accessors.
 */
package com.evvalin.coach.model.bean;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class ResSkipUserRecord implements Serializable {
    private int totalTrainDay;
    private int totalTrainGroup;
    private int totalTrainTimeSecond;
    private List<ResSkipUserDayRecord> resSkipUserDayRecordList;
}
