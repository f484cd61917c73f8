/*
 * Grade and class names, creation time, a mode string and a people count under an id; @Data writes
 * accessors.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class SchTrainBO implements Serializable {
    private int id;
    private String gradeName;
    private String className;
    private String createTime;
    private String mode;
    private int peopleNumber;
}
