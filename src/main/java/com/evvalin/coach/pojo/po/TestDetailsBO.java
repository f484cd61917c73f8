/*
 * Flat holder for one test: five int part scores, a string final score, skip counts and times,
 * stored analysis texts and three string lists of course fields. Lombok's @Data writes accessors
 * here and in PlanListBean.
 */
package com.evvalin.coach.pojo.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One test of a student: its scores, counts and the analysis the server stored.
 */
@Data
public class TestDetailsBO implements Serializable {
    private int id;
    private String studentName;
    private int studentAge;
    private int sex;
    private int actionScore;
    private int coordinateScore;
    private int enduranceScore;
    private int rhythmScore;
    private int stableScore;
    private String finalScore;
    private String kcal;
    private String averageVelocity;
    private int breakNum;
    private int maxCount;
    private int skipNum;
    private int skipTime;
    private String macAddress;
    /**
     * Boxed unlike the other numbers, so it stays null until set; unboxing that null throws
     * NullPointerException.
     */
    private Integer isHand;
    private String healthAnalysisInfo;
    private String questionAnalysisInfo;
    private String createTime;
    private List<String> courseInfoIdList;
    private List<String> courseInfoTitleList;
    private List<String> courseVideoLengthList;

    /** A course recommended after the test. */
    @Data
    public static class PlanListBean implements Serializable {
        private int id;
        private String videoTitle;
        private int trainLength;
    }
}
