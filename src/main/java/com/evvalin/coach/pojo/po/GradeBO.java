package com.evvalin.coach.pojo.po;

import java.io.Serializable;

/**
 * Equality and hash use id and gradeName together, and a null gradeName matches only another null.
 * No serialVersionUID is declared, so the computed one changes when fields are added or removed.
 */
public class GradeBO implements Serializable {
    private int id;
    private String gradeName;    //班级名称

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GradeBO)) return false;
        final GradeBO other = (GradeBO) o;
        // canEqual is checked on the other object, so a subclass overriding it keeps equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        if (this.getId() != other.getId()) return false;
        final Object this$gradeName = this.getGradeName();
        final Object other$gradeName = other.getGradeName();
        if (this$gradeName == null ? other$gradeName != null : !this$gradeName.equals(other$gradeName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GradeBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getId();
        final Object $gradeName = this.getGradeName();
        result = result * PRIME + ($gradeName == null ? 43 : $gradeName.hashCode());
        return result;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "GradeBO(id=" + this.getId() + ", gradeName=" + this.getGradeName() + ")";
    }

    public int getId() {
        return this.id;
    }

    public String getGradeName() {
        return this.gradeName;
    }
}
