package app.model.request

/**
 * The Kotlin-side constructor of UpdateGroupRequestBody with the names GroupRepo calls it with.
 */
private typealias UpdateGroupRequestBodyClass = UpdateGroupRequestBody

fun UpdateGroupRequestBody(
    groupId: String,
    userId: String,
    groupName: String,
    projectName: String,
    outcome: String,
): UpdateGroupRequestBody = UpdateGroupRequestBodyClass(groupId, userId, groupName, projectName, outcome)
