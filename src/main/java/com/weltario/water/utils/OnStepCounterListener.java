package com.weltario.water.utils;

/**
 * StepDetector calls only onChangeStepCounter, passing its running total.
 */
public interface OnStepCounterListener {

    /**
     * 步行步数监听器
     * @param step 步行步数
     */
    void onChangeStepCounter(int step);

    /**
     * 跑步步数监听器
     * @param step 跑步步数
     */
    void onChangeRunStepCounter(int step);

}
