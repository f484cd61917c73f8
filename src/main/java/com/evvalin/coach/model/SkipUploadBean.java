/*
 * Holds one jump-rope session's results: device identity, date, counts, duration, five sub-scores
 * each in two scales, calories, the evaluation library's recommendation and risk list, and user
 * data. Lombok @Data generates getters, setters, equals, hashCode and toString for every field.
 */
package com.evvalin.coach.model;

import com.algorithm.skipevaluation.dto.Recommendation;
import com.algorithm.skipevaluation.dto.Risk;

import java.util.List;

import lombok.Data;

@Data
public class SkipUploadBean {
    /**
     * Boxed Integer, so it starts null, unlike the primitive numeric fields, which start at 0.
     */
    private Integer deviceId;            //设备id
    private String mac;                 //设备mac
    private String skipDate;             //跳绳日期
    private int skipNum;                //跳绳总次数
    private int skipTime;               //时长
    private int breakNum;               //打断次数
    private int actionScore;            //动作评分
    private int coordinateScore;        //协调评分
    private int enduranceScore;         //耐力评分
    private int rhythmScore;            //节律评分
    private int stableScore;            //稳定评分
    private int actionScore20;          //百分制动作分数
    private int coordinateScore20;      //百分制协调分数
    private int enduranceScore20;       //百分制耐力分数
    private int rhythmScore20;          //百分制节律分数
    private int stableScore20;          //百分制稳定分数
    private double kcal;                //热量
    private Recommendation recommendation; //跳绳建议
    private List<Risk> risks;           //风险评估
    private int maxCount;               //最大频率
    private String userId;              //用户ID
    private int finalScore;            //总分
    private int finalScore20;           //20分制总分数
    private double height; //个人身高
}
