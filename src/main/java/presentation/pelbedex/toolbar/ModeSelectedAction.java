/*
 * Handles a chosen mode: notifies each mode listener, collapses the modes tab, stores the mode and
 * closes mode state, swaps the mode button icon, refreshes the legend and reports the new expand
 * state.
 */
package presentation.pelbedex.toolbar;

import androidx.annotation.NonNull;

import app.galvanex.PelbedexMode;

import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ModeSelectedAction extends Lambda<Unit> implements Function2<Integer, PelbedexMode, Unit> {

    public final PelbedexToolbar toolbar;

    public ModeSelectedAction(PelbedexToolbar toolbar) {
        super(2);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke(Integer selectedId, @NonNull PelbedexMode mode) {

        // Each listener gets a fresh ToolbarStateData with the new mode before toolbar.currentMode
        // is updated.
        for (Function1<? super ToolbarStateData, ?> callback : toolbar.modeListeners) {
            callback.invoke(new ToolbarStateData(mode, toolbar.checkedItemId));
        }

        PelbedexToolbar.animateCollapse(toolbar, new HideModesTabAction(toolbar));

        // After this step isModeOpen is always false and isSearchOpen is left unchanged, so the
        // reported state is (false, search flag).
        toolbar.currentMode = mode;
        toolbar.isModeOpen = false;

        PelbedexToolbar.getModeButton(toolbar).setImageResource(toolbar.modeIconFor(toolbar.currentMode));
        toolbar.updateLegend(mode, toolbar.legends, false);

        ToolbarExpandState expandState =
                new ToolbarExpandState(toolbar.isModeOpen, toolbar.isSearchOpen);
        toolbar.onExpandStateChanged.invoke(expandState);

        return Unit.INSTANCE;
    }
}
