/*
 * Holds a token string in addition to whatever BaseMode defines.
 */
package com.evvalin.coach.ui.login.bean;

import com.evvalin.coach.model.bean.BaseMode;

public class LoginBean extends BaseMode {
    public String token;
}
