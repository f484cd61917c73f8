/*
 * Id, school, names, two phone strings, sex, image and a token string; Lombok's @Data writes
 * accessors, and its equals compares every field.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

/**
 * The school coach who is logged in.
 */
@Data
public class SchUserBO implements Serializable {
    private int id;
    private int schoolId;
    private String schoolName;
    private String username;
    private String nickName;
    private String phone;
    private String mobile;
    private int sex;
    private String image;
    private String token;
}
