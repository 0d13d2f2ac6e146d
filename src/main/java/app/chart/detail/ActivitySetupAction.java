package app.chart.detail;

import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity;

/**
 * Calls [ChartDetailActivity.finishWithSelectedQuestion] with the associated activity.
 *
 * @property activity The [ChartDetailActivity] instance passed on.
 */
public final class ActivitySetupAction extends xh.j_2 implements wh.a_2 {
    public final ChartDetailActivity activity;

    /**
     * Each call to e() runs finishWithSelectedQuestion again, and nothing here prevents repeated
     * calls.
     */
    @Override
    public final Object e() {
        ChartDetailActivity.finishWithSelectedQuestion(activity);
        return lh.j_2.a;
    }

    public ActivitySetupAction(ChartDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
