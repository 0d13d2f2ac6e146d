/*
 * Holds one survey result; each field is read from the JSON key in its SerializedName. Every field
 * is a reference type, so a missing key leaves null.
 */
package app.survey.model;

import app.survey.model2.SurveyQuestion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Summary of a survey result.
 */
public final class SurveySummary {
  @SerializedName("date")
  private String date = null;

  /**
   * Read from the JSON key overallScore. When that key is missing, getScore returns null, not 0.
   */
  @SerializedName("overallScore")
  private Float score = null;

  @SerializedName("surveyId")
  private String surveyId = null;

  @SerializedName("surveyStatus")
  private Integer surveyStatus = null;

  @SerializedName("groupId")
  private String groupId = null;

  @SerializedName("surveyQuestions")
  private List<SurveyQuestion> surveyQuestions = null;

  public final String getDate() {
    return date;
  }

  public final String getGroupId() {
    return groupId;
  }

  public final Float getScore() {
    return score;
  }

  public final String getSurveyId() {
    return surveyId;
  }

  public final List<SurveyQuestion> getSurveyQuestions() {
    return surveyQuestions;
  }

  public final Integer getSurveyStatus() {
    return surveyStatus;
  }
}
