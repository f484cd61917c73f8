/*
 * Holds two mutable int fields, starting at 0 and 2 respectively.
 */
package com.evvalin.coach.event.model;

/**
 * desc 切换首页
 */
public class SwitchMainEvent {
    public int gotoSonPage = 0;
    public int toSwitch = 2;
}
