// Stand-in for the skip-evaluation algorithm library (com.algorithm.skipevaluation), which no registry serves: a health risk.
package com.algorithm.skipevaluation.dto;

public class Risk {
    private int riskId;
    private String riskContent;

    public int getRiskId() {
        return riskId;
    }

    public void setRiskId(int riskId) {
        this.riskId = riskId;
    }

    public String getRiskContent() {
        return riskContent;
    }

    public void setRiskContent(String riskContent) {
        this.riskContent = riskContent;
    }
}
