/*
 * Supplies the SQL text and the value binding that write one CurrentUser into the currentUser
 * table as a single INSERT OR REPLACE row. c() returns the statement with 22 positions, and e()
 * fills them in column order from the user, its NotificationSettingsEntity and its
 * UserProfileEntity. The two nested objects are flattened into the same row, so a null nested
 * object becomes F calls on each of its positions rather than skipped columns.
 * InsertCurrentUserCallable drives the adapter: it takes a statement from a(), passes it to e(),
 * runs it with j0(), then hands it back through d().
 */
package app.data.dao;

import app.model2.CurrentUser;
import app.model2.NotificationSettingsEntity;
import app.model2.UserProfileEntity;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class CurrentUserInsertAdapter extends j1.g {
    @Override
    public final void e(n1.f_2 statement, Object entity) {
        int settingsFlag;
        int flag;
        CurrentUser user = ((CurrentUser)entity);
        statement.V(1, ((long)user.id));
        // Booleans are stored as 1 or 0; for example, isPublic true becomes 1. The later flags
        // follow the same rule through the flag variable.
        statement.V(2, ((long)(user.isPublic?1:0)));
        // Each nullable string takes F at its position when null and r with the value otherwise,
        // so r is never called with null.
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
        // A missing settings object still has positions 11 to 13 to fill, so the else branch gives
        // F to all three instead of skipping them.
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
            // email is the last position, so both branches return right after binding it.
            if (profile.email == null) {
                statement.F(22);
                return;
            } else {
                statement.r(22, profile.email);
                return;
            }
        } else {
            // With no profile, positions 14 to 22 all get F, one for each of the nine profile
            // columns.
            statement.F(14);
            statement.F(15);
            statement.F(16);
            statement.F(17);
            statement.F(18);
            statement.F(19);
            statement.F(20);
            statement.F(21);
            statement.F(22);
            return;
        }
    }

    public CurrentUserInsertAdapter(AppDatabase rail_db) {
        super(rail_db, 1);
    }

    @Override
    public final String c() {
        // This column order defines the positions 1 to 22 that e() fills. Under SQLite's OR
        // REPLACE, a row that clashes with a unique or primary-key constraint replaces the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `currentUser` (`id`,`isPublic`,`lgcUrl`,`lgoUrl`,`privacyPolicyUrl`,`hasLGO`,`isLgoExpired`,`isSuperUser`,`lgoLicenseExpirationDate`,`pelbedexMode`,`isSolnoniaEnabled`,`notificationFrequency`,`isOtherEnabled`,`userId`,`biography`,`company`,`firstName`,`jobTitle`,`lastName`,`pictureLarge`,`pictureSmall`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
