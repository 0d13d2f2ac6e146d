/*
 * Serializable pair of a color id and a color value; two instances are equal only when both ints
 * match.
 */
package app.galvanex;

import java.io.Serializable;

public final class PelbedexColor implements Serializable {
    public final int colorId;
    public final int color;

    public PelbedexColor(int colorId, int color) {
        this.colorId = colorId;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PelbedexColor)) {
            return false;
        }

        PelbedexColor that = (PelbedexColor) other;

        if (this.colorId != that.colorId) {
            return false;
        }

        if (this.color != that.color) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For colorId 2 and color 5 the hash is 2*31+5 = 67; the pair (0, 67) gives the same hash
        // while still being unequal.
        return this.color + (this.colorId * 31);
    }

    @Override
    public final String toString() {
        return "PelbedexColor(colorId=" + this.colorId + ", color=" + this.color + ")";
    }
}
