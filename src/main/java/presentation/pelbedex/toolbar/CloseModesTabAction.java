/*
 * Zero-argument callback that hides the toolbar's modes tab view; ToggleExpandAction passes it to
 * animateCollapse when closing an open modes tab.
 */
package presentation.pelbedex.toolbar;

import android.view.View;

import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseModesTabAction extends Lambda<Unit> implements Function0<Unit> {

    public final PelbedexToolbar toolbar;

    public CloseModesTabAction(PelbedexToolbar toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {
        View pelbedexModesTabView = PelbedexToolbar.getModesTabView(toolbar);
        // GONE removes the tab from layout as well as hiding it.
        pelbedexModesTabView.setVisibility(View.GONE);

        return Unit.INSTANCE;
    }
}
