package com.evvalin.coach.ui.match.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RiseRuleResultListBean implements Serializable {
    private String groupName;
    private int riseNum;
}
