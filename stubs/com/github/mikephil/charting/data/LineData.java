// Stand-in for MPAndroidChart's LineData: the chart's list of line data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {
    public List<ILineDataSet> mDataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.mDataSets = dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public void notifyDataChanged() {
    }
}
