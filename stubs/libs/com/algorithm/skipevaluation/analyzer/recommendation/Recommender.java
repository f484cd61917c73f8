// Stand-in for the skip-evaluation algorithm library (com.algorithm.skipevaluation), which no registry serves: finds the problems of the seven scores by the config's rules.
package com.algorithm.skipevaluation.analyzer.recommendation;

import com.algorithm.skipevaluation.analyzer.entity.AnalyzerConfig;
import com.algorithm.skipevaluation.dto.Problem;
import com.algorithm.skipevaluation.dto.Recommendation;
import com.algorithm.skipevaluation.exception.InternalException;

import java.util.ArrayList;
import java.util.List;

public class Recommender {
    private final AnalyzerConfig config;

    public Recommender(AnalyzerConfig config) {
        this.config = config;
    }

    public Recommendation recommend(List<Double> scores) throws InternalException {
        List<Problem> problems = new ArrayList<>();
        for (AnalyzerConfig.Rule rule : config.problems) {
            if (rule.scoreIndex >= scores.size()) {
                throw new InternalException("no score " + rule.scoreIndex + " for problem " + rule.id, null);
            }
            if (scores.get(rule.scoreIndex) < rule.threshold) {
                problems.add(new Problem(rule.id, rule.content, rule.solution));
            }
        }
        return new Recommendation(problems);
    }
}
