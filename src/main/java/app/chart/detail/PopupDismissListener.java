/*
 * Sets all four corner radii of the activity's text input box to one value whenever the dropdown
 * closes. The layout is looked up on each dismiss, so the change applies to whatever view the
 * activity currently holds.
 */
package app.chart.detail;

import android.widget.AutoCompleteTextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.reflect.KProperty;

/**
 * When the dropdown popup is dismissed, applies the same value to all four arguments
 * of the activity's [TextInputLayout].
 */
public final class PopupDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final ChartDetailActivity activity;
    public final float padding;

    @Override
    public final void onDismiss() {
        KProperty<Object>[] properties = ChartDetailActivity.propertyDelegates;
        ChartDetailActivity activity = this.activity;
        xh.i_2.f("this$0", activity);
        TextInputLayout textInputLayout = (TextInputLayout) activity.findViewById(R.id.textInputLayout);
        float padding = this.padding;
        // Top-left, top-right, bottom-right and bottom-left all get the same radius; for example,
        // 8f gives every corner a radius of 8f.
        textInputLayout.setBoxCornerRadii(padding, padding, padding, padding);
    }

    /**
     * The radius is fixed here and reused for every dismiss.
     */
    public PopupDismissListener(ChartDetailActivity activity, float padding) {
        this.activity = activity;
        this.padding = padding;
    }
}
