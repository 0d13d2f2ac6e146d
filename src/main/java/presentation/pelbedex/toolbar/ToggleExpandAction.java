/*
 * Toggles the modes tab, first hiding the search layout and collapsing the search view in every
 * case. Open search switches straight to modes without animation, open modes collapses with
 * animation, and closed modes expand with animation.
 */
package presentation.pelbedex.toolbar;

import android.view.View;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleExpandAction extends Lambda<Unit> implements Function0<Unit> {

    public final PelbedexToolbar toolbar;

    public ToggleExpandAction(PelbedexToolbar toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {

        toolbar.getSearchViewLayout().setVisibility(View.GONE);
        PelbedexToolbar.getSearchView(toolbar).collapse(); // Collapse search

        // isSearchOpen is checked first, so if both flags were true this branch wins and leaves
        // isModeOpen true.
        if (toolbar.isSearchOpen) {

            View pelbedexModesTabView = PelbedexToolbar.getModesTabView(toolbar);
            // Shown at once without an animator, since the search area was already taking the
            // space.
            pelbedexModesTabView.setVisibility(View.VISIBLE);

            toolbar.isSearchOpen = false;
            toolbar.isModeOpen = true;

            PelbedexToolbar.getModeButton(toolbar).setImageResource(R.drawable.ic_close_white);

            ToolbarExpandState expandState =
                    new ToolbarExpandState(toolbar.isModeOpen, toolbar.isSearchOpen);
            toolbar.onExpandStateChanged.invoke(expandState);

        } else if (toolbar.isModeOpen) {

            // The flag is cleared and reported before the collapse animation starts;
            // CloseModesTabAction hides the tab only when that animation finishes.
            toolbar.isModeOpen = false;
            ToolbarExpandState expandState =
                    new ToolbarExpandState(toolbar.isModeOpen, toolbar.isSearchOpen);
            toolbar.onExpandStateChanged.invoke(expandState);
            PelbedexToolbar.animateCollapse(toolbar, new CloseModesTabAction(toolbar));
            PelbedexToolbar.getModeButton(toolbar).setImageResource(toolbar.modeIconFor(toolbar.currentMode));

        } else {

            // Opening reports isModeOpen true first, then ShowModesTabVisibleAction makes the tab
            // visible when the expand animation runs.
            toolbar.isModeOpen = true;
            ToolbarExpandState expandState =
                    new ToolbarExpandState(toolbar.isModeOpen, toolbar.isSearchOpen);
            toolbar.onExpandStateChanged.invoke(expandState);
            PelbedexToolbar.animateExpand(toolbar, new ShowModesTabVisibleAction(toolbar));
            PelbedexToolbar.getModeButton(toolbar).setImageResource(R.drawable.ic_close_white);

        }

        return Unit.INSTANCE;
    }
}
