/*
 * One student row: detail id, name, skip count, score string, code and an int sex; @Data writes
 * accessors.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class SchTrainDetailBO implements Serializable {
    private int detailId;
    private String studentName;
    private int skipNum;
    private String finalScore;
    private String code;
    private int sex;
}
