/*
 * Zero-argument callback that makes the toolbar's search layout visible; ToggleModeAction passes
 * it to animateExpand when opening search.
 */
package presentation.pelbedex.toolbar;

import android.view.View;

import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowSearchLayoutAction extends Lambda<Unit> implements Function0<Unit> {

    public final PelbedexToolbar toolbar;

    public ShowSearchLayoutAction(PelbedexToolbar toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {
        toolbar.getSearchViewLayout().setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
