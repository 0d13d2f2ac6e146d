/*
 * Records one completed survey attempt: its date, score, survey id, status code, group id and the
 * questions involved, in a form that can be sent in an Android Parcel. writeToParcel writes the
 * fields in declaration order, followed by a count and each SurveyQuestion.
 * ResultHistoryItemCreator reads them back in the same order, using SurveyQuestion.CREATOR for
 * each question. equals and hashCode both cover all six fields, with the float compared by its bit
 * pattern.
 */
package app.history;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.survey.SurveyQuestion;
import xh.i_2;

public final class ResultHistoryItem implements Parcelable {
    public static final Parcelable.Creator<ResultHistoryItem> CREATOR = new ResultHistoryItemCreator();
    public final Date date;
    public final float overallScore;
    public final String surveyId;
    public final int surveyStatus;
    public final String groupId;
    public final List<SurveyQuestion> surveyQuestions;

    /**
     * surveyId and groupId are passed to i_2.f, with their names, before any field is assigned.
     * The list parameter is a raw ArrayList that is stored as the List field without being copied.
     */
    public ResultHistoryItem(Date date, float overallScore, String surveyId, int surveyStatus, String groupId, ArrayList surveyQuestions) {
        i_2.f("surveyId", surveyId);
        i_2.f("groupId", groupId);
        this.date = date;
        this.overallScore = overallScore;
        this.surveyId = surveyId;
        this.surveyStatus = surveyStatus;
        this.groupId = groupId;
        this.surveyQuestions = surveyQuestions;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultHistoryItem)) {
            return false;
        }
        ResultHistoryItem resultHistoryItem = (ResultHistoryItem) obj;
        // Float.compare is used instead of ==, which makes NaN equal to NaN and 0.0f unequal to
        // -0.0f. That matches Float.floatToIntBits in hashCode, so equal items hash alike.
        return i_2.a(this.date, resultHistoryItem.date) && Float.compare(this.overallScore, resultHistoryItem.overallScore) == 0 && i_2.a(this.surveyId, resultHistoryItem.surveyId) && this.surveyStatus == resultHistoryItem.surveyStatus && i_2.a(this.groupId, resultHistoryItem.groupId) && i_2.a(this.surveyQuestions, resultHistoryItem.surveyQuestions);
    }

    @Override
    public final int hashCode() {
        Date date = this.date;
        // Starts from the date hash, multiplies by 31 and adds the raw float bits of overallScore.
        // The surveyId, surveyStatus and groupId steps run through a_2.a, and the surveyQuestions
        // hash is added last. surveyQuestions must be non-null here.
        return this.surveyQuestions.hashCode() + a_2.a(this.groupId, (a_2.a(this.surveyId, (Float.floatToIntBits(this.overallScore) + ((date == null ? 0 : date.hashCode()) * 31)) * 31, 31) + this.surveyStatus) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ResultHistoryItem(date=" + this.date + ", overallScore=" + this.overallScore + ", surveyId=" + this.surveyId + ", surveyStatus=" + this.surveyStatus + ", groupId=" + this.groupId + ", surveyQuestions=" + this.surveyQuestions + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        i_2.f("out", parcel);
        // Date is sent as a Serializable, so createFromParcel must read it back with
        // readSerializable in the same position. The write order here is date, score, surveyId,
        // status, groupId, then the question count and each question.
        parcel.writeSerializable(this.date);
        parcel.writeFloat(this.overallScore);
        parcel.writeString(this.surveyId);
        parcel.writeInt(this.surveyStatus);
        parcel.writeString(this.groupId);
        List<SurveyQuestion> list = this.surveyQuestions;
        parcel.writeInt(list.size());
        Iterator<SurveyQuestion> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i);
        }
    }

    public static final class ResultHistoryItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f("parcel", parcel);
            // The cast to Date matches the writeSerializable call in writeToParcel; reading any
            // other type at this position would throw ClassCastException.
            Date date = (Date) parcel.readSerializable();
            float overallScore = parcel.readFloat();
            String surveyId = parcel.readString();
            int surveyStatus = parcel.readInt();
            String groupId = parcel.readString();
            int questionCount = parcel.readInt();
            ArrayList questions = new ArrayList(questionCount);
            // Rebuilds exactly the number of questions written. Each SurveyQuestion.CREATOR call
            // consumes its own bytes from the parcel, so the questions come back in their original
            // order.
            for (int i = 0; i != questionCount; i++) {
                questions.add(SurveyQuestion.CREATOR.createFromParcel(parcel));
            }
            return new ResultHistoryItem(date, overallScore, surveyId, surveyStatus, groupId, questions);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ResultHistoryItem[i];
        }
    }
}
