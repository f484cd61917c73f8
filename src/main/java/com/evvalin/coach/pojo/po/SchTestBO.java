/*
 * Id, score string, skip count and creation time; Lombok's @Data writes accessors.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class SchTestBO implements Serializable {
    private int id;
    private String finalScore;
    private int skipNum;
    private String createTime;
}
