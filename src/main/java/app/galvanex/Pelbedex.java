/*
 * Holds one pelbedex: an owner, an id, edit permissions, an optional creation date, status flags
 * and a list of content pages. All eleven fields are final and set once in the constructor.
 * equals, hashCode and toString each cover every field in declaration order.
 */
package app.galvanex;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import app.user.PelbedexUser;

/**
 * Serializable snapshot. Unlike FoundPelbedex it carries canDelete and canUpdate but no per-user
 * flags, and the two types never compare equal.
 */
public final class Pelbedex implements Serializable {
    /**
     * Serializing an instance also serializes the owner, the date and the content list, so each of
     * them must be serializable when that happens.
     */
    public final PelbedexUser ownerPelbedexUser;
    public final String id;
    public final boolean canDelete;
    public final boolean canUpdate;
    public final Date createDate;
    public final boolean isAcquired;
    public final boolean isFavorite;
    public final boolean isVisible;
    public final boolean isShared;
    public final boolean isCascadePelbedex;
    public final List<PelbedexContent> pelbedexContent;

    @Override
    public final int hashCode() {
        // Each field is added, then multiplied by 31, and pelbedexContent is added last with no
        // multiply. Changing canDelete alone shifts the hash by 31^8, wrapping on int overflow.
        int result = ownerPelbedexUser.hashCode() * 31;
        result = (id.hashCode() + result) * 31;
        result = (result + (canDelete ? 1 : 0)) * 31;
        result = (result + (canUpdate ? 1 : 0)) * 31;
        result = (result + (createDate == null ? 0 : createDate.hashCode())) * 31;
        result = (result + (isAcquired ? 1 : 0)) * 31;
        result = (result + (isFavorite ? 1 : 0)) * 31;
        result = (result + (isVisible ? 1 : 0)) * 31;
        result = (result + (isShared ? 1 : 0)) * 31;
        result = (result + (isCascadePelbedex ? 1 : 0)) * 31;
        // Example: if every other field is the same, two instances whose content lists hash 10
        // apart get hashes exactly 10 apart.
        return pelbedexContent.hashCode() + result;
    }

    /**
     * Only id is passed to xh.i_2.f; every other argument is stored unchecked, including a null
     * owner or content list, even though hashCode later calls hashCode on both.
     */
    public Pelbedex(PelbedexUser ownerPelbedexUser, String id, boolean canDelete, boolean canUpdate, Date createDate, boolean isAcquired, boolean isFavorite, boolean isVisible, boolean isShared, boolean isCascadePelbedex, List<PelbedexContent> pelbedexContent) {
        xh.i_2.f("id", id);
        this.ownerPelbedexUser = ownerPelbedexUser;
        this.id = id;
        this.canDelete = canDelete;
        this.canUpdate = canUpdate;
        this.createDate = createDate;
        this.isAcquired = isAcquired;
        this.isFavorite = isFavorite;
        this.isVisible = isVisible;
        this.isShared = isShared;
        this.isCascadePelbedex = isCascadePelbedex;
        this.pelbedexContent = pelbedexContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pelbedex)) {
            return false;
        }
        Pelbedex other = (Pelbedex) obj;
        // Comparison follows field order and stops at the first difference, so two snapshots with
        // the same id still differ when only canDelete or canUpdate changes.
        if (!xh.i_2.a(ownerPelbedexUser, other.ownerPelbedexUser)) {
            return false;
        }
        if (!xh.i_2.a(id, other.id)) {
            return false;
        }
        if (canDelete != other.canDelete) {
            return false;
        }
        if (canUpdate != other.canUpdate) {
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
        return true;
    }

    @Override
    public final String toString() {
        // The text includes the whole content list, so it grows with the number of pages and their
        // colors.
        return "Pelbedex(ownerPelbedexUser=" + ownerPelbedexUser + ", id=" + id + ", canDelete=" + canDelete + ", canUpdate=" + canUpdate + ", createDate=" + createDate + ", isAcquired=" + isAcquired + ", isFavorite=" + isFavorite + ", isVisible=" + isVisible + ", isShared=" + isShared + ", isCascadePelbedex=" + isCascadePelbedex + ", pelbedexContent=" + pelbedexContent + ")";
    }
}
