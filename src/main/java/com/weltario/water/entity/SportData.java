/*
 * Groups running, riding and fitness totals into one Serializable object through a single
 * constructor call. Java serialization works only if the FootInfo and FitnessInfoItem objects it
 * holds are Serializable too. A null field is fine.
 */
package com.weltario.water.entity;

import com.weltario.water.entity.fitness.FitnessInfoItem;
import com.weltario.water.entity.foot.FootInfo;

import java.io.Serializable;

public class SportData implements Serializable {

    public FootInfo runInfo;//跑步数据
    public FootInfo rideInfo;//骑行数据
    public FitnessInfoItem fitnessInfoItem;//健身总数据

    public SportData(FootInfo runInfo, FootInfo rideInfo, FitnessInfoItem fitnessInfoItem) {
        this.runInfo = runInfo;
        this.rideInfo = rideInfo;
        this.fitnessInfoItem = fitnessInfoItem;
    }

}
