/*
 * Closes the survey of the given group by delegating to the view model's groupRepo.
 */
package app.groups.explore

import app.group.model.Group2 as Group

internal suspend inline fun ExploreGroupViewModel.closeSurvey(group: Group) {
    groupRepo.closeSurvey(group)
}
