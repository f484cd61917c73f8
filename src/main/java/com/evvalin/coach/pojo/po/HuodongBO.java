package com.evvalin.coach.pojo.po;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed one changes if fields are added or removed.
 */
public class HuodongBO implements Serializable {
    private int id;

    private String image;

    private String title;

    private String content;

    private String timeBucket;

    /**
     * joinStatus is a primitive int, so an object whose status was never set holds 0.
     */
    private int joinStatus;// 报名状态

    private String schoolCrowd;//适合人群

    /**
     * All seven fields are compared, including joinStatus. The same id with a different joinStatus
     * compares unequal, so matching records by id alone needs getId() directly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HuodongBO)) return false;
        final HuodongBO other = (HuodongBO) o;
        // The other object's canEqual must accept this one, which keeps equals symmetric if a
        // subclass overrides canEqual.
        if (!other.canEqual(this)) return false;
        if (this.getId() != other.getId()) return false;
        final Object this$image = this.getImage();
        final Object other$image = other.getImage();
        if (this$image == null ? other$image != null : !this$image.equals(other$image)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$timeBucket = this.getTimeBucket();
        final Object other$timeBucket = other.getTimeBucket();
        if (this$timeBucket == null ? other$timeBucket != null : !this$timeBucket.equals(other$timeBucket))
            return false;
        if (this.getJoinStatus() != other.getJoinStatus()) return false;
        final Object this$schoolCrowd = this.getSchoolCrowd();
        final Object other$schoolCrowd = other.getSchoolCrowd();
        if (this$schoolCrowd == null ? other$schoolCrowd != null : !this$schoolCrowd.equals(other$schoolCrowd))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof HuodongBO;
    }

    /**
     * Hashes the same seven fields equals compares, so equal objects hash equally. A null string
     * adds 43. Changing any field while the object sits in a HashSet or serves as a HashMap key
     * leaves it under the old hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getId();
        final Object $image = this.getImage();
        result = result * PRIME + ($image == null ? 43 : $image.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $timeBucket = this.getTimeBucket();
        result = result * PRIME + ($timeBucket == null ? 43 : $timeBucket.hashCode());
        result = result * PRIME + this.getJoinStatus();
        final Object $schoolCrowd = this.getSchoolCrowd();
        result = result * PRIME + ($schoolCrowd == null ? 43 : $schoolCrowd.hashCode());
        return result;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setSchoolCrowd(String schoolCrowd) {
        this.schoolCrowd = schoolCrowd;
    }

    public void setTimeBucket(String timeBucket) {
        this.timeBucket = timeBucket;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Every string field is printed in full, with null shown as "null".
     */
    @Override
    public String toString() {
        return "HuodongBO(id=" + this.getId() + ", image=" + this.getImage() + ", title=" + this.getTitle() + ", content=" + this.getContent() + ", timeBucket=" + this.getTimeBucket() + ", joinStatus=" + this.getJoinStatus() + ", schoolCrowd=" + this.getSchoolCrowd() + ")";
    }

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public String getTimeBucket() {
        return this.timeBucket;
    }

    public int getJoinStatus() {
        return this.joinStatus;
    }

    public String getSchoolCrowd() {
        return this.schoolCrowd;
    }
}
