/*
 * Holds one training result: ids, five double scores, counts and timing, text analyses, a device
 * address and a trailing string. Lombok supplies the accessors, while equals, hashCode and
 * toString are written by hand. equals and hashCode read the same 33 fields, every field of the
 * class, so equal objects also hash alike.
 */
package com.evvalin.coach.pojo.po;

import androidx.annotation.NonNull;

import lombok.Data;

/**
 * Lombok leaves out any method already declared, so the explicit lastString accessors and the
 * equals, hashCode and toString below are the ones used.
 */
@Data
public class BatchTrainBO {

    private int studentId;
    private int trainId;
    private int userInfoId;
    /**
     * The five scores are doubles, so equals compares them with Double.compare, and hashCode folds
     * their bit patterns.
     */
    private double enduranceScore;
    private double coordinateScore;
    private double stableScore;
    private double actionScore;
    private double rhythmScore;

    private int skipNum;
    /**
     * These four texts start as empty strings, while finalScore and questionAnalysis start as
     * null. The null branches in equals and hashCode therefore matter only for those two, or after
     * a setter stores null.
     */
    private String healthAnalysisInfo = "";
    private String improvePlanInfo = "";
    private String questionAnalysisInfo = "";
    private String macAddress = "";
    private int kcal;


    //平均每次训练跳的数量
    private int averageVelocity;


    private int groupId;
    private int stageId;
    private int itf;
    private long skipStartTime;
    private int skipTime;
    //总分
    private String finalScore;
    //评价
    private String questionAnalysis;


    private int accelerateVelocity;
    //小赛事Id
    private int competionId;
    private int deviceNum;
    //报名id
    private int competitionSignUpId;


    /**
     * Written out by hand, which stops Lombok from generating the same getter and setter.
     */
    public String getLastString() {
        return lastString;
    }

    public void setLastString(String lastString) {
        this.lastString = lastString;
    }

    //最后串接的字符串
    private String lastString = "";


    private int arm;

    private int wrist;
    //超速次数
    private int speedchange;

    private int breakNum;

    private int avspeed;

    private int maxCount;

    protected boolean canEqual(Object other) {
        return other instanceof BatchTrainBO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BatchTrainBO)) return false;
        BatchTrainBO other = (BatchTrainBO) o;
        // Asking the other object means a subclass that overrides canEqual refuses a base instance
        // in both directions, so the test stays symmetric.
        if (!other.canEqual(this)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits values used in hashCode.
        if (Double.compare(getActionScore(), other.getActionScore()) != 0) return false;
        if (getCompetionId() != other.getCompetionId()) return false;
        if (Double.compare(getCoordinateScore(), other.getCoordinateScore()) != 0) return false;
        if (getDeviceNum() != other.getDeviceNum()) return false;
        if (Double.compare(getEnduranceScore(), other.getEnduranceScore()) != 0) return false;
        if (getGroupId() != other.getGroupId()) return false;
        if (getKcal() != other.getKcal()) return false;
        if (Double.compare(getRhythmScore(), other.getRhythmScore()) != 0) return false;
        if (getSkipNum() != other.getSkipNum()) return false;
        if (getSkipStartTime() != other.getSkipStartTime()) return false;
        if (getSkipTime() != other.getSkipTime()) return false;
        if (Double.compare(getStableScore(), other.getStableScore()) != 0) return false;
        if (getStageId() != other.getStageId()) return false;
        if (getUserInfoId() != other.getUserInfoId()) return false;
        if (getAccelerateVelocity() != other.getAccelerateVelocity()) return false;
        if (getAverageVelocity() != other.getAverageVelocity()) return false;
        if (getStudentId() != other.getStudentId()) return false;
        if (getTrainId() != other.getTrainId()) return false;
        if (getCompetitionSignUpId() != other.getCompetitionSignUpId()) return false;
        // Null-safe test: two nulls match, a null and a non-null do not, and otherwise
        // String.equals decides. The same pattern covers the other five strings.
        if (getFinalScore() == null ? other.getFinalScore() != null : !getFinalScore().equals(other.getFinalScore())) return false;
        if (getQuestionAnalysis() == null ? other.getQuestionAnalysis() != null : !getQuestionAnalysis().equals(other.getQuestionAnalysis())) return false;
        if (getWrist() != other.getWrist()) return false;
        if (getArm() != other.getArm()) return false;
        if (getItf() != other.getItf()) return false;
        if (getAvspeed() != other.getAvspeed()) return false;
        if (getSpeedchange() != other.getSpeedchange()) return false;
        if (getBreakNum() != other.getBreakNum()) return false;
        if (getMaxCount() != other.getMaxCount()) return false;
        if (getHealthAnalysisInfo() == null ? other.getHealthAnalysisInfo() != null : !getHealthAnalysisInfo().equals(other.getHealthAnalysisInfo())) return false;
        if (getImprovePlanInfo() == null ? other.getImprovePlanInfo() != null : !getImprovePlanInfo().equals(other.getImprovePlanInfo())) return false;
        if (getQuestionAnalysisInfo() == null ? other.getQuestionAnalysisInfo() != null : !getQuestionAnalysisInfo().equals(other.getQuestionAnalysisInfo())) return false;
        if (getMacAddress() == null ? other.getMacAddress() != null : !getMacAddress().equals(other.getMacAddress())) return false;
        if (getLastString() == null ? other.getLastString() != null : !getLastString().equals(other.getLastString())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For each field in equals order, multiply by 59 and add the field's hash, with int
        // overflow wrapping silently. For example, actionScore 0.0 gives 1*59+0 = 59, then
        // competionId 2 gives 59*59+2 = 3483.
        final int PRIME = 59;
        int result = 1;
        // A double is hashed by XOR-ing the high 32 bits of its bit pattern into the low 32 bits
        // and then truncating to int.
        long bits = Double.doubleToLongBits(getActionScore());
        result = result * PRIME + (int) (bits ^ (bits >>> 32));
        result = result * PRIME + getCompetionId();
        bits = Double.doubleToLongBits(getCoordinateScore());
        result = result * PRIME + (int) (bits ^ (bits >>> 32));
        result = result * PRIME + getDeviceNum();
        bits = Double.doubleToLongBits(getEnduranceScore());
        result = result * PRIME + (int) (bits ^ (bits >>> 32));
        result = result * PRIME + getGroupId();
        result = result * PRIME + getKcal();
        bits = Double.doubleToLongBits(getRhythmScore());
        result = result * PRIME + (int) (bits ^ (bits >>> 32));
        result = result * PRIME + getSkipNum();
        long startTime = getSkipStartTime();
        // skipStartTime is the only long field and is folded the same way.
        result = result * PRIME + (int) (startTime ^ (startTime >>> 32));
        result = result * PRIME + getSkipTime();
        bits = Double.doubleToLongBits(getStableScore());
        result = result * PRIME + (int) (bits ^ (bits >>> 32));
        result = result * PRIME + getStageId();
        result = result * PRIME + getUserInfoId();
        result = result * PRIME + getAccelerateVelocity();
        result = result * PRIME + getAverageVelocity();
        result = result * PRIME + getStudentId();
        result = result * PRIME + getTrainId();
        result = result * PRIME + getCompetitionSignUpId();
        // A null string adds the fixed value 43, so null and "" (hash 0) hash differently.
        result = result * PRIME + (getFinalScore() == null ? 43 : getFinalScore().hashCode());
        result = result * PRIME + (getQuestionAnalysis() == null ? 43 : getQuestionAnalysis().hashCode());
        result = result * PRIME + getWrist();
        result = result * PRIME + getArm();
        result = result * PRIME + getItf();
        result = result * PRIME + getAvspeed();
        result = result * PRIME + getSpeedchange();
        result = result * PRIME + getBreakNum();
        result = result * PRIME + getMaxCount();
        result = result * PRIME + (getHealthAnalysisInfo() == null ? 43 : getHealthAnalysisInfo().hashCode());
        result = result * PRIME + (getImprovePlanInfo() == null ? 43 : getImprovePlanInfo().hashCode());
        result = result * PRIME + (getQuestionAnalysisInfo() == null ? 43 : getQuestionAnalysisInfo().hashCode());
        result = result * PRIME + (getMacAddress() == null ? 43 : getMacAddress().hashCode());
        result = result * PRIME + (getLastString() == null ? 43 : getLastString().hashCode());
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints only the student id, skip count, five scores, lastString and finalScore, so two
        // unequal objects can print the same text.
        return "StudentId " + getStudentId() + "   skipNum " + getSkipNum() + "   enduranceScore " + getEnduranceScore()
                + "   coordinateScore " + getCoordinateScore() + "   stableScore " + getStableScore()
                + "   actionScore " + getActionScore() + "   rhythmScore " + getRhythmScore() + "   lastString "
                + getLastString() + "   finalScore " + getFinalScore();
    }

}
