// Stand-in for the skip-evaluation algorithm library (com.algorithm.skipevaluation), which no registry serves: finds the risks of the five scores by the config's rules.
package com.algorithm.skipevaluation.analyzer.riskevaluation;

import com.algorithm.skipevaluation.analyzer.entity.AnalyzerConfig;
import com.algorithm.skipevaluation.dto.Risk;
import com.algorithm.skipevaluation.exception.InternalException;

import java.util.ArrayList;
import java.util.List;

public class RiskEvaluator {
    private final AnalyzerConfig config;

    public RiskEvaluator(AnalyzerConfig config) {
        this.config = config;
    }

    public List<Risk> calcRisks(List<Double> scores) throws InternalException {
        List<Risk> risks = new ArrayList<>();
        for (AnalyzerConfig.Rule rule : config.risks) {
            if (rule.scoreIndex >= scores.size()) {
                throw new InternalException("no score " + rule.scoreIndex + " for risk " + rule.id, null);
            }
            if (scores.get(rule.scoreIndex) < rule.threshold) {
                Risk risk = new Risk();
                risk.setRiskId(rule.id);
                risk.setRiskContent(rule.content);
                risks.add(risk);
            }
        }
        return risks;
    }
}
