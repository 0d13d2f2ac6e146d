/*
 * Zero-argument callback that makes the toolbar's modes tab view visible; ToggleExpandAction
 * passes it to animateExpand when opening the modes tab.
 */
package presentation.pelbedex.toolbar;

import android.view.View;

import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowModesTabVisibleAction extends Lambda<Unit> implements Function0<Unit> {

    public final PelbedexToolbar toolbar;

    public ShowModesTabVisibleAction(PelbedexToolbar toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {
        View pelbedexModesTabView = PelbedexToolbar.getModesTabView(toolbar);
        pelbedexModesTabView.setVisibility(View.VISIBLE);

        return Unit.INSTANCE;
    }
}
