/*
 * A list series built with fixed name and unit strings, plus a list of step records that is set
 * separately.
 */
package app.chart;

import com.daivd.chart.entity.StepRecordInfo;

import java.util.ArrayList;
import java.util.List;

public final class HumiditySeries extends ListSeries {
    public ArrayList<StepRecordInfo> stepRecords;

    public HumiditySeries(int index, List ser) {
        super("Humidity", "步", index, ser);
    }
}
