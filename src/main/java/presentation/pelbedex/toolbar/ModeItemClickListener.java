/*
 * Click handler for one mode tab: it records the clicked view's id as the selected tab, passes
 * that id and its mode to the selection callback, then recolors the tabs.
 */
package presentation.pelbedex.toolbar;

import android.view.View;

import app.galvanex.PelbedexMode;

import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexModesTabView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeItemClickListener implements View.OnClickListener {

    public final PelbedexModesTabView modesTabView;
    public final PelbedexMode mode;
    public final Function2<Integer, PelbedexMode, Unit> onItemClick;

    public ModeItemClickListener(PelbedexModesTabView modesTabView, PelbedexMode mode,
                          ModeSelectedAction onItemClick ) {
        this.modesTabView = modesTabView;
        this.mode = mode;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View v) {
        // Set before updateTabColors runs, so the recoloring reflects this click.
        modesTabView.selectedTabId = v.getId();
        onItemClick.invoke(modesTabView.selectedTabId, mode);
        modesTabView.updateTabColors();
    }
}
