// Stand-in for the skip-evaluation algorithm library (com.algorithm.skipevaluation), which no registry serves: the energy of a rope-skipping run from its MET value (by skips a minute), the weight and
// the time.
package com.algorithm.skipevaluation.evaluator;

public class CalorieEvaluator {

    /** Kilocalories for the average speed (skips a minute), the time in seconds and the weight in kg. */
    public static double evaluate(double averageSpeed, double timeSeconds, int weightKg) {
        double met = averageSpeed < 100 ? 8.8 : averageSpeed < 120 ? 11.8 : 12.3;
        return met * weightKg * timeSeconds / 3600.0;
    }
}
