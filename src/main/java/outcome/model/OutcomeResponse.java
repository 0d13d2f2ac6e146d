/*
 * Gson-mapped outcome with its list of actions, permission flags and completion details. Three
 * flags (completed, explored, canComplete) are primitive booleans and read false when the JSON
 * omits them. canDelete and canUpdate are boxed and stay null in that case. equals, hashCode and
 * toString include all ten fields, and the actions list is compared element by element through
 * OutcomeActionResponse.equals.
 */
package outcome.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OutcomeResponse {

    @SerializedName("outcomeId")
    private String outcomeId;

    @SerializedName("canDelete")
    private Boolean canDelete;

    @SerializedName("canUpdate")
    private Boolean canUpdate;

    @SerializedName("createDate")
    private String createDate;

    /**
     * May be null when the key is missing. getActions returns this field directly with no copy, so
     * changes made through it alter this object.
     */
    @SerializedName("actions")
    private List<OutcomeActionResponse> actions;

    @SerializedName("content")
    private String content;

    /**
     * Stored under the JSON key isCompleted and exposed through isCompleted(), not a get-prefixed
     * getter.
     */
    @SerializedName("isCompleted")
    private boolean completed;

    @SerializedName("isExplored")
    private boolean explored;

    @SerializedName("completeDate")
    private String completeDate;

    @SerializedName("canComplete")
    private boolean canComplete;

    public final List<OutcomeActionResponse> getActions() {
        return this.actions;
    }

    public final boolean getCanComplete() {
        return this.canComplete;
    }

    public final Boolean getCanDelete() {
        return this.canDelete;
    }

    public final Boolean getCanUpdate() {
        return this.canUpdate;
    }

    public final String getCompleteDate() {
        return this.completeDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutcomeResponse)) {
            return false;
        }
        OutcomeResponse other = (OutcomeResponse) obj;
        if (!Intrinsics.areEqual(this.outcomeId, other.outcomeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canDelete, other.canDelete)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canUpdate, other.canUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createDate, other.createDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, other.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        // Primitive flags are compared with != because they cannot be null.
        if (this.completed != other.completed) {
            return false;
        }
        if (this.explored != other.explored) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completeDate, other.completeDate)) {
            return false;
        }
        if (this.canComplete != other.canComplete) {
            return false;
        }
        return true;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getOutcomeId() {
        return this.outcomeId;
    }

    @Override
    public final int hashCode() {
        // Boxed canDelete and canUpdate contribute Boolean.hashCode (1231 for true, 1237 for
        // false), while the primitive flags add 1 or 0. For example, if only completed is true,
        // the chain gives 31, then 961, then 29791, which is returned.
        String str = this.outcomeId;

        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.canDelete;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.canUpdate;
        int hashCode3 = (hashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str2 = this.createDate;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<OutcomeActionResponse> list = this.actions;
        // The list hash is computed from the hashes of its elements, so it depends on
        // OutcomeActionResponse.hashCode.
        int hashCode5 = (hashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.content;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        boolean z = this.completed;
        int i5 = (hashCode6 + (z ? 1 : 0)) * 31;
        boolean z2 = this.explored;
        int i6 = (i5 + (z2 ? 1 : 0)) * 31;
        String str4 = this.completeDate;
        int hashCode7 = (i6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        boolean z3 = this.canComplete;

        return hashCode7 + (z3 ? 1 : 0);
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    public final boolean isExplored() {
        return this.explored;
    }

    @Override
    public final String toString() {
        // All ten fields are printed in declaration order, with null fields shown as "null".
        return "OutComeResponse(outcomeId=" + this.outcomeId + ", canDelete=" + this.canDelete + ", canUpdate=" + this.canUpdate + ", createDate=" + this.createDate + ", actions=" + this.actions + ", content=" + this.content + ", isCompleted=" + this.completed + ", isExplored=" + this.explored + ", completeDate=" + this.completeDate + ", canComplete=" + this.canComplete + ')';
    }
}
