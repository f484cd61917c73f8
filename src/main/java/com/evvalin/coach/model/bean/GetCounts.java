/*
 * Three int counts and a list of StudentBO results; Lombok's @Data writes accessors, and the list
 * stays null until set.
 */
package com.evvalin.coach.model.bean;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class GetCounts implements Serializable {
    private int classNum;
    private int bindHandleNum;
    private int noBindHandleNum;
    private List<com.evvalin.coach.pojo.po.StudentBO> result;
}
