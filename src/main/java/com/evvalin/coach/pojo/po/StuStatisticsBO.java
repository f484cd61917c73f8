/*
 * Three counts: all, man and woman; Lombok's @Data writes accessors.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class StuStatisticsBO implements Serializable {
    private int allNum;
    private int manNumber;
    private int womanNumber;
}
