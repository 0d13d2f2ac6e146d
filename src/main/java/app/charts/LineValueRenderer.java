package app.charts;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

/**
 * Line chart renderer that draws each data set's value labels at their points.
 */
public final class LineValueRenderer
  extends ia.e_2
{
  public LineValueRenderer(LineChart paramLineChart, z9.a_2 paramActivator, ja.g paramViewPortHandler)
  {
    super(paramLineChart, paramActivator, paramViewPortHandler);
  }
  
  @Override
  public final void j(Canvas paramCanvas) {
    fa.c_2 chart = this.h;
    if (l(chart)) {
      List<ga.e_2> mDataSets = chart.getLineData().i;
      for (ga.e_2 mDataset : mDataSets) {
        float textSize = mDataset.H();
        // Only data sets that pass n and have at least one entry get labels.
        if ((ia.b_2.n(mDataset)) && (mDataset.J() >= 1)) {
          f(mDataset);
          ja.e_2 transformer = chart.a(mDataset.G());
          int i = (int)(mDataset.S() * 1.75F);
          if (!mDataset.M()) {
            i /= 2;
          }
          ia.b_2.a_2 bounds = this.f;
          bounds.a(chart, mDataset);
          b.getClass();
          float[] value = transformer.a(mDataset, bounds.a, bounds.b);
          da.d_2 value2 = mDataset.I();
          ja.c_2 value3 = ja.c_2.c(mDataset.K());
          value3.b = ja.f_2.c(value3.b);
          value3.c = ja.f_2.c(value3.c);
          // value holds x,y pairs, so the step is 2 and the entry index is the pair index plus
          // bounds.a. For example, offsets 4 and 5 give i1 = 2, which is entry bounds.a + 2.
          for (int valueTextColorsLength = 0; valueTextColorsLength < value.length; valueTextColorsLength += 2) {
            float f = value[valueTextColorsLength];
            float f2 = value[(valueTextColorsLength + 1)];
            // The first x that fails f ends the scan. A point failing e or i is skipped, and
            // scanning goes on.
            if (!((ja.g) a_5).f(f)) {
              break;
            }
            if ((!((ja.g) a_5).e(f)) || (!((ja.g) a_5).i(f2))) {
              continue;
            }
            int i1 = valueTextColorsLength / 2;
            ca.c_2 item = mDataset.Q(bounds.a + i1);
            if (mDataset.z()) {
              value2.getClass();
              String text = value2.b(item.a());
              int color = mDataset.f(i1);
              // The color comes from the entry's index. The baseline sits 0.35 × textSize below
              // the point, so textSize 10 puts it 3.5 lower.
              Paint paint = this.e;
              paint.setColor(color);
              // the value is drawn slightly below its point
              paramCanvas.drawText(text, f, 0.35F * textSize + f2, paint);
            }
            item.getClass();
          }
          // Hands back value3, which was taken through ja.c_2.c above.
          ja.c_2.d(value3);
        }
      }
    }
  }
}
