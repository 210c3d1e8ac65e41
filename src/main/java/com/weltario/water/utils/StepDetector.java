/*
 * Counts steps from accelerometer samples. Each sample's magnitude goes to detectorNewStep, which
 * uses detectorPeak to find peaks and valleys in the signal. A peak is accepted when it is far
 * enough in time from the last accepted one and its peak-to-valley swing reaches an adaptive
 * threshold; accepted peaks go to countStep. countStep times the gaps between accepted peaks, adds
 * to the total mCount only at a running pace, and reports the total through the listener. All
 * detection state lives in instance fields, and setCurrentStep resets the timing state together
 * with the total.
 */
package com.weltario.water.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

public class StepDetector implements SensorEventListener {

    private final String TAG = "StepDetector";
    private String mTodayDate;

    // 存放三轴加速度数据
    float[] oriValues = new float[3];
    /**
     * Size of the sliding window of peak-to-valley swings that peakValleyThread averages.
     */
    final int ValueNum = 4;

    // 用于存放计算阈值的波峰波谷差值
    float[] tempValue = new float[ValueNum];
    int tempCount = 0;

    /**
     * Whether the latest sample was at or above the one before it. Comparing it with lastStatus
     * reveals a turn in the signal.
     */
    boolean isDirectionUp = false;

    // 持续上升次数  tag 上一状态
    int continueUpCount = 0;
    /**
     * Length of the rise that ended at the latest downward turn. It is kept after continueUpCount
     * is cleared so the peak test can still read it.
     */
    int continueUpFormerCount = 0;
    boolean lastStatus = false;

    // 波峰值
    float peakOfWave = 0;
    // 波谷值
    float valleyOfWave = 0;
    // 此次波峰的时间
    long timeOfThisPeak = 0;
    // 上次波峰的时间
    long timeOfLastPeak = 0;
    // 当前的时间
    long timeOfNow = 0;
    // 当前传感器的值
    float gravityNew = 0;
    // 上次传感器的值
    float gravityOld = 0;
    // 初始阈值
    final float InitialValue = (float) 1.3;

    // 当前的阈值
    float ThreadValue = (float) 2.0;

    // 两个波峰之间的最小时间间隔(毫秒)
    int TimeInterval = 250;

    /**
     * 步行步数
     */
    private int count = 0;
    /**
     * 步行或跑步的总步数
     */
    private int mCount = 0;

    private OnStepCounterListener mOnStepCounterListener;
    /**
     * Times of the two latest peaks that reached countStep. Both start at zero, so the first
     * measured interval is huge and restarts the warm-up.
     */
    private long timeOfLastPeak1 = 0;
    private long timeOfThisPeak1 = 0;
    /**
     * Holds the sum of intervals during warm-up, and afterwards the scaled value that is compared
     * with 380 ms.
     */
    private long averageTimeOfEveryStep = 0; // 一步用时
    private Context mContext;

    /**
     * 传感器计步器
     * @param mContext 上下文
     */
    public StepDetector(Context mContext, OnStepCounterListener onStepCounterListener) {
        this.mContext = mContext;
        mOnStepCounterListener = onStepCounterListener;
        // Reports the starting total of 0 immediately.
        updateStepCounter();
    }

    /**
     * 将总步数通知给监听器
     */
    private void updateStepCounter() {
        if (mOnStepCounterListener != null) {
            mOnStepCounterListener.onChangeStepCounter(mCount);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        // 监听加速度传感器
        if (Sensor.TYPE_ACCELEROMETER == sensor.getType()) {
            for (int i = 0; i < 3; i++) {
                oriValues[i] = event.values[i];
            }
            // Uses the length of the acceleration vector so the result does not depend on how the
            // device is held. At rest it stays near gravity.
            gravityNew = (float) Math.sqrt(oriValues[0] * oriValues[0]
                    + oriValues[1] * oriValues[1] + oriValues[2]
                    * oriValues[2]);
            detectorNewStep(gravityNew);
        }
    }

    /**
     * 传感器检测新的步数
     */
    private void detectorNewStep(float values) {
        // The first sample only seeds the previous value. A later sample with magnitude exactly 0
        // seeds it again.
        if (gravityOld == 0) {
            gravityOld = values;
        } else {
            if (detectorPeak(values, gravityOld)) {
                // timeOfLastPeak now holds the last accepted peak, so both tests below measure
                // from it, even after the first test moves timeOfThisPeak.
                timeOfLastPeak = timeOfThisPeak;
                timeOfNow = System.currentTimeMillis();
                // Example: with ThreadValue 2.0, a peak of 11.5 over a valley of 9.0 (swing 2.5)
                // arriving 300 ms after the last accepted peak is counted. The same swing arriving
                // 200 ms later is dropped.
                if (timeOfNow - timeOfLastPeak >= TimeInterval
                        && (peakOfWave - valleyOfWave >= ThreadValue)) {
                    timeOfThisPeak = timeOfNow;
                    /**
                     * 更新界面
                     */
                    countStep();
                }
                // Any swing of at least 1.3 also feeds the threshold window, even one below the
                // current threshold, so gentler motion can lower the threshold.
                if (timeOfNow - timeOfLastPeak >= TimeInterval
                        && (peakOfWave - valleyOfWave >= InitialValue)) {
                    timeOfThisPeak = timeOfNow;
                    ThreadValue = peakValleyThread(peakOfWave - valleyOfWave);
                }
            }
        }
        gravityOld = values;
    }

    /**
     * 检测波峰
     */
    private boolean detectorPeak(float newValue, float oldValue) {
        // A peak is reported when the trend turns from rising to falling after at least two rising
        // samples, or at any such turn from a value of 20 or more. Example: samples 9, 10, 11,
        // 10.5 rise twice and then fall, so 11 becomes peakOfWave. A turn from falling to rising
        // stores the valley and reports nothing.
        lastStatus = isDirectionUp;
        if (newValue >= oldValue) {
            isDirectionUp = true;
            continueUpCount++;
        } else {
            continueUpFormerCount = continueUpCount;
            continueUpCount = 0;
            isDirectionUp = false;
        }

        if (!isDirectionUp && lastStatus
                && (continueUpFormerCount >= 2 || oldValue >= 20)) {
            peakOfWave = oldValue;
            return true;
        } else if (!lastStatus && isDirectionUp) {
            valleyOfWave = oldValue;
            return false;
        } else {
            return false;
        }
    }

    /**
     * 阈值的计算 阈值的确定原则是找到一个中间值，使得波峰的平均值和波谷的平均值的距离和此中间值较为接近(之间的差值越小)
     */
    private float peakValleyThread(float newValue) {
        float tempThread = ThreadValue;
        // The first four swings only fill the window, and the threshold stays unchanged. After
        // that, each call returns the mapped average of the current window, then drops the oldest
        // swing and appends the new one, so a new swing only affects the next call.
        if (tempCount < ValueNum) {
            tempValue[tempCount] = newValue;
            tempCount++;
        } else {
            tempThread = averageValue(tempValue, ValueNum);
            for (int i = 1; i < ValueNum; i++) {
                tempValue[i - 1] = tempValue[i];
            }
            tempValue[ValueNum - 1] = newValue;
        }
        return tempThread;

    }

    private float averageValue(float value[], int n) {
        float ave = 0;
        for (int i = 0; i < n; i++) {
            ave += value[i];
        }
        ave = ave / ValueNum;
        // Maps the mean swing to a threshold: at least 8 gives 4.3, 7 to 8 gives 3.3, 4 to 7 gives
        // 2.3, 3 to 4 gives 2.0, and below 3 gives 1.3. Example: a window of 5, 5, 4, 4 averages
        // 4.5 and yields 2.3.
        if (ave >= 8)
            ave = (float) 4.3;
        else if (ave >= 7 && ave < 8)
            ave = (float) 3.3;
        else if (ave >= 4 && ave < 7)
            ave = (float) 2.3;
        else if (ave >= 3 && ave < 4)
            ave = (float) 2.0;
        else {
            ave = (float) 1.3;
        }
        return ave;
    }

    /**
     * 更新运动状态
     */
    private void countStep() {
        // After a reset, the first accepted peak sets count to 1, the next eight peaks within 3 s
        // each raise it up to 9, and the ninth in-window peak ends the warm-up. Example: nine
        // intervals of 300 ms sum to 2700, which divided by 10 gives 270. That is at most 380, so
        // mCount grows by 10, one for each of the ten peaks.
        timeOfLastPeak1 = timeOfThisPeak1;
        timeOfThisPeak1 = System.currentTimeMillis();
        long diffTime = timeOfThisPeak1 - timeOfLastPeak1;
        if (diffTime <= 3000) {
            averageTimeOfEveryStep += diffTime;
            if (count < 9) {
                count++;
            } else if (count == 9) {
                averageTimeOfEveryStep = averageTimeOfEveryStep / 10;
                Log.i("result", "averageTimeOfEveryStep: " + averageTimeOfEveryStep);
                // Averages at walking or fast-walking pace are only logged. count stays 9, so the
                // next peak repeats this test with its interval added to the already divided
                // value.
                if (averageTimeOfEveryStep <= 380) {
                    Log.i("result", "跑步");
                    mCount += ++count;
                    updateStepCounter();
                } else if (averageTimeOfEveryStep >= 450) {
                    Log.i("result", "走路");
                } else {
                    Log.i("result", "快走");
                }
            } else {
                // After warm-up, each peak adds its interval to the stored value and divides the
                // sum by 10. Only a result of at most 380 ms adds one step.
                averageTimeOfEveryStep = averageTimeOfEveryStep / 10;
                Log.i("result", "averageTimeOfEveryStep: " + averageTimeOfEveryStep);
                if (averageTimeOfEveryStep <= 380) {
                    mCount++;
                    updateStepCounter();
                }
            }
        } else {
            // A gap of more than 3 s restarts the warm-up, with this peak counted as the first.
            count = 1;
            averageTimeOfEveryStep = 0;
        }
        mJLoggerSensorCount++;
    }

    private int mJLoggerSensorCount = 0;

    /**
     * 初始化计步器的步数
     *
     * @param sensorSteps 步数
     */
    private void setSteps(int sensorSteps) {
        // 修正步数
        mCount = sensorSteps;
        // Clearing count and both peak times makes the next accepted peak look like a long gap,
        // which restarts the warm-up from 1.
        count = 0;
        timeOfLastPeak1 = 0;
        timeOfThisPeak1 = 0;
    }

    public void setCurrentStep(int mCurrentStep) {
        setSteps(mCurrentStep);
        if (mOnStepCounterListener != null) {
            mOnStepCounterListener.onChangeStepCounter(mCount);
        }
    }

    public int getCurrentStep() {
        return mCount;
    }
}
