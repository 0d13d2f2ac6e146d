/*
 * Toggles search, first hiding the modes tab and restoring the mode icon in every case. Open modes
 * switch straight to search without animation. Otherwise search collapses or expands with
 * animation, and that animator is stored in toolbar.animator.
 */
package presentation.pelbedex.toolbar;

import android.animation.ValueAnimator;
import android.view.View;

import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleModeAction extends Lambda<Unit> implements Function0<Unit> {

    public final PelbedexToolbar toolbar;

    public ToggleModeAction(PelbedexToolbar toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {

        View pelbedexModesTabView = PelbedexToolbar.getModesTabView(toolbar);
        pelbedexModesTabView.setVisibility(View.GONE);

        PelbedexToolbar.getModeButton(toolbar).setImageResource(toolbar.modeIconFor(toolbar.currentMode));

        // isModeOpen is checked first, so if both flags were true this branch wins and leaves
        // isSearchOpen true.
        if (toolbar.isModeOpen) {

            toolbar.getSearchViewLayout().setVisibility(View.VISIBLE);
            toolbar.isSearchOpen = true;
            toolbar.isModeOpen = false;
            PelbedexToolbar.getSearchView(toolbar).expand(); // Expand search

            ToolbarExpandState expandState =
                    new ToolbarExpandState(toolbar.isModeOpen, toolbar.isSearchOpen);
            toolbar.onExpandStateChanged.invoke(expandState);

        } else if (toolbar.isSearchOpen) {

            PelbedexToolbar.getSearchView(toolbar).collapse(); // Collapse search
            toolbar.isSearchOpen = false;

            ToolbarExpandState expandState =
                    new ToolbarExpandState(toolbar.isModeOpen, toolbar.isSearchOpen);
            toolbar.onExpandStateChanged.invoke(expandState);

            // The search layout stays visible until the collapse animation ends, when
            // HideSearchLayoutAction sets it to GONE.
            ValueAnimator animator = PelbedexToolbar.animateCollapse(toolbar, new HideSearchLayoutAction(toolbar));
            toolbar.animator = animator;

        } else {

            PelbedexToolbar.getSearchView(toolbar).expand(); // Expand search
            toolbar.isSearchOpen = true;

            ToolbarExpandState expandState =
                    new ToolbarExpandState(toolbar.isModeOpen, toolbar.isSearchOpen);
            toolbar.onExpandStateChanged.invoke(expandState);

            // The returned animator is kept on the toolbar, replacing whatever toolbar.animator
            // held before.
            ValueAnimator animator = PelbedexToolbar.animateExpand(toolbar, new ShowSearchLayoutAction(toolbar));
            toolbar.animator = animator;

        }
        return Unit.INSTANCE;
    }
}
