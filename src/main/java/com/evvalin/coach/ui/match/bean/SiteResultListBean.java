package com.evvalin.coach.ui.match.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SiteResultListBean implements Serializable {
    private String siteName;
    private String address;
}
