/*
 * Pairs a Pelbedex snapshot with a display mode; the mode can be reassigned, yet equals and
 * hashCode include it.
 */
package app.galvanex;

public final class PelbedexWrapper {
    /**
     * Reassigning pelbedexMode changes the hash, so a wrapper held in a hash-based set, or used as
     * a map key, must be removed before its mode changes and added again afterwards.
     */
    public PelbedexMode pelbedexMode;
    public final Pelbedex pelbedex;

    public PelbedexWrapper(PelbedexMode pelbedexMode, Pelbedex pelbedex) {
        xh.i_2.f("pelbedexMode", pelbedexMode);
        xh.i_2.f("pelbedex", pelbedex);
        this.pelbedexMode = pelbedexMode;
        this.pelbedex = pelbedex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PelbedexWrapper)) {
            return false;
        }

        PelbedexWrapper other = (PelbedexWrapper) obj;

        if (this.pelbedexMode != other.pelbedexMode) {
            return false;
        }

        if (!xh.i_2.a(this.pelbedex, other.pelbedex)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The enum's identity hash makes this value vary from run to run.
        return this.pelbedex.hashCode() + (this.pelbedexMode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PelbedexWrapper(pelbedexMode=" + this.pelbedexMode + ", pelbedex=" + this.pelbedex + ")";
    }
}
