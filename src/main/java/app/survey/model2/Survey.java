/*
 * Gson-mapped survey record: each private field is filled from the JSON key named in its
 * SerializedName, and the getters only return the stored values.
 */
package app.survey.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Survey {
    @SerializedName("surveyId")
    private String surveyId;
    /**
     * surveyStatus is a boxed Integer, so a missing key stays null rather than 0; absent id, date
     * and list keys likewise leave null values callers must handle.
     */
    @SerializedName("surveyStatus")
    private Integer surveyStatus;
    @SerializedName("launchDate")
    private String launchDate;
    @SerializedName("surveyQuestions")
    private List<SurveyQuestion> surveyQuestions;
    @SerializedName("respondedMemberIds")
    private List<String> respondedMemberIds;

    public final String getLaunchDate() {
        return this.launchDate;
    }

    public final List<String> getRespondedMemberIds() {
        return this.respondedMemberIds;
    }

    public final String getSurveyId() {
        return this.surveyId;
    }

    public final List<SurveyQuestion> getSurveyQuestions() {
        return this.surveyQuestions;
    }

    public final Integer getSurveyStatus() {
        return this.surveyStatus;
    }
}
