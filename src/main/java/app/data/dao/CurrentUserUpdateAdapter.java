/*
 * Supplies the SQL and bindings that rewrite an existing currentUser row from a CurrentUser,
 * matching the row by its id. e() fills the 22 SET positions in the same order and with the same
 * null handling as the insert adapter, then binds the id again at position 23 for the WHERE
 * clause. UpdateCurrentUserCallable obtains a statement from a(), calls e() on it, runs it with
 * z() and returns it through d(). The row is matched by the same id it is set to.
 */
package app.data.dao;

import app.model2.CurrentUser;
import app.model2.NotificationSettingsEntity;
import app.model2.UserProfileEntity;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class CurrentUserUpdateAdapter extends j1.g {
    @Override
    public final void e(n1.f_2 statement, Object entity) {
        int settingsFlag;
        int flag;
        CurrentUser user = ((CurrentUser)entity);
        statement.V(1, ((long)user.id));
        // Flags are written as 1 or 0, so the load callable, which treats any nonzero value as
        // true, reads them back unchanged.
        statement.V(2, ((long)(user.isPublic?1:0)));
        if (user.lgcUrl == null) {
            statement.F(3);
        } else {
            statement.r(3, user.lgcUrl);
        }
        if (user.lgoUrl == null) {
            statement.F(4);
        } else {
            statement.r(4, user.lgoUrl);
        }
        if (user.privacyPolicyUrl == null) {
            statement.F(5);
        } else {
            statement.r(5, user.privacyPolicyUrl);
        }
        if (user.hasLGO) {
            flag = 1;
        } else {
            flag = 0;
        }
        statement.V(6, ((long)flag));
        if (user.isLgoExpired) {
            flag = 1;
        } else {
            flag = 0;
        }
        statement.V(7, ((long)flag));
        if (user.isSuperUser) {
            flag = 1;
        } else {
            flag = 0;
        }
        statement.V(8, ((long)flag));
        if (user.lgoLicenseExpirationDate == null) {
            statement.F(9);
        } else {
            statement.r(9, user.lgoLicenseExpirationDate);
        }
        statement.V(10, ((long)user.pelbedexMode));
        NotificationSettingsEntity settings = user.notificationSettings;
        // A null settings object gets F at 11, 12 and 13. All three must be filled because the SET
        // clause names each of those columns.
        if (settings != null) {
            if (settings.isSolnoniaEnabled) {
                settingsFlag = 1;
            } else {
                settingsFlag = 0;
            }
            statement.V(11, ((long)settingsFlag));
            statement.V(12, ((long)settings.notificationFrequency));
            if (settings.isOtherEnabled) {
                settingsFlag = 1;
            } else {
                settingsFlag = 0;
            }
            statement.V(13, ((long)settingsFlag));
        } else {
            statement.F(11);
            statement.F(12);
            statement.F(13);
        }
        UserProfileEntity profile = user.userProfile;
        // Profile fields map to positions 14 through 22 in this order: userId, biography, company,
        // firstName, jobTitle, lastName, pictureLarge, pictureSmall, email.
        if (profile != null) {
            if (profile.userId == null) {
                statement.F(14);
            } else {
                statement.r(14, profile.userId);
            }
            if (profile.biography == null) {
                statement.F(15);
            } else {
                statement.r(15, profile.biography);
            }
            if (profile.company == null) {
                statement.F(16);
            } else {
                statement.r(16, profile.company);
            }
            if (profile.firstName == null) {
                statement.F(17);
            } else {
                statement.r(17, profile.firstName);
            }
            if (profile.jobTitle == null) {
                statement.F(18);
            } else {
                statement.r(18, profile.jobTitle);
            }
            if (profile.lastName == null) {
                statement.F(19);
            } else {
                statement.r(19, profile.lastName);
            }
            if (profile.pictureLarge == null) {
                statement.F(20);
            } else {
                statement.r(20, profile.pictureLarge);
            }
            if (profile.pictureSmall == null) {
                statement.F(21);
            } else {
                statement.r(21, profile.pictureSmall);
            }
            if (profile.email == null) {
                statement.F(22);
            } else {
                statement.r(22, profile.email);
            }
        } else {
            statement.F(14);
            statement.F(15);
            statement.F(16);
            statement.F(17);
            statement.F(18);
            statement.F(19);
            statement.F(20);
            statement.F(21);
            statement.F(22);
        }
        // Position 23 is the WHERE id. For example, a user with id 7 yields SET `id` = 7 … WHERE
        // `id` = 7.
        statement.V(23, ((long)user.id));
    }

    public CurrentUserUpdateAdapter(AppDatabase rail_db) {
        super(rail_db, 0);
    }

    @Override
    public final String c() {
        // OR REPLACE applies SQLite's conflict resolution to this UPDATE, so a unique-constraint
        // clash removes the conflicting row instead of aborting the update.
        return "UPDATE OR REPLACE `currentUser` SET `id` = ?,`isPublic` = ?,`lgcUrl` = ?,`lgoUrl` = ?,`privacyPolicyUrl` = ?,`hasLGO` = ?,`isLgoExpired` = ?,`isSuperUser` = ?,`lgoLicenseExpirationDate` = ?,`pelbedexMode` = ?,`isSolnoniaEnabled` = ?,`notificationFrequency` = ?,`isOtherEnabled` = ?,`userId` = ?,`biography` = ?,`company` = ?,`firstName` = ?,`jobTitle` = ?,`lastName` = ?,`pictureLarge` = ?,`pictureSmall` = ?,`email` = ? WHERE `id` = ?";
    }
}
