/*
 * Zero-argument callback that sets the toolbar's modes tab view to GONE; ModeSelectedAction passes
 * it to animateCollapse after a mode has been picked.
 */
package presentation.pelbedex.toolbar;

import android.view.View;

import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideModesTabAction extends Lambda<Unit> implements Function0<Unit> {

    public final PelbedexToolbar toolbar;

    public HideModesTabAction(PelbedexToolbar toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {
        View pelbedexModesTabView = PelbedexToolbar.getModesTabView(toolbar);
        pelbedexModesTabView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
