// Stand-in for the skip-evaluation algorithm library (com.algorithm.skipevaluation), which no registry serves: the problems found.
package com.algorithm.skipevaluation.dto;

import java.util.List;

public class Recommendation {
    private final List<Problem> problems;

    public Recommendation(List<Problem> problems) {
        this.problems = problems;
    }

    public List<Problem> getProblems() {
        return problems;
    }
}
