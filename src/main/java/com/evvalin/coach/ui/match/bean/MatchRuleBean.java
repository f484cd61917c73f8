package com.evvalin.coach.ui.match.bean;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class MatchRuleBean implements Serializable {
    private int hasCert;
    private int timeLimit;
    private int mode;
    private List<String> groupName;
    private List<SiteResultListBean> siteResultList;
    private List<RiseRuleResultListBean> riseRuleResultList;
}
