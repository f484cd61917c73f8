// Stand-in for the skip-evaluation algorithm library (com.algorithm.skipevaluation), which no registry serves: a problem found in the scores, with what to do about it.
package com.algorithm.skipevaluation.dto;

public class Problem {
    private int problemId;
    private String problemContent;
    private String solutionContent;

    public Problem(int problemId, String problemContent, String solutionContent) {
        this.problemId = problemId;
        this.problemContent = problemContent;
        this.solutionContent = solutionContent;
    }

    public int getProblemId() {
        return problemId;
    }

    public String getProblemContent() {
        return problemContent;
    }

    public String getSolutionContent() {
        return solutionContent;
    }
}
