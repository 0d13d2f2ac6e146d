/*
 * Converts group service responses into app group models. toGroup maps every member through
 * toGroupUser, finds the current user among them and derives the per-user flags from that entry.
 * toInvitation reuses toGroup for its nested group. Surveys and result histories go through the
 * private helpers, and every date goes through DateUtils.parseGmtDate. Missing strings become ""
 * and missing numbers become 0.
 */
package app.group.mapper

import android.graphics.Color
import app.group.model.GroupInvitation
import app.group.model.GroupItem
import app.group.model.GroupRole
import app.group.model.GroupUser
import app.group.model.InviteStatus
import app.history.ResultHistory
import app.history.ResultHistoryItem
import app.model.GroupMember
import app.model.Invitation
import app.survey.Survey
import app.survey.SurveyQuestion
import app.survey.model.OverallResults
import app.util.date.DateUtils
import app.group.model.Group2 as Group
import app.model.Group2 as GroupResponse
import app.survey.model2.Survey as SurveyResponse
import app.survey.model2.SurveyQuestion as SurveyQuestionResponse

/**
 * GroupClass names the Java class, so toGroup calls its constructor positionally rather than the
 * same-named builder in app.group.model.
 */
private typealias GroupClass = app.group.model.Group2

/**
 * Maps the groups service's responses (app.model.Group2, Invitation, GroupMember, the survey and
 * result models) to the app's group models. isOwner, surveyPassed and canLeave are worked out here
 * from the current user's own membership.
 */

/** memberRole 1 = owner, 2 = member; memberStatus 1..5 = INVITED, JOINED, LEAVED, REMOVED, DECLINED. */
fun GroupMember.toGroupUser(): GroupUser = GroupUser(
    fullName = fullName.orEmpty(),
    avatar = avatarURL.orEmpty(),
    userId = userId.orEmpty(),
    memberId = id.orEmpty(),
    role = GroupRole.values().getOrElse(memberRole ?: 0) { GroupRole.NONE },
    inviteStatus = InviteStatus.values().getOrElse(memberStatus ?: 0) { InviteStatus.NONE },
)

fun GroupResponse.toGroup(currentUserId: String): Group {
    // A null members list maps to an empty one, which leaves the user found nowhere.
    val groupMembers = members.orEmpty().map { it.toGroupUser() }
    // Only the first member whose userId matches is used. If none matches, isOwner, surveyPassed
    // and canLeave all come out false.
    val me = groupMembers.firstOrNull { it.userId == currentUserId }
    // Ownership checks role only, so an owner whose inviteStatus is not JOINED still counts as
    // owner here.
    val isOwner = me?.role == GroupRole.OWNER
    // The mapped survey is used twice: once for surveyPassed, where it is matched against memberId
    // and not userId, and once as the stored survey.
    val survey = survey?.toSurvey()
    // Worked example for canLeave: with two JOINED owners the count is 2, which is greater than 1,
    // so an owner can leave. If the second owner is only INVITED, the count is 1 and the owner
    // cannot leave.
    return GroupClass(
        id.orEmpty(),
        groupCode.orEmpty(),
        groupName.orEmpty(),
        projectName.orEmpty(),
        outcome.orEmpty(),
        groupMembers,
        invitedMembers.orEmpty().map { it.toGroupUser() },
        badgeVisible == true,
        isOwner,
        me != null && survey != null && survey.respondedMemberIds.contains(me.memberId),
        // The last owner cannot leave: the group would have nobody to run it.
        me != null && me.inviteStatus == InviteStatus.JOINED &&
            (!isOwner || groupMembers.count { it.role == GroupRole.OWNER && it.inviteStatus == InviteStatus.JOINED } > 1),
        survey,
        myResultHistory?.toResultHistory(),
        groupResultHistory?.toResultHistory(),
        creationDate?.let { DateUtils.parseGmtDate(it) },
    )
}

/**
 * Each nullable part stays null when it is missing. The nested group is mapped for the same
 * currentUserId.
 */
fun Invitation.toInvitation(currentUserId: String): GroupInvitation = GroupInvitation(
    invitingUser?.toGroupUser(),
    invitedUser?.toGroupUser(),
    group?.toGroup(currentUserId),
)

/**
 * A GroupItem built from a group alone carries no invitation.
 */
fun Group.toGroupItem(): GroupItem = GroupItem.of(null, this)

/**
 * A null surveyStatus becomes 0, while a missing launchDate stays null.
 */
private fun SurveyResponse.toSurvey(): Survey = Survey(
    surveyId.orEmpty(),
    surveyStatus ?: 0,
    launchDate?.let { DateUtils.parseGmtDate(it) },
    surveyQuestions.orEmpty().map { it.toSurveyQuestion() },
    respondedMemberIds.orEmpty(),
)

/**
 * A null or empty color maps to 0. Any other string goes to Color.parseColor, which throws
 * IllegalArgumentException if it cannot parse the string.
 */
private fun SurveyQuestionResponse.toSurveyQuestion(): SurveyQuestion = SurveyQuestion(
    questionId.orEmpty(),
    question.orEmpty(),
    questionAnswer ?: 0f,
    color?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: 0,
)

/**
 * Each summary's questions are mapped and copied into a new ArrayList.
 */
private fun OverallResults.toResultHistory(): ResultHistory = ResultHistory(
    overallScoreColor.orEmpty(),
    results.orEmpty().map { summary ->
        ResultHistoryItem(
            summary.date?.let { DateUtils.parseGmtDate(it) },
            summary.score ?: 0f,
            summary.surveyId.orEmpty(),
            summary.surveyStatus ?: 0,
            summary.groupId.orEmpty(),
            ArrayList(summary.surveyQuestions.orEmpty().map { it.toSurveyQuestion() }),
        )
    },
)
