package app.survey;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import xh.i_2;

/**
 * Fields are final and set only in the constructor.
 */
public final class Survey implements Parcelable {

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Survey> CREATOR = new SurveyCreator();

    public final String surveyId;
    public final int surveyStatus;

    public final Date launchDate;

    public final List<SurveyQuestion> surveyQuestions;

    public final List<String> respondedMemberIds;

    /**
     * launchDate may be null; hashCode, toString and writeToParcel all handle a null date.
     */
    public Survey(String surveyId, int surveyStatus, Date launchDate, List<SurveyQuestion> surveyQuestions, List<String> respondedMemberIds) {
        i_2.f("surveyId", surveyId);
        i_2.f("respondedMemberIds", respondedMemberIds);
        this.surveyId = surveyId;
        this.surveyStatus = surveyStatus;
        this.launchDate = launchDate;
        this.surveyQuestions = surveyQuestions;
        this.respondedMemberIds = respondedMemberIds;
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
        if (!(other instanceof Survey)) {
            return false;
        }

        String str1 = this.surveyId;
        Survey iSurvey = (Survey) other;
        String str2 = iSurvey.surveyId;
        if (!i_2.a(str1, str2)) {
            return false;
        }
        if (this.surveyStatus != iSurvey.surveyStatus) {
            return false;
        }
        if (!i_2.a(this.launchDate, iSurvey.launchDate)) {
            return false;
        }

        if (!i_2.a(this.surveyQuestions, iSurvey.surveyQuestions)) {
            return false;
        }
        if (!i_2.a(this.respondedMemberIds, iSurvey.respondedMemberIds)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is built as (((h*31+status)*31 + dateHash)*31 + questionsHash)*31 + membersHash,
        // with a null date counting as 0. Example: h=1, status 2, null date, two empty lists (hash
        // 1 each): 33*31=1023, 1023*31=31713, +1=31714, *31=983134, +1=983135.
        int iHashCode = ((this.surveyId.hashCode() * 31) + this.surveyStatus) * 31;
        Date date = this.launchDate;
        return this.respondedMemberIds.hashCode() + ((this.surveyQuestions.hashCode() + ((iHashCode + (date == null ? 0 : date.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Survey(surveyId=" + this.surveyId + ", surveyStatus=" + this.surveyStatus + ", launchDate=" + this.launchDate + ", surveyQuestions=" + this.surveyQuestions + ", respondedMemberIds=" + this.respondedMemberIds + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        i_2.f("out", out);
        out.writeString(this.surveyId);
        out.writeInt(this.surveyStatus);
        // Date is Serializable, so it is written whole and read back by readSerializable, a null
        // included.
        out.writeSerializable(this.launchDate);

        List<SurveyQuestion> list = this.surveyQuestions;
        // The question count goes first so that createFromParcel knows how many questions to read
        // back.
        out.writeInt(list.size());

        Iterator it = list.iterator();

        while (it.hasNext()) {
            ((SurveyQuestion) it.next()).writeToParcel(out, flags);
        }
        // Written last, matching the createStringArrayList read that ends createFromParcel.
        out.writeStringList(this.respondedMemberIds);
    }

    public static final class SurveyCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f("parcel", parcel);
            // Reads follow the exact write order of writeToParcel: string, int, serializable date,
            // count, questions, string list. A change on one side shifts every later read.
            String surveyId = parcel.readString();
            int surveyStatus = parcel.readInt();
            Date launchDate = (Date) parcel.readSerializable();
            int questionCount = parcel.readInt();
            ArrayList questions = new ArrayList(questionCount);
            // Reads exactly questionCount questions, so a count of 0 gives an empty list.
            for (int i = 0; i != questionCount; i++) {
                questions.add(SurveyQuestion.CREATOR.createFromParcel(parcel));
            }
            ArrayList<String> memberIds = parcel.createStringArrayList();
            return new Survey(surveyId, surveyStatus, launchDate, questions, memberIds);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Survey[i];
        }
    }
}
