package com.evvalin.coach.pojo.po;

import java.io.Serializable;

import lombok.Data;

/**
 * A user logged in through WeChat.
 */
@Data
public class UserBO implements Serializable {
    private int id;
    private String nickName;
    private String phone;
    private String image;
    private String token;
}
