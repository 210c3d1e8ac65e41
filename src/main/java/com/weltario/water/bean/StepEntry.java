/*
 * Serializable pair of run and walk step counts, with getters and a toString that prints both.
 */
package com.weltario.water.bean;

import java.io.Serializable;

public class StepEntry implements Serializable {

    private int runStepCount = 0;
    private int walkStepCount = 0;

    @Override
    public String toString() {
        return "StepEntry{" +
                "runStepCount=" + runStepCount +
                ", walkStepCount=" + walkStepCount +
                '}';
    }

    public StepEntry() {
    }

    /**
     * Only the run count can be set; nothing in the class assigns walkStepCount, so it keeps its
     * initial 0.
     */
    public StepEntry(int runStepCount) {
        this.runStepCount = runStepCount;
    }

    public int getRunStepCount() {
        return runStepCount;
    }

    public int getWalkStepCount() {
        return walkStepCount;
    }
}
