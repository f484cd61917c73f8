package com.evvalin.coach.ui.match.bean;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class CompetitionListBean implements Serializable {
    private int pageNum;
    private int pageSize;
    private int total;
    private List<CompetitionInfoBean> list;
}
