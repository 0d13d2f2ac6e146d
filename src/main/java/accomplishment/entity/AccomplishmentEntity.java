/*
 * Immutable holder for one accomplishment record: its id, creation date and text, plus five flags
 * for delete and update permission and for explored, favourite and synced state. The constructor
 * checks the three strings through Intrinsics and then stores all eight values. equals, hashCode
 * and toString each read the same eight fields in declaration order.
 */
package accomplishment.entity;

import internal.Intrinsics;

public final class AccomplishmentEntity {
    public final String accomplishmentId;
    public final boolean canDelete;
    public final boolean canUpdate;
    public final String createDate;
    public final boolean isExplored;
    public final boolean isFavorite;
    public final String content;
    public final boolean isSynced;

    /**
     * The parameter is called id but is stored in accomplishmentId, and toString prints it back
     * under the label id.
     */
    public AccomplishmentEntity(String id, boolean canDelete, boolean canUpdate, String createDate, boolean isExplored, boolean isFavorite, String content, boolean isSynced) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("createDate", createDate);
        Intrinsics.checkNotNullParameter("content", content);
        this.accomplishmentId = id;
        this.canDelete = canDelete;
        this.canUpdate = canUpdate;
        this.createDate = createDate;
        this.isExplored = isExplored;
        this.isFavorite = isFavorite;
        this.content = content;
        this.isSynced = isSynced;
    }

    /**
     * Builds the hash with the usual multiply-by-31 scheme over the fields in declaration order.
     * Each boolean adds 1 when true and 0 when false before the next multiplication. For example,
     * a running value r becomes (r + 1) * 31 after a true canDelete. The date and content strings
     * are folded in by a_2.a, which is passed the string, the running result and 31.
     */
    public int hashCode() {
        int result = this.accomplishmentId.hashCode() * 31;
        result = (result + (this.canDelete ? 1 : 0)) * 31;
        result = (result + (this.canUpdate ? 1 : 0)) * 31;
        result = android.support.v4.media.a_2.a(this.createDate, result, 31);
        result = (result + (this.isExplored ? 1 : 0)) * 31;
        result = (result + (this.isFavorite ? 1 : 0)) * 31;
        result = android.support.v4.media.a_2.a(this.content, result, 31);
        return result + (this.isSynced ? 1 : 0);
    }

    /**
     * Returns false at the first field that differs, after the cheap identity and type checks.
     * Strings are compared through Intrinsics.areEqual and booleans with !=. Because the class is
     * final, instanceof cannot admit a subclass.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccomplishmentEntity)) {
            return false;
        }
        AccomplishmentEntity accomplishmentEntity = (AccomplishmentEntity) obj;
        if (!Intrinsics.areEqual(this.accomplishmentId, accomplishmentEntity.accomplishmentId)) {
            return false;
        }
        if (this.canDelete != accomplishmentEntity.canDelete) {
            return false;
        }
        if (this.canUpdate != accomplishmentEntity.canUpdate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createDate, accomplishmentEntity.createDate)) {
            return false;
        }
        if (this.isExplored != accomplishmentEntity.isExplored) {
            return false;
        }
        if (this.isFavorite != accomplishmentEntity.isFavorite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, accomplishmentEntity.content)) {
            return false;
        }
        return this.isSynced == accomplishmentEntity.isSynced;
    }

    /**
     * Produces text such as AccomplishmentEntity(id=..., canDelete=true, ..., isSynced=false),
     * with the fields in declaration order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AccomplishmentEntity(id=");
        sb.append(this.accomplishmentId);
        sb.append(", canDelete=");
        sb.append(this.canDelete);
        sb.append(", canUpdate=");
        sb.append(this.canUpdate);
        sb.append(", createDate=");
        sb.append(this.createDate);
        sb.append(", isExplored=");
        sb.append(this.isExplored);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", isSynced=");
        sb.append(this.isSynced);
        sb.append(")");
        return sb.toString();
    }
}
