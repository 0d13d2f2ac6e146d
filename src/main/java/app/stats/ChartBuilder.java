/*
 * Draws histories of survey answers as line charts. buildSeries groups a ResultHistory's answers
 * into one ChartData per question, and updateData turns those series into LineDataSets on the held
 * chart. updateData first calls styleChart, which resets zoom, drops old data and highlights and
 * reapplies the styling, so each update starts from the same state. Points sit 40 x units apart,
 * and the x labels come from the first series' dates at the same positions.
 */
package app.stats;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.util.Log;

import app.chart.ChartRectUpdater;
import app.charts.LineValueRenderer;
import app.charts.XAxisLabelRenderer;
import app.group.model.ChartData;
import app.history.ResultHistory;
import app.history.ResultHistoryItem;
import app.survey.SurveyQuestion;
import app.util.date.DateUtils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import collections.ListFunctions;

import com.dravilix.genius.R;
import com.github.mikephil.charting.charts.LineChart;

import androidx.core.content.ContextCompat;

import extensions.FragmentExtensionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import androidx.core.content.res.ResourcesCompat;

public final class ChartBuilder {
    public final Context context;
    public final LineChart chart;
    public final boolean compact;

    public ChartBuilder(Context context, LineChart chart, boolean compact) {
        this.context = context;
        this.chart = chart;
        this.compact = compact;
    }

    /**
     * Walks the results backwards and appends each question's answer and date to that question's
     * series, so points and dates stay index-aligned. Series keep the order in which their
     * question was first seen. isSelected is fixed when a series is created. Color is overwritten
     * on every answer, so results[0], visited last, wins. Example: results [r0, r1] both answering
     * A give A the points [r1's, r0's].
     */
    public static List buildSeries(ResultHistory resultHistory, String selectedQuestionId) {
        List results = resultHistory.results;
        LinkedHashMap chartData = new LinkedHashMap();
        // results are walked from the last one to the first one
        for (int i = results.size() - 1; i >= 0; i--) {
            ResultHistoryItem resultItem = (ResultHistoryItem) results.get(i);
            for (SurveyQuestion surveyQuestion : resultItem.surveyQuestions) {
                Object data = chartData.get(surveyQuestion.questionId);
                if (data == null) {
                    data = new ChartData(surveyQuestion.questionId, new ArrayList(), new ArrayList(),
                            Objects.equals(surveyQuestion.questionId, selectedQuestionId));
                    chartData.put(surveyQuestion.questionId, data);
                }
                ((ChartData) data).points.add(surveyQuestion.questionAnswer);
                Date date = resultItem.date;
                if (date == null) {
                    // A missing date becomes the current time instead of being skipped, so the
                    // dates list stays as long as the points list.
                    date = new Date();
                }
                ((ChartData) data).dates.add(date);
                ((ChartData) data).color = surveyQuestion.color;
            }
        }

        return ListFunctions.toList(chartData.values());
    }

    /**
     * Resets the chart to a blank, fitted state and reapplies all styling; updateData calls it
     * first, so any previous series and highlight are dropped.
     */
    public final void styleChart() {
        LineChart lineChart = this.chart;
        Matrix fitScreenMatrix = lineChart.mFitScreenMatrixBuffer;
        ViewPortHandler viewPortHandler = lineChart.mViewPortHandler;
        // fit the chart to the screen: drop any zoom and translation
        viewPortHandler.mMinScaleX = 1.0F;
        viewPortHandler.mMinScaleY = 1.0F;
        fitScreenMatrix.set(viewPortHandler.mMatrixTouch);
        float[] values = viewPortHandler.valsBufferForFitScreen;
        // In android.graphics.Matrix order, entries 0 and 4 are the x and y scales and 2 and 5 the
        // x and y translations; the other entries are kept.
        for (int i = 0; i < 9; i++) {
            values[i] = 0.0F;
        }
        fitScreenMatrix.getValues(values);
        values[2] = 0.0F;
        values[5] = 0.0F;
        values[0] = 1.0F;
        values[4] = 1.0F;
        fitScreenMatrix.setValues(values);
        lineChart.mViewPortHandler.refresh(fitScreenMatrix, lineChart, false);
        lineChart.calculateOffsets();
        lineChart.postInvalidate();
        LineData data = lineChart.getData();
        // Clearing the old data sets and nulling mData and the highlight state keeps a stale
        // series or highlight from being drawn before updateData supplies new data.
        if (data != null) {
            List dataSets = data.mDataSets;
            if (dataSets != null) {
                dataSets.clear();
            }
            data.notifyDataChanged();
        }
        lineChart.mData = null;
        lineChart.mOffsetsCalculated = false;
        lineChart.mIndicesToHighlight = null;
        lineChart.mChartTouchListener.mLastHighlighted = null;
        lineChart.invalidate();
        lineChart.invalidate();
        // Dashes 10 px on and 20 px off, starting 30 px into the pattern; the left axis and x axis
        // grids share it.
        DashPathEffect effect = new DashPathEffect(new float[]{10.0F, 20.0F}, 30.0F);
        AxisBase axisLeft = lineChart.getAxisLeft();
        axisLeft.mDrawLabels = false;
        axisLeft.mDrawGridLines = false;
        axisLeft.mLabelCount = 2;
        axisLeft.mForceLabels = false;
        axisLeft.mGridDashPathEffect = effect;
        axisLeft.mDrawGridLinesBehindData = true;
        axisLeft.mDrawLimitLineBehindData = true;
        // The left axis is fixed to 0.9..10.1. The range is recomputed after each bound is set and
        // ends at 10.1 - 0.9 = 9.2, a 0.1 margin around the 1 and 10 marks.
        AxisBase axisLeft1 = lineChart.getAxisLeft();
        axisLeft1.mCustomAxisMin = true;
        axisLeft1.mAxisMinimum = 0.9F;
        axisLeft1.mAxisRange = Math.abs(axisLeft1.mAxisMaximum - 0.9F);
        AxisBase axisLeft2 = lineChart.getAxisLeft();
        axisLeft2.mCustomAxisMax = true;
        axisLeft2.mAxisMaximum = 10.1F;
        axisLeft2.mAxisRange = Math.abs(10.1F - axisLeft2.mAxisMinimum);
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.mDrawLabels = true;
        axisRight.mDrawGridLines = false;
        axisRight.mDrawGridLinesBehindData = true;
        axisRight.mDrawLimitLineBehindData = true;
        axisRight.mDrawTopYLabelEntry = true;
        Context context = this.context;
        axisRight.mTextColor = ContextCompat.getColor(context, R.color.colorPrimary);
        axisRight.mTextSize = Utils.convertDpToPixel(12.0F);
        axisRight.mTypeface = ResourcesCompat.getFont(context, R.font.centra_no2_book);
        axisRight.mDrawAxisLine = false;
        XAxis xAxis = lineChart.getXAxis();
        xAxis.mPosition = XAxis.XAxisPosition.BOTH_SIDED;
        xAxis.mGridDashPathEffect = effect;
        xAxis.mDrawGridLinesBehindData = true;
        xAxis.mDrawLimitLineBehindData = true;
        xAxis.mDrawGridLines = true;
        xAxis.mDrawAxisLine = true;
        lineChart.setXAxisRenderer(new XAxisLabelRenderer(lineChart.getViewPortHandler(), xAxis,
                lineChart.getTransformer(YAxis.AxisDependency.LEFT), new TypedFactory(0)));
        // Two forced labels go through AxisLabelFormatter, which maps values above 5 to 10 and the
        // rest to 1, so the right axis shows only those two marks.
        axisRight.mLabelCount = 2;
        axisRight.mForceLabels = true;
        axisRight.mAxisValueFormatter = new AxisLabelFormatter();
        axisRight.mEnabled = true;
        xAxis.mDrawGridLinesBehindData = true;
        xAxis.mTextColor = ContextCompat.getColor(context, R.color.colorPrimary);
        xAxis.mTextSize = Utils.convertDpToPixel(12.0F);
        // Padding before the first and after the last x value, in x units in which points are 40
        // apart.
        float spacing = this.compact ? 13.0F : 9.0F;
        xAxis.mSpaceMin = spacing;
        xAxis.mSpaceMax = spacing;
        xAxis.mTypeface = ResourcesCompat.getFont(context, R.font.centra_no2_book);
        xAxis.mYOffset = Utils.convertDpToPixel(14.0F);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setPinchZoom(false);
        lineChart.setDrawBorders(false);
        // With the custom viewport enabled, calculateOffsets does not replace the offsets.
        // ChartRectUpdater is posted, so it runs later on the UI thread, with 130 in compact mode
        // or 1 otherwise.
        float offset = this.compact ? 130.0F : 1.0F;
        lineChart.mCustomViewPortEnabled = true;
        lineChart.post(new ChartRectUpdater(lineChart, offset));
        lineChart.setScaleEnabled(false);
        lineChart.setRenderer(new LineValueRenderer(lineChart, lineChart.getAnimator(), lineChart.getViewPortHandler()));
        lineChart.getDescription().mEnabled = false;
        lineChart.getLegend().mEnabled = false;
    }

    /**
     * chartData must not be empty. The first series supplies the x labels and the compact label
     * count, and the max-count scan throws NoSuchElementException on an empty list.
     */
    public final void updateData(String selectedQuestionId, List chartData) {
        this.styleChart();
        LinkedHashMap dataSets = new LinkedHashMap();

        for (Object item : chartData) {
            ChartData series = (ChartData) item;
            ArrayList entries = new ArrayList();
            // Each answer's x value is 40 above the one before: three answers sit at 0, 40 and 80.
            float xValue = 0.0F;
            for (Float answer : series.points) {
                entries.add(new Entry(xValue, answer.floatValue()));
                xValue += 40.0F;
            }
            int color = series.color;
            LineDataSet entry = new LineDataSet(entries, "");
            boolean selected = series.isSelected;
            // The selected series is drawn 6 dp wide and the others 2 dp; the clamp keeps any
            // width within 0 to 10 dp.
            float width = selected ? 6.0F : 2.0F;
            if (width < 0.0F) {
                width = 0.0F;
            }
            if (width > 10.0F) {
                width = 10.0F;
            }
            entry.mLineWidth = Utils.convertDpToPixel(width);
            // A hidden series is drawn in color 0, which is fully transparent. It stays in the
            // data, so it still counts toward the x range and the point-count scan below.
            int lineColor = series.isVisible ? color : 0;
            if (entry.mColors == null) {
                entry.mColors = new ArrayList();
            }
            entry.mColors.clear();
            entry.mColors.add(Integer.valueOf(lineColor));
            entry.mMode = LineDataSet.Mode.LINEAR;
            entry.mCircleRadius = Utils.convertDpToPixel(13.0F);
            entry.mCircleHoleColor = FragmentExtensionsKt.adjustColor(color);
            // A text size of 0 hides point values on unselected series. The selected series shows
            // them at 9 dp in bold opaque black and is the only one drawn with circles.
            entry.mValueTextSize = Utils.convertDpToPixel(selected ? 9.0F : 0.0F);
            List valueColors = entry.mValueColors;
            valueColors.clear();
            valueColors.add(Integer.valueOf(-16777216));
            entry.mValueTypeface = Typeface.DEFAULT_BOLD;
            entry.setValueFormatter(new PointValueFormatter());
            entry.mDrawCircles = selected;
            entry.mDrawCircleHole = false;
            entry.mDrawVerticalHighlightIndicator = false;
            entry.mDrawHorizontalHighlightIndicator = false;
            dataSets.put(series.questionId, entry);
        }

        int labelCount;
        // Compact charts use the first series' date count when it is 3 or 4 and 5 otherwise; for
        // example, 7 dates give 5 labels. Non-compact charts use 2.
        if (this.compact) {
            labelCount = ((ChartData) ListFunctions.first(chartData)).dates.size();
            if (labelCount != 3 && labelCount != 4) {
                labelCount = 5;
            }
        } else {
            labelCount = 2;
        }

        LineChart lineChart = this.chart;
        AxisBase xAxis = lineChart.getXAxis();
        if (labelCount > 25) {
            labelCount = 25;
        }
        xAxis.mLabelCount = labelCount < 2 ? 2 : labelCount;
        xAxis.mForceLabels = false;
        // the selected series is moved to the end so it is drawn on top
        if (!dataSets.isEmpty()) {
            // If no series has the selected id, the method returns here and the chart keeps the
            // empty state styleChart left.
            ILineDataSet selectedDataSet = (ILineDataSet) dataSets.get(selectedQuestionId);
            if (selectedDataSet == null) {
                return;
            }

            // Removing first is needed because put on an existing LinkedHashMap key keeps its old
            // position; only remove-then-put moves the entry to the end.
            dataSets.remove(selectedQuestionId);
            dataSets.put(selectedQuestionId, selectedDataSet);
        }

        LineData data = new LineData(ListFunctions.toList(dataSets.values()));
        LinkedHashMap labels = new LinkedHashMap();
        float xIndex = 0.0F;
        // Labels use the first series' dates at the same 40-unit steps as the points, so x 40 maps
        // to the second date; the hour part is lowercased with the English locale.
        for (Date date : ((ChartData) ListFunctions.first(chartData)).dates) {
            String date2 = DateUtils.formatDate(date, "dd MMM ");
            String date2LowerCase = DateUtils.formatDate(date, "haa");
            date2LowerCase = date2LowerCase.toLowerCase(Locale.ENGLISH);
            labels.put(xIndex, date2.concat(date2LowerCase));
            xIndex += 40.0F;
        }

        LimitLine maxLine = new LimitLine();
        maxLine.mLineColor = -12303292;
        maxLine.mDashPathEffect = new DashPathEffect(new float[]{10.0F, 20.0F}, 30.0F);
        maxLine.mLineWidth = Utils.convertDpToPixel(0.2F);
        AxisBase axisLeft = lineChart.getAxisLeft();
        // Cleared so that repeated updateData calls do not stack limit lines; exactly one is added
        // below.
        axisLeft.mLimitLines.clear();
        Iterator iterator = chartData.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }

        int maxEntries = ((ChartData) iterator.next()).points.size();
        while (iterator.hasNext()) {
            int entryCount = ((ChartData) iterator.next()).points.size();
            if (maxEntries < entryCount) {
                maxEntries = entryCount;
            }
        }

        AxisBase xAxis1 = lineChart.getXAxis();
        // With at most two points per series, the x maximum is pinned at 180, so points at 0 and
        // 40 fill a small part of the width instead of spanning it. Longer series let the library
        // derive the maximum.
        if (maxEntries <= 2) {
            xAxis1.mCustomAxisMax = true;
            xAxis1.mAxisMaximum = 180.0F;
            xAxis1.mAxisRange = Math.abs(180.0F - xAxis1.mAxisMinimum);
        } else {
            xAxis1.mCustomAxisMax = false;
        }

        List limitLines = axisLeft.mLimitLines;
        limitLines.add(maxLine);
        if (limitLines.size() > 6) {
            Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?");
        }

        ComponentBase axisRight = lineChart.getAxisRight();
        axisRight.mXOffset = Utils.convertDpToPixel(8.0F);
        lineChart.getXAxis().mAxisValueFormatter = new LabelMapFormatter(labels);
        // In x units at 40 per point, 80 shows three points (0, 40, 80) and 200 shows six.
        lineChart.setVisibleXRangeMaximum(this.compact ? 200.0F : 80.0F);
        lineChart.setData(data);
        lineChart.invalidate();
    }
}
