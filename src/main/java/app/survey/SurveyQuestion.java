/*
 * Immutable survey question holding an id, its text, a float answer value and an int color. It is
 * parcelable so it can pass between Android components, and Survey embeds it by calling
 * writeToParcel and CREATOR.createFromParcel directly. Both sides use the same field order: two
 * strings, a float, an int.
 */
package app.survey;

import android.os.Parcel;
import android.os.Parcelable;

import xh.i_2;

public final class SurveyQuestion implements Parcelable {

    public static final Parcelable.Creator<SurveyQuestion> CREATOR = new SurveyQuestionCreator();

    public final String questionId;

    public final String question;

    public final float questionAnswer;

    public final int color;

    public SurveyQuestion(String questionId, String question, float questionAnswer, int color) {
        i_2.f("questionId", questionId);
        i_2.f("question", question);
        this.questionId = questionId;
        this.question = question;
        this.questionAnswer = questionAnswer;
        this.color = color;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurveyQuestion)) {
            return false;
        }

        String str1 = this.questionId;
        SurveyQuestion iSurveyQuestion = (SurveyQuestion) other;
        String str2 = iSurveyQuestion.questionId;

        if (!i_2.a(str1, str2)) {
            return false;
        }
        if (!i_2.a(this.question, iSurveyQuestion.question)) {
            return false;
        }

        // Float.compare is used instead of ==, so NaN equals NaN, while 0.0f and -0.0f count as
        // different. This matches the floatToIntBits value used in hashCode.
        return Float.compare(this.questionAnswer, iSurveyQuestion.questionAnswer) == 0 && this.color == iSurveyQuestion.color;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits gives the same bits for any two answers that Float.compare calls equal,
        // which keeps hashCode consistent with equals.
        return ((Float.floatToIntBits(this.questionAnswer) + android.support.v4.media.a_2.a(this.question, this.questionId.hashCode() * 31, 31)) * 31) + this.color;
    }

    @Override
    public final String toString() {
        return "SurveyQuestion(questionId=" + this.questionId + ", question=" + this.question + ", questionAnswer=" + this.questionAnswer + ", color=" + this.color + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        i_2.f("out", out);
        out.writeString(this.questionId);
        out.writeString(this.question);
        out.writeFloat(this.questionAnswer);
        out.writeInt(this.color);
    }


    public static final class SurveyQuestionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f("parcel", parcel);
            // Java evaluates arguments left to right, so the reads run in write order: questionId,
            // question, answer, color. Swapping the two strings would silently exchange id and
            // text.
            return new SurveyQuestion(parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int i) {
            return new SurveyQuestion[i];
        }
    }
}
