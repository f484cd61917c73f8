/*
 * Plain data holder for a user's profile values: isBuy, youngGeneralCount and isDayPush are ints,
 * and the other fields are strings.
 */
package com.evvalin.coach.ui.login.bean;

import com.evvalin.coach.model.bean.BaseMode;

/**
 * 用户信息
 */

public class UserInfoModel extends BaseMode {
        public String nickName;
        public String id;
        public String token;
        public int isBuy;
        public String userCode;
        public String image;
        public String phone;
        public int youngGeneralCount;
        public int isDayPush;
}
