package com.evvalin.coach.ui.match.bean;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class StageListBean implements Serializable {
    private int id;
    private int competitionId;
    private String name;
    private int isFirst;
    private int isLast;
    private String startTime;
    private String endTime;
    private String content;
    private int mode;
    private int timeLimit;
    private List<SiteListBean> siteList;
    private List<RiseListBean> riseList;
}
