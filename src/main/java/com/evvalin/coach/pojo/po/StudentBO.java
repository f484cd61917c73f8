package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode over every field.
 */
@Data
public class StudentBO implements Serializable {
    private int id;
    private String mac;
    private String num;
    private int studentId;
    private String birthDate;
    private String className;
    private String studentName;
    private String code;
    private int age;
    private int grade;
    private int sex;
    private int ropeNum;
    private String macAddress;
    private int currentSkipNum;
    private boolean connected = false;
    /**
     * For primitive booleans Lombok drops the "is" prefix, giving isScore()/setScore() here and
     * isSelected()/setSelected() below.
     */
    private boolean isScore;
    private int userInfoId;
    private int signUpId;
    private int testId;
    private String finalScore;
    private String name;
    private String schoolName;
    private boolean canInput = false;
    private int mode;
    private int skipNum;
    private int battery;
    private int weight = 50;
    private long connectedTime;
    private boolean isSelected = false;

}
