package com.evvalin.coach.ui.match.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SiteListBean implements Serializable {
    private String name;
    private String address;
}
