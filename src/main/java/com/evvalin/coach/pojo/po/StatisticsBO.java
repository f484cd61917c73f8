/*
 * Int skip counts and time, double speeds, and kcal and date as strings; Lombok's @Data writes
 * accessors.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class StatisticsBO implements Serializable {
    private int skipNum;
    private int skipTime;
    private String kcal;
    private double averageVelocity;
    private int breakNum;
    private double accelerateVelocity;
    private String createDate;
}
