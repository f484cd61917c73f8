package com.evvalin.coach.ui.match.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GroupListBean implements Serializable {
    private int id;
    private String name;

    /** The picker shows the group's name. */
    @Override
    public String toString() {
        return name;
    }
}
