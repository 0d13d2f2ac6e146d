/*
 * Immutable pair of flags passed to onExpandStateChanged telling whether the modes tab and the
 * search area are open; equality compares both flags.
 */
package presentation.pelbedex.toolbar;

import java.io.Serializable;

public final class ToolbarExpandState implements Serializable {

    public ToolbarExpandState(boolean isModeOpen, boolean isSearchOpen) {
        this.isModeOpen = isModeOpen;
        this.isSearchOpen = isSearchOpen;
    }

    public final boolean isModeOpen;

    public final boolean isSearchOpen;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToolbarExpandState)) return false;
        ToolbarExpandState toolbarExpandState = (ToolbarExpandState) other;
        if (isModeOpen != toolbarExpandState.isModeOpen) return false;
        if (isSearchOpen != toolbarExpandState.isSearchOpen) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = (isModeOpen ? 1 : 0);
        // The four states hash to distinct values: (false,false)=0, (false,true)=1,
        // (true,false)=31, (true,true)=32.
        result = 31 * result + (isSearchOpen ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PelbedexToolbarExpandState(isModeOpen=" + this.isModeOpen + ", isSearchOpen=" + this.isSearchOpen + ')';
    }
}
