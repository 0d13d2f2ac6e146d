/*
 * Immutable value that ModeSelectedAction sends to each mode listener, carrying the chosen mode
 * and a checked item id that may be null.
 */
package presentation.pelbedex.toolbar;

import androidx.annotation.NonNull;

import app.galvanex.PelbedexMode;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ToolbarStateData implements Serializable {

    public ToolbarStateData(@NonNull PelbedexMode pelbedexMode, Integer checkedItemId) {
        this.pelbedexMode = pelbedexMode;
        this.checkedItemId = checkedItemId;
    }

    @NonNull
    public final PelbedexMode pelbedexMode;

    public final Integer checkedItemId;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToolbarStateData)) return false;
        ToolbarStateData toolbarStateData = (ToolbarStateData) other;
        // Modes are compared by identity, not through equals.
        if (pelbedexMode != toolbarStateData.pelbedexMode) return false;
        // Intrinsics.areEqual treats two null ids as equal and compares non-null ids with equals.
        if (!Intrinsics.areEqual(checkedItemId, toolbarStateData.checkedItemId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = pelbedexMode.hashCode();
        // A null id adds 0; with an id of 7 the hash is 31 times the mode's hash plus 7, since an
        // Integer hashes to its value. pelbedexMode must not be null here.
        result = 31 * result + (checkedItemId == null ? 0 : checkedItemId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return ("PelbedexToolbarStateData(pelbedexMode=" + pelbedexMode + ", checkedItemId=" + checkedItemId + ')');
    }
}
