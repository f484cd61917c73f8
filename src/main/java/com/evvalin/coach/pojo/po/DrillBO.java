package com.evvalin.coach.pojo.po;

/**
 * Plain holder for one drill session's readings, scores and analysis text. Setters store values as
 * given, with no range or null checks. Equality and hashing are by value over every field.
 */
public class DrillBO {

    private int wrist;//手腕震动
    private int arm;//手臂震动
    private int itf;//震动间隔时间
    private int avspeed;//平均跳速
    private int speedchange;//跳速变化
    private int breakNum;//断跳次数
    private int maxCount;//最多连跳次数
    private String questionAnalysis;//问题解析
    private int drillId;//跳绳信息id
    /**
     * studentId, stageId, userInfoId and ropeNum start at -1 rather than 0. equals and hashCode
     * include them, so a fresh object is not equal to one where these are set to 0.
     */
    private int studentId = -1;//用户id
    private int enduranceScore;//耐力得分
    private int coordinateScore;//协调得分
    private int stableScore;//稳定得分
    private int actionScore;//动作评分
    private int rhythmScore;//节奏评分
    private int reserve;//保留项
    private int last;
    private int skipNum;//跳绳的次数
    private String macAddress;//mac地址
    private int competionId;//赛事id
    private int stageId = -1;
    private int groupId;//跳绳小组id
    private int userInfoId = -1;//连接绳子的用户的信息表id
    private int ropeNum = -1;//绳子编号
    private long skipStartTime;//跳绳的开始时间
    private StudentBO studentBO;
    /**
     * These three strings and lastString start empty rather than null. Their setters accept null,
     * after which the getters return null and toString prints "null".
     */
    private String healthAnalysisInfo = "";//健康分析信息
    private String improvePlanInfo = "";//改善跳绳技能的推荐跳绳练习动作
    private String questionAnalysisInfo = "";//解析产生的问题信息
    private int kcal;//卡路里
    private int skipTime;//跳绳时间
    private int weight;
    private int connectedTime;
    private double finalScore;
    private String lastString = "";

    protected boolean canEqual(Object other) {
        return other instanceof DrillBO;
    }

    /**
     * Every field takes part, including studentBO through its own equals. Two objects with the
     * same drillId but one differing score or text are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DrillBO)) return false;
        final DrillBO other = (DrillBO) o;
        // canEqual is asked of the other object. A subclass that overrides canEqual can then
        // refuse equality with a plain DrillBO from both sides, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        if (this.getWrist() != other.getWrist()) return false;
        if (this.getArm() != other.getArm()) return false;
        if (this.getItf() != other.getItf()) return false;
        if (this.getAvspeed() != other.getAvspeed()) return false;
        if (this.getSpeedchange() != other.getSpeedchange()) return false;
        if (this.getBreakNum() != other.getBreakNum()) return false;
        if (this.getMaxCount() != other.getMaxCount()) return false;
        final Object this$questionAnalysis = this.getQuestionAnalysis();
        final Object other$questionAnalysis = other.getQuestionAnalysis();
        if (this$questionAnalysis == null ? other$questionAnalysis != null : !this$questionAnalysis.equals(other$questionAnalysis))
            return false;
        if (this.getDrillId() != other.getDrillId()) return false;
        if (this.getStudentId() != other.getStudentId()) return false;
        if (this.getEnduranceScore() != other.getEnduranceScore()) return false;
        if (this.getCoordinateScore() != other.getCoordinateScore()) return false;
        if (this.getStableScore() != other.getStableScore()) return false;
        if (this.getActionScore() != other.getActionScore()) return false;
        if (this.getRhythmScore() != other.getRhythmScore()) return false;
        if (this.getReserve() != other.getReserve()) return false;
        if (this.getLast() != other.getLast()) return false;
        if (this.getSkipNum() != other.getSkipNum()) return false;
        final Object this$macAddress = this.getMacAddress();
        final Object other$macAddress = other.getMacAddress();
        if (this$macAddress == null ? other$macAddress != null : !this$macAddress.equals(other$macAddress))
            return false;
        if (this.getCompetionId() != other.getCompetionId()) return false;
        if (this.getStageId() != other.getStageId()) return false;
        if (this.getGroupId() != other.getGroupId()) return false;
        if (this.getUserInfoId() != other.getUserInfoId()) return false;
        if (this.getRopeNum() != other.getRopeNum()) return false;
        if (this.getSkipStartTime() != other.getSkipStartTime()) return false;
        final Object this$studentBO = this.getStudentBO();
        final Object other$studentBO = other.getStudentBO();
        if (this$studentBO == null ? other$studentBO != null : !this$studentBO.equals(other$studentBO))
            return false;
        final Object this$healthAnalysisInfo = this.getHealthAnalysisInfo();
        final Object other$healthAnalysisInfo = other.getHealthAnalysisInfo();
        if (this$healthAnalysisInfo == null ? other$healthAnalysisInfo != null : !this$healthAnalysisInfo.equals(other$healthAnalysisInfo))
            return false;
        final Object this$improvePlanInfo = this.getImprovePlanInfo();
        final Object other$improvePlanInfo = other.getImprovePlanInfo();
        if (this$improvePlanInfo == null ? other$improvePlanInfo != null : !this$improvePlanInfo.equals(other$improvePlanInfo))
            return false;
        final Object this$questionAnalysisInfo = this.getQuestionAnalysisInfo();
        final Object other$questionAnalysisInfo = other.getQuestionAnalysisInfo();
        if (this$questionAnalysisInfo == null ? other$questionAnalysisInfo != null : !this$questionAnalysisInfo.equals(other$questionAnalysisInfo))
            return false;
        if (this.getKcal() != other.getKcal()) return false;
        if (this.getSkipTime() != other.getSkipTime()) return false;
        if (this.getWeight() != other.getWeight()) return false;
        if (this.getConnectedTime() != other.getConnectedTime()) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits hashing below, so equal objects still hash equally.
        if (Double.compare(this.getFinalScore(), other.getFinalScore()) != 0) return false;
        final Object this$lastString = this.getLastString();
        final Object other$lastString = other.getLastString();
        if (this$lastString == null ? other$lastString != null : !this$lastString.equals(other$lastString))
            return false;
        return true;
    }

    /**
     * All fields feed the hash and all have setters. Changing any field of an object held in a
     * HashSet, or used as a HashMap key, leaves it filed under the old hash.
     */
    @Override
    public int hashCode() {
        // The running result is multiplied by 59 for each field and wraps silently on int
        // overflow. Reordering these lines changes every hash value.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getWrist();
        result = result * PRIME + this.getArm();
        result = result * PRIME + this.getItf();
        result = result * PRIME + this.getAvspeed();
        result = result * PRIME + this.getSpeedchange();
        result = result * PRIME + this.getBreakNum();
        result = result * PRIME + this.getMaxCount();
        final Object $questionAnalysis = this.getQuestionAnalysis();
        // A null string adds the fixed value 43 instead of calling hashCode, so null fields never
        // throw here.
        result = result * PRIME + ($questionAnalysis == null ? 43 : $questionAnalysis.hashCode());
        result = result * PRIME + this.getDrillId();
        result = result * PRIME + this.getStudentId();
        result = result * PRIME + this.getEnduranceScore();
        result = result * PRIME + this.getCoordinateScore();
        result = result * PRIME + this.getStableScore();
        result = result * PRIME + this.getActionScore();
        result = result * PRIME + this.getRhythmScore();
        result = result * PRIME + this.getReserve();
        result = result * PRIME + this.getLast();
        result = result * PRIME + this.getSkipNum();
        final Object $macAddress = this.getMacAddress();
        result = result * PRIME + ($macAddress == null ? 43 : $macAddress.hashCode());
        result = result * PRIME + this.getCompetionId();
        result = result * PRIME + this.getStageId();
        result = result * PRIME + this.getGroupId();
        result = result * PRIME + this.getUserInfoId();
        result = result * PRIME + this.getRopeNum();
        final long $skipStartTime = this.getSkipStartTime();
        // The long is folded to an int by XOR of its high and low halves. For example,
        // skipStartTime 4294967297 (2^32 + 1) gives 1 ^ 4294967297, whose low 32 bits are 0. It
        // therefore hashes the same as 0.
        result = result * PRIME + (int) ($skipStartTime >>> 32 ^ $skipStartTime);
        final Object $studentBO = this.getStudentBO();
        result = result * PRIME + ($studentBO == null ? 43 : $studentBO.hashCode());
        final Object $healthAnalysisInfo = this.getHealthAnalysisInfo();
        result = result * PRIME + ($healthAnalysisInfo == null ? 43 : $healthAnalysisInfo.hashCode());
        final Object $improvePlanInfo = this.getImprovePlanInfo();
        result = result * PRIME + ($improvePlanInfo == null ? 43 : $improvePlanInfo.hashCode());
        final Object $questionAnalysisInfo = this.getQuestionAnalysisInfo();
        result = result * PRIME + ($questionAnalysisInfo == null ? 43 : $questionAnalysisInfo.hashCode());
        result = result * PRIME + this.getKcal();
        result = result * PRIME + this.getSkipTime();
        result = result * PRIME + this.getWeight();
        result = result * PRIME + this.getConnectedTime();
        // finalScore is hashed through its bit pattern, the same representation Double.compare
        // uses in equals.
        final long $finalScore = Double.doubleToLongBits(this.getFinalScore());
        result = result * PRIME + (int) ($finalScore >>> 32 ^ $finalScore);
        final Object $lastString = this.getLastString();
        result = result * PRIME + ($lastString == null ? 43 : $lastString.hashCode());
        return result;
    }

    public void setActionScore(int actionScore) {
        this.actionScore = actionScore;
    }

    public void setArm(int arm) {
        this.arm = arm;
    }

    public void setAvspeed(int avspeed) {
        this.avspeed = avspeed;
    }

    public void setBreakNum(int breakNum) {
        this.breakNum = breakNum;
    }

    public void setCompetionId(int competionId) {
        this.competionId = competionId;
    }

    public void setConnectedTime(int connectedTime) {
        this.connectedTime = connectedTime;
    }

    public void setCoordinateScore(int coordinateScore) {
        this.coordinateScore = coordinateScore;
    }

    public void setDrillId(int drillId) {
        this.drillId = drillId;
    }

    public void setEnduranceScore(int enduranceScore) {
        this.enduranceScore = enduranceScore;
    }

    public void setFinalScore(double finalScore) {
        this.finalScore = finalScore;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setHealthAnalysisInfo(String healthAnalysisInfo) {
        this.healthAnalysisInfo = healthAnalysisInfo;
    }

    public void setImprovePlanInfo(String improvePlanInfo) {
        this.improvePlanInfo = improvePlanInfo;
    }

    public void setItf(int itf) {
        this.itf = itf;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public void setLastString(String lastString) {
        this.lastString = lastString;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setQuestionAnalysis(String questionAnalysis) {
        this.questionAnalysis = questionAnalysis;
    }

    public void setQuestionAnalysisInfo(String questionAnalysisInfo) {
        this.questionAnalysisInfo = questionAnalysisInfo;
    }

    public void setReserve(int reserve) {
        this.reserve = reserve;
    }

    public void setRhythmScore(int rhythmScore) {
        this.rhythmScore = rhythmScore;
    }

    public void setRopeNum(int ropeNum) {
        this.ropeNum = ropeNum;
    }

    public void setSkipNum(int skipNum) {
        this.skipNum = skipNum;
    }

    public void setSkipStartTime(long skipStartTime) {
        this.skipStartTime = skipStartTime;
    }

    public void setSkipTime(int skipTime) {
        this.skipTime = skipTime;
    }

    public void setSpeedchange(int speedchange) {
        this.speedchange = speedchange;
    }

    public void setStableScore(int stableScore) {
        this.stableScore = stableScore;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public void setStudentBO(StudentBO studentBO) {
        this.studentBO = studentBO;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setUserInfoId(int userInfoId) {
        this.userInfoId = userInfoId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWrist(int wrist) {
        this.wrist = wrist;
    }

    /**
     * The output includes studentBO's own toString and both ids set to -1 by default. Null fields
     * print as "null".
     */
    @Override
    public String toString() {
        return "DrillBO(wrist=" + this.getWrist() + ", arm=" + this.getArm() + ", itf=" + this.getItf() + ", avspeed=" + this.getAvspeed() + ", speedchange=" + this.getSpeedchange() + ", breakNum=" + this.getBreakNum() + ", maxCount=" + this.getMaxCount() + ", questionAnalysis=" + this.getQuestionAnalysis() + ", drillId=" + this.getDrillId() + ", studentId=" + this.getStudentId() + ", enduranceScore=" + this.getEnduranceScore() + ", coordinateScore=" + this.getCoordinateScore() + ", stableScore=" + this.getStableScore() + ", actionScore=" + this.getActionScore() + ", rhythmScore=" + this.getRhythmScore() + ", reserve=" + this.getReserve() + ", last=" + this.getLast() + ", skipNum=" + this.getSkipNum() + ", macAddress=" + this.getMacAddress() + ", competionId=" + this.getCompetionId() + ", stageId=" + this.getStageId() + ", groupId=" + this.getGroupId() + ", userInfoId=" + this.getUserInfoId() + ", ropeNum=" + this.getRopeNum() + ", skipStartTime=" + this.getSkipStartTime() + ", studentBO=" + this.getStudentBO() + ", healthAnalysisInfo=" + this.getHealthAnalysisInfo() + ", improvePlanInfo=" + this.getImprovePlanInfo() + ", questionAnalysisInfo=" + this.getQuestionAnalysisInfo() + ", kcal=" + this.getKcal() + ", skipTime=" + this.getSkipTime() + ", weight=" + this.getWeight() + ", connectedTime=" + this.getConnectedTime() + ", finalScore=" + this.getFinalScore() + ", lastString=" + this.getLastString() + ")";
    }

    public int getWrist() {
        return this.wrist;
    }

    public int getArm() {
        return this.arm;
    }

    public int getItf() {
        return this.itf;
    }

    public int getAvspeed() {
        return this.avspeed;
    }

    public int getSpeedchange() {
        return this.speedchange;
    }

    public int getBreakNum() {
        return this.breakNum;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public String getQuestionAnalysis() {
        return this.questionAnalysis;
    }

    public int getDrillId() {
        return this.drillId;
    }

    /**
     * This is the only constructor, so there is no no-argument constructor. Every DrillBO gets its
     * macAddress from the caller, and that value may still be null.
     */
    public DrillBO(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getStudentId() {
        return this.studentId;
    }

    public int getEnduranceScore() {
        return this.enduranceScore;
    }

    public int getCoordinateScore() {
        return this.coordinateScore;
    }

    public int getStableScore() {
        return this.stableScore;
    }

    public int getActionScore() {
        return this.actionScore;
    }

    public int getRhythmScore() {
        return this.rhythmScore;
    }

    public int getReserve() {
        return this.reserve;
    }

    public int getLast() {
        return this.last;
    }

    public int getSkipNum() {
        return this.skipNum;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public int getCompetionId() {
        return this.competionId;
    }

    public int getStageId() {
        return this.stageId;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public int getUserInfoId() {
        return this.userInfoId;
    }

    public int getRopeNum() {
        return this.ropeNum;
    }

    public long getSkipStartTime() {
        return this.skipStartTime;
    }

    public StudentBO getStudentBO() {
        return this.studentBO;
    }

    public String getHealthAnalysisInfo() {
        return this.healthAnalysisInfo;
    }

    public String getImprovePlanInfo() {
        return this.improvePlanInfo;
    }

    public String getQuestionAnalysisInfo() {
        return this.questionAnalysisInfo;
    }

    public int getKcal() {
        return this.kcal;
    }

    public int getSkipTime() {
        return this.skipTime;
    }

    public int getWeight() {
        return this.weight;
    }

    public int getConnectedTime() {
        return this.connectedTime;
    }

    public double getFinalScore() {
        return this.finalScore;
    }

    public String getLastString() {
        return this.lastString;
    }
}
