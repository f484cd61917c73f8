/*
 * Response model that adds a single token string to BaseMode's fields.
 */
package com.evvalin.coach.ui.student.bean;

import com.evvalin.coach.model.bean.BaseMode;

public class LoginBean extends BaseMode {
    //返回登陆token
    public String token;
}
