/*
 * Wraps a GroupUser with a survey-passed flag and a list of SentinelParcelable actions. The user's
 * userId, DiffOptions.DEFAULT and the actions list go to the ContentItem constructor.
 */
package app.group.model;

import app.diff.DiffOptions;
import app.item.ContentItem;
import xh.i_2;

import java.util.List;

public final class GroupUserWrapper extends ContentItem<SentinelParcelable> {
    public final List<SentinelParcelable> actions;
    public final GroupUser groupUser;
    public final boolean isSurveyPassed;

    public GroupUserWrapper(GroupUser groupUser, boolean z, List<SentinelParcelable> list) {
        // The userId comes from a static helper because Java allows no statements before
        // super(...), so the check on groupUser has to run inside an argument expression.
        super(checkedUserId(groupUser), DiffOptions.DEFAULT, list);
        this.groupUser = groupUser;
        this.isSurveyPassed = z;
        this.actions = list;
    }

    // Null-checks the argument before it is handed to the superclass constructor.
    private static String checkedUserId(GroupUser groupUser) {
        i_2.f("groupUser", groupUser);
        return groupUser.userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupUserWrapper)) {
            return false;
        }
        GroupUserWrapper groupUserWrapper = (GroupUserWrapper) obj;
        // Compares only this class's three fields; state held in ContentItem takes no part.
        if (!i_2.a(this.groupUser, groupUserWrapper.groupUser) || this.isSurveyPassed != groupUserWrapper.isSurveyPassed || !i_2.a(this.actions, groupUserWrapper.actions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // GroupUser declares no hashCode, so this uses its identity hash; actions must be
        // non-null.
        int hashCode = this.groupUser.hashCode() * 31;
        return this.actions.hashCode() + ((hashCode + (this.isSurveyPassed ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "GroupUserWrapper(groupUser=" + this.groupUser + ", isSurveyPassed=" + this.isSurveyPassed + ", actions=" + this.actions + ")";
    }
}
