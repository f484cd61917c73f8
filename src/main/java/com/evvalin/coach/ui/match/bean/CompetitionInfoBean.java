package com.evvalin.coach.ui.match.bean;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class CompetitionInfoBean implements Serializable {
    private int id;
    private String name;
    private String startTime;
    private String endTime;
    private String introduction;
    private int hasCert;
    private List<StageListBean> stageList;
    private List<GroupListBean> groupList;
}
