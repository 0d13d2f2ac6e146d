/*
 * Holds a results body with an overall score color and a list of survey summaries, mapped through
 * Gson's SerializedName. Fields absent from the JSON stay null.
 */
package app.survey.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OverallResults {
  @SerializedName("overallScoreColor")
  private String overallScoreColor;

  @SerializedName("results")
  private List<SurveySummary> results;

  public final String getOverallScoreColor() {
    return overallScoreColor;
  }

  public final List<SurveySummary> getResults() {
    return results;
  }
}
