package com.evvalin.coach.ui.mine.activity;

import java.io.Serializable;

import lombok.Data;

/**
 * A message to the coach; status 0 is unread.
 */
@Data
public class Messagebean implements Serializable {
    private Integer id;
    private String type;
    private String title;
    private String content;
    private Long sendDateTime;
    private Integer status;
}
