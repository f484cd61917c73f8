package com.evvalin.coach.pojo.po;

import java.io.Serializable;

/**
 * 小组班级对象
 */
public class GradeClassBO implements Serializable {
    private int classId;
    private String className;   //小组名称
    private String gradeName;    //班级名称

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GradeClassBO)) return false;
        final GradeClassBO other = (GradeClassBO) o;
        // canEqual is asked of the other side, so a subclass that overrides it cannot be equal to
        // a plain GradeClassBO in one direction only.
        if (!other.canEqual(this)) return false;
        // Objects are equal only when classId, className and gradeName all match. The same classId
        // under a different name counts as a different object.
        if (this.getClassId() != other.getClassId()) return false;
        final Object this$className = this.getClassName();
        final Object other$className = other.getClassName();
        if (this$className == null ? other$className != null : !this$className.equals(other$className))
            return false;
        final Object this$gradeName = this.getGradeName();
        final Object other$gradeName = other.getGradeName();
        if (this$gradeName == null ? other$gradeName != null : !this$gradeName.equals(other$gradeName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GradeClassBO;
    }

    /**
     * Uses the same three fields as equals. Calling a setter on an object stored in a hash-based
     * collection changes its hash and strands it there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getClassId();
        final Object $className = this.getClassName();
        result = result * PRIME + ($className == null ? 43 : $className.hashCode());
        final Object $gradeName = this.getGradeName();
        result = result * PRIME + ($gradeName == null ? 43 : $gradeName.hashCode());
        return result;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    @Override
    public String toString() {
        return "GradeClassBO(classId=" + this.getClassId() + ", className=" + this.getClassName() + ", gradeName=" + this.getGradeName() + ")";
    }

    public int getClassId() {
        return this.classId;
    }

    public String getClassName() {
        return this.className;
    }

    public String getGradeName() {
        return this.gradeName;
    }
}
