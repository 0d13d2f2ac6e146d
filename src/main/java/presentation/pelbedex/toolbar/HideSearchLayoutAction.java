/*
 * Zero-argument callback that sets the toolbar's search layout to GONE; ToggleModeAction passes it
 * to animateCollapse when closing search.
 */
package presentation.pelbedex.toolbar;

import android.view.View;

import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideSearchLayoutAction extends Lambda<Unit> implements Function0<Unit> {

    public final PelbedexToolbar toolbar;

    public HideSearchLayoutAction(PelbedexToolbar toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {
        toolbar.getSearchViewLayout().setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
