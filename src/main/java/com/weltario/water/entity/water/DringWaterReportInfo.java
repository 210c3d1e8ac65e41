/*
 * Gson-mapped drinking report in which every value is preformatted text, units and percent signs
 * included.
 */
package com.weltario.water.entity.water;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DringWaterReportInfo implements Serializable {


//{"monthCapacity":"1500(mL)","totalDringTimes":"36","finishTargetRate":"0%","weekCapacity":"4300(mL)"}
    @SerializedName("monthCapacity")
    public String monthCapacity;
    @SerializedName("totalDringTimes")
    public String totalDringTimes;
    @SerializedName("finishTargetRate")
    public String finishTargetRate;
    @SerializedName("weekCapacity")
    public String weekCapacity;

}
