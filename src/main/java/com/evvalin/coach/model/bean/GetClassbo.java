/*
 * An id, a grade id, a class name string and a count; Lombok's @Data writes accessors.
 */
package com.evvalin.coach.model.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetClassbo implements Serializable {
    private int id;
    private int gradeId;
    private String gradeClassName;
    private int num;
}
