/*
 * Draws the y value of each visible line-chart point as text, in place of the library's own value
 * drawing. For each data set that allows values and has entries, it limits the work to the visible
 * entry range, turns those entries into pixel x,y pairs using the animator phases, and skips pairs
 * outside the content area. The set's formatter turns each remaining y into text, which is drawn
 * in that pair's value text colour with the shared value paint.
 */
package app.charts;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public final class LineValueRenderer
  extends LineChartRenderer
{
  public LineValueRenderer(LineChart paramLineChart, ChartAnimator paramActivator, ViewPortHandler paramViewPortHandler)
  {
    super(paramLineChart, paramActivator, paramViewPortHandler);
  }
  
  @Override
  public final void drawValues(Canvas paramCanvas) {
    LineDataProvider chart = this.mChart;
    // When the chart does not allow values to be drawn, no data set is looked at and nothing is
    // drawn.
    if (isDrawingValuesAllowed(chart)) {
      List<ILineDataSet> mDataSets = chart.getLineData().getDataSets();
      for (ILineDataSet mDataset : mDataSets) {
        float textSize = mDataset.getValueTextSize();
        // Sets with values turned off or with no entries are skipped whole, so there is no
        // transform, formatter lookup or pooled point for them.
        if ((shouldDrawValues(mDataset)) && (mDataset.getEntryCount() >= 1)) {
          applyValueTextStyle(mDataset);
          Transformer transformer = chart.getTransformer(mDataset.getAxisDependency());
          int i = (int)(mDataset.getCircleRadius() * 1.75F);
          if (!mDataset.isDrawCirclesEnabled()) {
            i /= 2;
          }
          XBounds bounds = this.mXBounds;
          // bounds.min is the first entry index in view, and the loop below adds it to the pair
          // index to find the matching Entry.
          bounds.set(chart, mDataset);
          mAnimator.getClass();
          // Animator phases below 1 shorten or scale the transformed points, so partly animated
          // charts draw fewer or shifted labels.
          float[] value = transformer.generateTransformedValuesLine(mDataset, mAnimator.getPhaseX(), mAnimator.getPhaseY(), bounds.min, bounds.max);
          ValueFormatter value2 = mDataset.getValueFormatter();
          MPPointF value3 = MPPointF.getInstance(mDataset.getIconsOffset());
          value3.x = Utils.convertDpToPixel(value3.x);
          value3.y = Utils.convertDpToPixel(value3.y);
          // value holds x,y pairs, so the step is 2 and the entry index is the pair index plus
          // bounds.min. For example, offsets 4 and 5 give i1 = 2, which is entry bounds.min + 2.
          for (int valueTextColorsLength = 0; valueTextColorsLength < value.length; valueTextColorsLength += 2) {
            float f = value[valueTextColorsLength];
            float f2 = value[(valueTextColorsLength + 1)];
            // The loop stops at the first point right of the content area instead of skipping it,
            // so later pairs are never checked.
            if (!mViewPortHandler.isInBoundsRight(f)) {
              break;
            }
            // Points left of the area or outside its vertical bounds are skipped, and the loop
            // goes on to the next pair.
            if ((!mViewPortHandler.isInBoundsLeft(f)) || (!mViewPortHandler.isInBoundsY(f2))) {
              continue;
            }
            int i1 = valueTextColorsLength / 2;
            Entry item = mDataset.getEntryForIndex(bounds.min + i1);
            if (mDataset.isDrawValuesEnabled()) {
              value2.getClass();
              String text = value2.getFormattedValue(item.getY());
              // The colour index is i1, the position within the visible range, not the entry's
              // index in the whole set.
              int color = mDataset.getValueTextColor(i1);
              Paint paint = this.mValuePaint;
              paint.setColor(color);
              // the value is drawn slightly below its point
              paramCanvas.drawText(text, f, 0.35F * textSize + f2, paint);
            }
            item.getClass();
          }
          // Hands back value3, which was taken through MPPointF.getInstance above.
          MPPointF.recycleInstance(value3);
        }
      }
    }
  }
}
