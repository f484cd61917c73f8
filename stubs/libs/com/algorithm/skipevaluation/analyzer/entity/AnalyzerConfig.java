// Stand-in for the skip-evaluation algorithm library (com.algorithm.skipevaluation), which no registry serves: the rules. A problem or a risk is found when the score it watches (by its place in the
// list of scores) is below its threshold; scores run from 0 to 5.
package com.algorithm.skipevaluation.analyzer.entity;

import java.util.ArrayList;
import java.util.List;

public class AnalyzerConfig {

    public static class Rule {
        public int id;
        public int scoreIndex;
        public double threshold;
        public String content;
        public String solution;
    }

    public List<Rule> problems = new ArrayList<>();
    public List<Rule> risks = new ArrayList<>();
}
