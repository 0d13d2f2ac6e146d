/*
 * Gson-mapped record of one action under an outcome. Its six nullable fields are filled from the
 * JSON keys named in the annotations and are read through getters only, with no setters. equals,
 * hashCode and toString cover all six fields, so two responses holding the same values compare
 * equal and hash alike, which makes them usable in sets, as map keys and in list comparisons.
 */
package outcome.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OutcomeActionResponse {

    @SerializedName("id")
    private String id;

    /**
     * The JSON key is isCompleted while the field is completed. The boxed Boolean stays null when
     * the key is absent, instead of defaulting to false.
     */
    @SerializedName("isCompleted")
    private Boolean completed;

    @SerializedName("createDate")
    private String createDate;

    @SerializedName("dueDate")
    private String dueDate;

    @SerializedName("content")
    private String content;

    @SerializedName("completeDate")
    private String completeDate;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OutComeActionResponse(id=");
        sb.append(this.id);
        sb.append(", isCompleted=");
        sb.append(this.completed);
        sb.append(", createDate=");
        sb.append(this.createDate);
        sb.append(", dueDate=");
        sb.append(this.dueDate);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", completeDate=");
        return android.support.v4.media.a_2.e(sb, this.completeDate, ')');
    }

    public final String getCompleteDate() {
        return this.completeDate;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getDueDate() {
        return this.dueDate;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        // equals compares the fields in declaration order and stops at the first mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutcomeActionResponse)) {
            return false;
        }
        OutcomeActionResponse other = (OutcomeActionResponse) obj;
        // kotlin.jvm.internal.Intrinsics.areEqual treats two nulls as equal and otherwise calls
        // equals on the first value, so null fields need no separate checks.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completed, other.completed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createDate, other.createDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, other.dueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completeDate, other.completeDate)) {
            return false;
        }
        return true;
    }

    public final Boolean getCompleted() {
        return this.completed;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Each field's hash is added and the running total is multiplied by 31, with null counting
        // as 0. For example, if only id is set and its hash is h, the result is h·31^5, with int
        // overflow wrapping silently.
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.completed;
        int i2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        String str2 = this.createDate;
        int hashCode2 = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.dueDate;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.content;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.completeDate;
        // The last field is added without a final multiply, which closes the chain.
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }
}
