/*
 * Gson request body for creating an action under an outcome id rather than an action id. It has
 * value-style equals, hashCode and toString over its four fields.
 */
package action.request;

import com.google.gson.annotations.SerializedName;

import internal.Intrinsics;

public final class CreateOutcomeActionRequestBody {
    @SerializedName("userId") private String userId;
    @SerializedName("outcomeId") private String outcomeId;
    @SerializedName("content") private String content;
    @SerializedName("dueDate") private String dueDate;

    @Override
    public final int hashCode() {
        // A null userId contributes 0, but outcomeId, content and dueDate have no null test and
        // rely on the constructor's checked arguments. Changing any field's nullability means
        // changing this line too.
        return this.dueDate.hashCode() + android.support.v4.media.a_2.a(this.content, android.support.v4.media.a_2.a(this.outcomeId, (this.userId == null ? 0 : this.userId.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.e(new StringBuilder("CreateOutcomeActionRequestBody(userId=").append(this.userId)
                .append(", outcomeId=").append(this.outcomeId).append(", content=").append(this.content).append(", dueDate="), this.dueDate, ')');
    }

    public CreateOutcomeActionRequestBody(String userId, String outcomeId, String content, String dueDate) {
        Intrinsics.f("outcomeId", outcomeId);

        Intrinsics.f("content", content);

        Intrinsics.f("dueDate", dueDate);


        this.userId = userId;
        this.outcomeId = outcomeId;
        this.content = content;
        this.dueDate = dueDate;
    }

    /**
     * Checks the fields in declaration order and returns at the first difference; the last
     * comparison's result is returned directly, so two bodies holding the same four strings are
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateOutcomeActionRequestBody)) {
            return false;
        } else {
            CreateOutcomeActionRequestBody otherBody = (CreateOutcomeActionRequestBody)other;
            if (!Intrinsics.areEqual(this.userId, otherBody.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.outcomeId, otherBody.outcomeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, otherBody.content)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.dueDate, otherBody.dueDate);
            }
        }
    }
}
