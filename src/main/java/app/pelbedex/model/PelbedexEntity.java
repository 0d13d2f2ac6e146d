/*
 * Immutable snapshot of one pelbedex: its id, an owner that may be null, its content items, a
 * creation date string and eight boolean flags for permissions and state. equals, hashCode and
 * toString each walk the twelve fields in declaration order, and the nested owner and content
 * values take part through their own equality, hashing and text. Adding a field means extending
 * all three methods and the constructor together.
 */
package app.pelbedex.model;

import java.util.List;

import xh.Intrinsics;

/**
 * Immutable pelbedex snapshot; value equality covers all twelve fields, including every permission
 * and state flag.
 */
public final class PelbedexEntity {
    public final String pelbedexId;
    /**
     * May be null: the constructor stores it without a check, and hashCode maps a null owner to 0.
     */
    public final PelbedexUserEntity ownerPelbedexUser;
    /**
     * Also handled as nullable in hashCode, where a null list contributes 0.
     */
    public final List<PelbedexContentEntity> pelbedexContentEntity;

    public final boolean canDelete;
    public final boolean canUpdate;
    /**
     * Kept as the string given and compared as text, never parsed, so two different spellings of
     * the same moment are unequal.
     */
    public final String createDate;
    public final boolean isAcquired;
    public final boolean isFavorite;
    public final boolean isVisible;
    public final boolean isShared;
    public final boolean isSynced;
    public final boolean isCascadePelbedex;

    @Override
    public final String toString() {
        // Prints every field in declared order, and owner and content list are rendered by their
        // own toString, e.g. "PelbedexEntity(pelbedexId=p1, ownerPelbedexUser=null, ...)" when the
        // owner is null.
        StringBuilder sb = new StringBuilder("PelbedexEntity(pelbedexId=");
        sb.append(this.pelbedexId);
        sb.append(", ownerPelbedexUser=");
        sb.append(this.ownerPelbedexUser);
        sb.append(", pelbedexContentEntity=");
        sb.append(this.pelbedexContentEntity);
        sb.append(", canDelete=");
        sb.append(this.canDelete);
        sb.append(", canUpdate=");
        sb.append(this.canUpdate);
        sb.append(", createDate=");
        sb.append(this.createDate);
        sb.append(", isAcquired=");
        sb.append(this.isAcquired);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", isVisible=");
        sb.append(this.isVisible);
        sb.append(", isShared=");
        sb.append(this.isShared);
        sb.append(", isSynced=");
        sb.append(this.isSynced);
        sb.append(", isCascadePelbedex=");
        sb.append(this.isCascadePelbedex);
        sb.append(')');
        return sb.toString();
    }

    public PelbedexEntity(String pelbedexId, PelbedexUserEntity ownerPelbedexUser, List<PelbedexContentEntity> pelbedexContentEntity, boolean canDelete, boolean canUpdate, String createDate, boolean isAcquired, boolean isFavorite, boolean isVisible, boolean isShared, boolean isSynced, boolean isCascadePelbedex) {
        // Only pelbedexId and createDate go through Intrinsics.f; owner and content list are stored
        // as given.
        Intrinsics.f("pelbedexId", pelbedexId);
        Intrinsics.f("createDate", createDate);
        this.pelbedexId = pelbedexId;
        this.ownerPelbedexUser = ownerPelbedexUser;
        this.pelbedexContentEntity = pelbedexContentEntity;
        this.canDelete = canDelete;
        this.canUpdate = canUpdate;
        this.createDate = createDate;
        this.isAcquired = isAcquired;
        this.isFavorite = isFavorite;
        this.isVisible = isVisible;
        this.isShared = isShared;
        this.isSynced = isSynced;
        this.isCascadePelbedex = isCascadePelbedex;
    }

    /**
     * Two entities with the same pelbedexId but any differing flag or date are unequal, so this is
     * no identity check by id.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.pelbedex.model.PelbedexEntity)) {
            return false;
        }
        PelbedexEntity other = (PelbedexEntity) o;
        // Fields are compared in declaration order and the first mismatch returns false. The id,
        // the date, the owner and the content list go through Intrinsics.areEqual, and the flags
        // use direct boolean comparison.
        String otherPelbedexId = other.pelbedexId;
        if (!Intrinsics.areEqual(this.pelbedexId, otherPelbedexId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerPelbedexUser, other.ownerPelbedexUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pelbedexContentEntity, other.pelbedexContentEntity)) {
            return false;
        }
        if (this.canDelete != other.canDelete) {
            return false;
        }
        if (this.canUpdate != other.canUpdate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createDate, other.createDate)) {
            return false;
        }
        if (this.isAcquired != other.isAcquired) {
            return false;
        }
        if (this.isFavorite != other.isFavorite) {
            return false;
        }
        if (this.isVisible != other.isVisible) {
            return false;
        }
        if (this.isShared != other.isShared) {
            return false;
        }
        if (this.isSynced != other.isSynced) {
            return false;
        }
        return this.isCascadePelbedex == other.isCascadePelbedex;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's contribution and multiplies by 31, wrapping silently on int
        // overflow. A null owner or content list contributes 0, and each boolean contributes 1 or
        // 0.
        int result = this.pelbedexId.hashCode() * 31;
        result = ((this.ownerPelbedexUser == null ? 0 : this.ownerPelbedexUser.hashCode()) + result) * 31;
        result = ((this.pelbedexContentEntity == null ? 0 : this.pelbedexContentEntity.hashCode()) + result) * 31;
        result = (result + (this.canDelete ? 1 : 0)) * 31;
        result = (result + (this.canUpdate ? 1 : 0)) * 31;
        result = android.support.v4.media.a_2.a(this.createDate, result, 31);
        result = (result + (this.isAcquired ? 1 : 0)) * 31;
        result = (result + (this.isFavorite ? 1 : 0)) * 31;
        result = (result + (this.isVisible ? 1 : 0)) * 31;
        result = (result + (this.isShared ? 1 : 0)) * 31;
        // A flag's weight grows by a factor of 31 with each later step: toggling only isSynced
        // shifts the hash by 31, and toggling only isShared shifts it by 961, because its bit is
        // multiplied twice before the end.
        result = (result + (this.isSynced ? 1 : 0)) * 31;
        // The last flag is added without a multiplier, so toggling only isCascadePelbedex changes
        // the hash by exactly 1.
        return result + (this.isCascadePelbedex ? 1 : 0);
    }
}
