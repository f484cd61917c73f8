package com.evvalin.coach.ui.match.bean;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class StageList implements Serializable {
    private List<StageListBean> stageList;
}
