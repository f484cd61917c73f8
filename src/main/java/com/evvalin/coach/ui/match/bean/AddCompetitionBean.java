package com.evvalin.coach.ui.match.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddCompetitionBean implements Serializable {
    private int id;
    private int competitionId;
    private String name;
}
