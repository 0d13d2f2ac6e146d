/*
 * Starts the survey for groupId by delegating to the view model's groupRepo.
 */
package app.groups.explore

internal suspend inline fun ExploreGroupViewModel.launchSurvey(groupId: String) {
    groupRepo.launchSurvey(groupId)
}
