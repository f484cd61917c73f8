package com.evvalin.coach.ui.match.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RiseListBean implements Serializable {
    private String groupName;
    private String riseNum;
}
