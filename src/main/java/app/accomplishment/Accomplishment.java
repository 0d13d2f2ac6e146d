/*
 * Immutable value object for one accomplishment entry. The constructor sets seven public final
 * fields once. equals, hashCode and toString are all built from those same seven fields, so two
 * instances with equal field values compare equal, hash alike and print alike.
 */
package app.accomplishment;

import java.util.Date;

import xh.i_2;

public final class Accomplishment {

    public final String id;
    public final boolean canDelete;
    public final boolean canUpdate;
    /**
     * May be null: hashCode maps a null date to 0, and equals compares dates through i_2.a rather
     * than by calling a method on this field.
     */
    public final Date createDate;
    public final boolean isExplored;
    public final boolean isFavorite;
    public final String content;

    public Accomplishment(String id, boolean canDelete, boolean canUpdate, Date createDate, boolean isExplored, boolean isFavorite, String content) {
        i_2.f("id", id);
        i_2.f("content", content);
        this.id = id;
        this.canDelete = canDelete;
        this.canUpdate = canUpdate;
        this.createDate = createDate;
        this.isExplored = isExplored;
        this.isFavorite = isFavorite;
        this.content = content;
    }

    @Override
    public final String toString() {
        return "Accomplishment(id=" + this.id + ", canDelete=" + this.canDelete + ", canUpdate=" + this.canUpdate + ", createDate=" + this.createDate + ", isExplored=" + this.isExplored + ", isFavorite=" + this.isFavorite + ", content=" + this.content + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Accomplishment)) {
            return false;
        }
        Accomplishment other = (Accomplishment) obj;
        String id2 = other.id;
        return i_2.a(this.id, id2) && this.canDelete == other.canDelete && this.canUpdate == other.canUpdate && i_2.a(this.createDate, other.createDate) && this.isExplored == other.isExplored && this.isFavorite == other.isFavorite && i_2.a(this.content, other.content);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and each boolean adds 1 or 0.
        // id and content are dereferenced directly, so hashing needs both non-null. Example: if id
        // hashes to 1, every flag is false and the date is null, the steps give 31, 961, 29791,
        // 923521, 28629151 and finally 887503681 plus content's hash.
        int result = this.id.hashCode() * 31;
        int result2 = (result + (this.canDelete ? 1 : 0)) * 31;
        int result3 = (result2 + (this.canUpdate ? 1 : 0)) * 31;
        int result4 = (result3 + (this.createDate == null ? 0 : this.createDate.hashCode())) * 31;
        int result5 = (result4 + (this.isExplored ? 1 : 0)) * 31;
        return ((((result5 + (this.isFavorite ? 1 : 0)) * 31) + this.content.hashCode()));
    }
}
