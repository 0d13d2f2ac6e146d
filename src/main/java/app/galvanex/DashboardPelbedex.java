package app.galvanex;

import com.dravilix.genius.R;

/**
 * Equality and hash cover both pelbedex and color, so two entries for the same Pelbedex differ once
 * their colors differ.
 */
public final class DashboardPelbedex {
    public final Pelbedex pelbedex;
    /**
     * Holds an Android color resource id, not an ARGB value. It is mutable but still part of
     * equals and hashCode.
     */
    public int color;

    public DashboardPelbedex(Pelbedex pelbedex) {
        xh.i_2.f("pelbedex", pelbedex);
        this.pelbedex = pelbedex;
        this.color = R.color.colorPrimaryDark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardPelbedex)) {
            return false;
        }
        DashboardPelbedex other = (DashboardPelbedex) obj;
        if (!xh.i_2.a(pelbedex, other.pelbedex)) {
            return false;
        }
        return color == other.color;
    }

    @Override
    public final int hashCode() {
        return color + (pelbedex.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DashboardPelbedex(pelbedex=" + pelbedex + ", color=" + color + ")";
    }
}
