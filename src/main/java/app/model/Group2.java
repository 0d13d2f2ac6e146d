/*
 * Gson model of a group: identifiers and names, active and invited members, an attached survey,
 * and result histories for the user and the whole group. Gson fills the fields through their
 * @SerializedName keys. Callers read them only through getters, because the class has no setters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mh.m_2;

import app.survey.model.OverallResults;
import app.survey.model2.Survey;

public final class Group2 {

    @SerializedName("id")
    private String id = null;

    @SerializedName("groupCode")
    private String groupCode = null;

    @SerializedName("groupName")
    private String groupName = null;

    @SerializedName("projectName")
    private String projectName = null;

    @SerializedName("outcome")
    private String outcome = null;

    /**
     * Unlike every other field here, members starts as m_2.n rather than null. The class has an
     * implicit no-argument constructor, so this initial value is what remains when the JSON has no
     * members key.
     */
    @SerializedName("members")
    private List<GroupMember> members = m_2.n;

    @SerializedName("invitedMembers")
    private List<GroupMember> invitedMembers = null;

    @SerializedName("isBadgeVisible")
    private Boolean badgeVisible = null;

    /**
     * This Survey is app.survey.model2.Survey, a different type from the parcelable
     * app.survey.Survey.
     */
    @SerializedName("survey")
    private Survey survey = null;

    @SerializedName("myResultHistory")
    private OverallResults myResultHistory = null;

    @SerializedName("groupResultHistory")
    private OverallResults groupResultHistory = null;

    /**
     * Kept as the raw JSON string, because this class does no date parsing.
     */
    @SerializedName("creationDate")
    private String creationDate = null;


    public final String getCreationDate() {
        return this.creationDate;
    }

    public final String getGroupCode() {
        return this.groupCode;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final OverallResults getGroupResultHistory() {
        return this.groupResultHistory;
    }

    public final String getId() {
        return this.id;
    }

    public final List<GroupMember> getInvitedMembers() {
        return this.invitedMembers;
    }

    public final List<GroupMember> getMembers() {
        return this.members;
    }

    public final OverallResults getMyResultHistory() {
        return this.myResultHistory;
    }

    public final String getOutcome() {
        return this.outcome;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final Survey getSurvey() {
        return this.survey;
    }

    public final Boolean getBadgeVisible() {
        return this.badgeVisible;
    }
}
