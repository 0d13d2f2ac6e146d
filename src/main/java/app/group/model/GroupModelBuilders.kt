package app.group.model

/**
 * The Kotlin-side constructors of the Java group models with the names GroupRepo calls them with,
 * and the group's id under the name the repository uses; each hands on to the Java class.
 */
private typealias GroupUserClass = GroupUser
private typealias GroupItemClass = GroupItem

fun GroupUser(
    fullName: String,
    avatar: String,
    userId: String,
    memberId: String,
    role: GroupRole,
    inviteStatus: InviteStatus,
): GroupUser = GroupUserClass(fullName, avatar, memberId, userId, role, inviteStatus)

fun GroupItem(groupInvitation: GroupInvitation? = null, group: Group2): GroupItem = GroupItemClass(groupInvitation, group)

val Group2.id: String
    get() = groupId

private typealias Group2Class = Group2

fun Group2(
    id: String,
    groupCode: String,
    groupName: String,
    projectName: String,
    outcome: String,
    groupMembers: List<GroupUser>,
    invitedGroupUsers: List<GroupUser>,
    isBadgeVisible: Boolean,
    isOwner: Boolean,
    surveyPassed: Boolean,
    canLeave: Boolean,
    survey: app.survey.Survey?,
    myResultHistory: app.history.ResultHistory?,
    groupResultHistory: app.history.ResultHistory?,
    creationDate: java.util.Date?,
): Group2 = Group2Class(
    id, groupCode, groupName, projectName, outcome, groupMembers, invitedGroupUsers, isBadgeVisible, isOwner,
    surveyPassed, canLeave, survey, myResultHistory, groupResultHistory, creationDate
)
