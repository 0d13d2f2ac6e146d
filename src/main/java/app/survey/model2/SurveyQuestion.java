/*
 * Gson-mapped single survey question holding an id, question text, numeric answer and color
 * string, exposed read-only through getters.
 */
package app.survey.model2;

import com.google.gson.annotations.SerializedName;

public final class SurveyQuestion {
    @SerializedName("questionId")
    private String questionId = null;
    @SerializedName("question")
    private String question = null;
    /**
     * Boxed Float, so an absent answer reads as null; every field starts null until Gson sets it.
     */
    @SerializedName("questionAnswer")
    private Float questionAnswer = null;
    @SerializedName("color")
    private String color = null;

    public final String getColor() {
        return this.color;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final Float getQuestionAnswer() {
        return this.questionAnswer;
    }

    public final String getQuestionId() {
        return this.questionId;
    }
}
