/*
 * Carries one survey answer for a request, which Gson writes under the keys SurveyQuestionId and
 * Answer, and compares by value over both fields so equal answers hash alike.
 */
package app.model.request;

import com.google.gson.annotations.SerializedName;

import xh.Intrinsics;

public final class SurveyAnswerRequestBody {

    @SerializedName("SurveyQuestionId")
    private String surveyQuestionId;
    @SerializedName("Answer")
    private float answer;

    public SurveyAnswerRequestBody(String str, float f) {
        Intrinsics.f("surveyQuestionId", str);
        this.surveyQuestionId = str;
        this.answer = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyAnswerRequestBody)) {
            return false;
        }
        SurveyAnswerRequestBody surveyAnswerRequestBody = (SurveyAnswerRequestBody) obj;
        if (!Intrinsics.areEqual(this.surveyQuestionId, surveyAnswerRequestBody.surveyQuestionId)) {
            return false;
        }
        // Float.compare, unlike ==, counts NaN equal to NaN and 0.0f unequal to -0.0f, which
        // matches the bit-based hash below.
        return Float.compare(this.answer, surveyAnswerRequestBody.answer) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.answer) + (this.surveyQuestionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SurveyAnswerRequestBody(surveyQuestionId=" + this.surveyQuestionId + ", answer=" + this.answer + ")";
    }
}
