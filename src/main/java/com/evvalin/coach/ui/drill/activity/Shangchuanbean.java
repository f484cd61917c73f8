package com.evvalin.coach.ui.drill.activity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Shangchuanbean implements Serializable {
    private Integer bindClassId;
    private Integer studentId;
    private String code;
    private String studentName;
    private Integer num;
    private String mac;
}
