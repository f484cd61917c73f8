/*
 * Holds one user's accumulated exercise totals (skip count, test count, days, calories, minutes)
 * along with creation date, update date and remark, all kept as strings.
 */
package com.evvalin.coach.pojo.po;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString; unset int totals read as
 * zero, not null.
 */
@Data
@ToString
public class SchTestTotalBO {

    /**
     * id
     */
    private int id;
    /**
     * 跳绳总个数
     */
    private int skipTotalNum;
    /**
     * 受测试总数
     */
    private int testTotalNum;
    /**
     * 总运动天数
     */
    private int totalDay;
    /**
     * 总运动卡路里
     */
    private int totalKcal;
    /**
     * 总运动分钟数
     */
    private int totalMinute;
    /**
     * userId
     */
    private int userId;
    /**
     * 创建日期
     */
    private String createDate;
    /**
     * 备注
     */
    private String remark;
    /**
     * 更新日期
     */
    private String updateDate;
}
