/*
 * Holds one pelbedex as one user sees it: an owner, an id, an optional creation date, status
 * flags, content pages, two current-user flags and two mutable acquire fields. copy$default builds
 * a new instance from an existing one, choosing each field by a bit mask, and passes all thirteen
 * values to the constructor. equals, hashCode and toString each walk the fields in declaration
 * order, so all three must stay in step with the constructor's parameter list.
 */
package app.galvanex;

import java.util.Date;
import java.util.List;
import app.user.PelbedexUser;

/**
 * Per-user view of a pelbedex. equals, hashCode and toString each cover all thirteen fields, so a
 * new field must be added to all three.
 */
public final class FoundPelbedex {
    public final PelbedexUser ownerPelbedexUser;
    public final String pelbedexId;
    public final Date createDate;
    public final boolean isAcquired;
    public final boolean isFavorite;
    public final boolean isVisible;
    public final boolean isShared;
    public final boolean isCascadePelbedex;
    public final List<PelbedexContent> pelbedexContent;
    public final boolean isFavoriteForCurrentUser;
    public final boolean isAcquiredForCurrentUser;
    /**
     * canAcquire and acquireCount are the only non-final fields, yet both feed equals and
     * hashCode, so changing either after the object is placed in a hash-based collection leaves it
     * filed under its old hash.
     */
    public boolean canAcquire;
    public int acquireCount;

    // Each set bit of mask copies the matching field from the source; unset bits take null or false
    public static FoundPelbedex copy$default(FoundPelbedex foundPelbedex, boolean isShared, boolean isFavoriteForCurrentUser, boolean isAcquiredForCurrentUser, int mask) {
        // Bit values follow field order, from 1 for ownerPelbedexUser to 4096 for acquireCount;
        // for example mask 3 keeps owner and id, leaves createDate and pelbedexContent null and
        // acquireCount 0, and takes isShared and both current-user flags from the arguments.
        PelbedexUser ownerPelbedexUser = (mask & 1) != 0 ? foundPelbedex.ownerPelbedexUser : null;
        String pelbedexId = (mask & 2) != 0 ? foundPelbedex.pelbedexId : null;
        Date createDate = (mask & 4) != 0 ? foundPelbedex.createDate : null;
        boolean isAcquired = (mask & 8) != 0 ? foundPelbedex.isAcquired : false;
        boolean isFavorite = (mask & 16) != 0 ? foundPelbedex.isFavorite : false;
        boolean isVisible = (mask & 32) != 0 ? foundPelbedex.isVisible : false;
        // For isShared, and likewise for the current-user flags at bits 512 and 1024, a clear bit
        // keeps the caller's argument rather than false, so these three arguments matter only when
        // their bit is clear.
        isShared = (mask & 64) != 0 ? foundPelbedex.isShared : isShared;
        boolean isCascadePelbedex = (mask & 128) != 0 ? foundPelbedex.isCascadePelbedex : false;
        List<PelbedexContent> pelbedexContent = (mask & 256) != 0 ? foundPelbedex.pelbedexContent : null;
        isFavoriteForCurrentUser = (mask & 512) != 0 ? foundPelbedex.isFavoriteForCurrentUser : isFavoriteForCurrentUser;
        isAcquiredForCurrentUser = (mask & 1024) != 0 ? foundPelbedex.isAcquiredForCurrentUser : isAcquiredForCurrentUser;
        boolean canAcquire = (mask & 2048) != 0 ? foundPelbedex.canAcquire : false;
        int acquireCount = (mask & 4096) != 0 ? foundPelbedex.acquireCount : 0;
        // These calls see the values after masking, so a clear bit 1, 2 or 256 passes null for the
        // named field.
        xh.i_2.f("ownerPelbedexUser", ownerPelbedexUser);
        xh.i_2.f("pelbedexId", pelbedexId);
        xh.i_2.f("pelbedexContent", pelbedexContent);

        // Arguments must follow the constructor's parameter order; swapping two of the many
        // boolean values would still compile.
        return new FoundPelbedex(ownerPelbedexUser, pelbedexId, createDate, isAcquired, isFavorite, isVisible, isShared, isCascadePelbedex, pelbedexContent, isFavoriteForCurrentUser, isAcquiredForCurrentUser, canAcquire, acquireCount);
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on ownerPelbedexUser, pelbedexId and pelbedexContent directly,
        // so all three must be non-null; createDate is the only object field allowed to be null
        // here, and it counts as 0.
        int result = ownerPelbedexUser.hashCode() * 31;
        result = (pelbedexId.hashCode() + result) * 31;
        result = (result + (createDate == null ? 0 : createDate.hashCode())) * 31;
        result = (result + (isAcquired ? 1 : 0)) * 31;
        result = (result + (isFavorite ? 1 : 0)) * 31;
        result = (result + (isVisible ? 1 : 0)) * 31;
        result = (result + (isShared ? 1 : 0)) * 31;
        result = (result + (isCascadePelbedex ? 1 : 0)) * 31;
        result = (pelbedexContent.hashCode() + result) * 31;
        result = (result + (isFavoriteForCurrentUser ? 1 : 0)) * 31;
        result = (result + (isAcquiredForCurrentUser ? 1 : 0)) * 31;
        // acquireCount is added last with no multiply, so raising it from 2 to 3 raises the hash
        // by exactly 1, while flipping canAcquire shifts it by 31; the sums wrap on int overflow.
        return (result + (canAcquire ? 1 : 0)) * 31 + acquireCount;
    }

    /**
     * Every argument is stored as given, so an instance built here directly can hold a null owner,
     * id or content list that hashCode will later dereference.
     */
    public FoundPelbedex(PelbedexUser ownerPelbedexUser, String pelbedexId, Date createDate, boolean isAcquired, boolean isFavorite, boolean isVisible, boolean isShared, boolean isCascadePelbedex, List<PelbedexContent> pelbedexContent, boolean isFavoriteForCurrentUser, boolean isAcquiredForCurrentUser, boolean canAcquire, int acquireCount) {
        this.ownerPelbedexUser = ownerPelbedexUser;
        this.pelbedexId = pelbedexId;
        this.createDate = createDate;
        this.isAcquired = isAcquired;
        this.isFavorite = isFavorite;
        this.isVisible = isVisible;
        this.isShared = isShared;
        this.isCascadePelbedex = isCascadePelbedex;
        this.pelbedexContent = pelbedexContent;
        this.isFavoriteForCurrentUser = isFavoriteForCurrentUser;
        this.isAcquiredForCurrentUser = isAcquiredForCurrentUser;
        this.canAcquire = canAcquire;
        this.acquireCount = acquireCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundPelbedex)) {
            return false;
        }
        // Only another FoundPelbedex can be equal, so a Pelbedex with the same data never is.
        FoundPelbedex other = (FoundPelbedex) obj;
        // Checks run in field order and return false at the first mismatch; object fields go
        // through xh.i_2.a, while primitives are compared with != or ==.
        if (!xh.i_2.a(ownerPelbedexUser, other.ownerPelbedexUser)) {
            return false;
        }
        if (!xh.i_2.a(pelbedexId, other.pelbedexId)) {
            return false;
        }
        if (!xh.i_2.a(createDate, other.createDate)) {
            return false;
        }
        if (isAcquired != other.isAcquired) {
            return false;
        }
        if (isFavorite != other.isFavorite) {
            return false;
        }
        if (isVisible != other.isVisible) {
            return false;
        }
        if (isShared != other.isShared) {
            return false;
        }
        if (isCascadePelbedex != other.isCascadePelbedex) {
            return false;
        }
        if (!xh.i_2.a(pelbedexContent, other.pelbedexContent)) {
            return false;
        }
        if (isFavoriteForCurrentUser != other.isFavoriteForCurrentUser) {
            return false;
        }
        if (isAcquiredForCurrentUser != other.isAcquiredForCurrentUser) {
            return false;
        }
        if (canAcquire != other.canAcquire) {
            return false;
        }
        return acquireCount == other.acquireCount;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, with the nested user and content list rendered
        // by their own toString.
        return "FoundPelbedex(ownerPelbedexUser=" + ownerPelbedexUser + ", pelbedexId=" + pelbedexId + ", createDate=" + createDate + ", isAcquired=" + isAcquired + ", isFavorite=" + isFavorite + ", isVisible=" + isVisible + ", isShared=" + isShared + ", isCascadePelbedex=" + isCascadePelbedex + ", pelbedexContent=" + pelbedexContent + ", isFavoriteForCurrentUser=" + isFavoriteForCurrentUser + ", isAcquiredForCurrentUser=" + isAcquiredForCurrentUser + ", canAcquire=" + canAcquire + ", acquireCount=" + acquireCount + ")";
    }
}
