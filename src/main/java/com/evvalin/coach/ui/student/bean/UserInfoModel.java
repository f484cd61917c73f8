/*
 * Plain data holder for a user's profile: id, user code, phone, token, avatar and nickname strings
 * plus integer status fields, all public and set directly without accessors.
 */
package com.evvalin.coach.ui.student.bean;

import com.evvalin.coach.model.bean.BaseMode;

/**
 * 用户个人信息
 */
public class UserInfoModel extends BaseMode {
    public String id;
    public String userCode;
    public String phone;
    public String token;
    /**
     * 头像
     */
    public String image;
    /**
     * 用户昵称
     */
    public String nickName;
    /**
     * 是否购买
     */
    public int isBuy;
    /**
     * 是否开启每日推送
     */
    public int isDayPush;
    public int youngGeneralCount;
}
