package app.util2;

import android.os.Parcelable;

/**
 * Represents a pair of two values. This can be used to return two values from a function.
 *
 * @param <F> the first type
 * @param <S> the second type
 */
public final class Pair<F, S> {
    public final F first;
    public final S second;

    /**
     * Constructor for a Pair.
     *
     * @param first  the first object in the Pair
     * @param second the second object in the pair
     */
    public Pair(Object first, Parcelable second) {
        // The casts are unchecked, so a value of the wrong type is not caught here but where first
        // or second is read as F or S.
        this.first = (F) first;
        this.second = (S) second;
    }

    /**
     * Checks the two objects for equality by delegating to their respective Object equals()
     * methods.
     *
     * @param o the other object to compare
     * @return true, if and only if the other object is a pair like this one,
     * with an equal first and second object
     */
    @Override
    public final boolean equals(Object o) {
        // Type arguments are erased, so any Pair holding equal values matches, whatever its
        // declared types.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> other = (Pair<?, ?>) o;
        return ObjectUtils.equal(other.first, this.first)
                && ObjectUtils.equal(other.second, this.second);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of this Pair
     */
    @Override
    public final int hashCode() {
        int hf = (this.first == null) ? 0 : this.first.hashCode();
        int hs = (this.second == null) ? 0 : this.second.hashCode();
        // XOR is symmetric: (a, b) and (b, a) hash alike, and two equal values hash to 0.
        return hf ^ hs;
    }

    /**
     * Returns a String representation of this Pair.
     */

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

}
