/*
 * Pairs a FoundPelbedex with a display mode, and both take part in equality and hashing. The mode
 * is compared first, by identity because it is an enum, and the wrapped value second.
 */
package app.galvanex;

public final class FoundPelbedexWrapper {
    /**
     * pelbedexMode is mutable but part of equals and hashCode, so changing it moves the wrapper to
     * another hash bucket.
     */
    public PelbedexMode pelbedexMode;
    public final FoundPelbedex pelbedex;

    public FoundPelbedexWrapper(PelbedexMode pelbedexMode, FoundPelbedex pelbedex) {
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
        if (!(obj instanceof FoundPelbedexWrapper)) {
            return false;
        }
        FoundPelbedexWrapper other = (FoundPelbedexWrapper) obj;
        if (pelbedexMode != other.pelbedexMode) {
            return false;
        }
        if (!xh.i_2.a(pelbedex, other.pelbedex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An enum's hashCode is the identity hash, so this value can differ between runs of the
        // program and is only meaningful within one process.
        return pelbedex.hashCode() + (pelbedexMode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FoundPelbedexWrapper(pelbedexMode=" + pelbedexMode + ", pelbedex=" + pelbedex + ")";
    }
}
