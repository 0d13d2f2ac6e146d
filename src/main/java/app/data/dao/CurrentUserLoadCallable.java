/*
 * Reads the current user back from a query result and rebuilds the CurrentUser with its nested
 * NotificationSettingsEntity and UserProfileEntity. call() runs the stored query through ne.b_2.u
 * on the DAO's database, looks up each column index by name, and builds an object from the first
 * row only. It reads the same 22 columns that CurrentUserInsertAdapter and
 * CurrentUserUpdateAdapter write, so a column added there must be read here too.
 */
package app.data.dao;

import android.database.Cursor;

import app.model2.CurrentUser;
import app.model2.NotificationSettingsEntity;
import app.model2.UserProfileEntity;

import java.util.concurrent.Callable;

public final class CurrentUserLoadCallable implements Callable {

    /**
     * The DAO supplies the database. query is run once per call() and has n() called on it in the
     * finally block.
     */
    public final CurrentUserDaoImpl dao;
    public final j1.x_2 query;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        j1.t_2 database = this.dao.database;
        j1.x_2 sqlQuery = this.query;
        Cursor cursor = ne.b_2.u(database, sqlQuery, false);
        CurrentUser user = null;
        try {
            // Every index is looked up once, before any row is read, and reused for the row below.
            int indexOfId = ne.b_2.o(cursor, "id");
            int indexOfIsPublic = ne.b_2.o(cursor, "isPublic");
            int indexOfLgcUrl = ne.b_2.o(cursor, "lgcUrl");
            int indexOfLgoUrl = ne.b_2.o(cursor, "lgoUrl");
            int indexOfPrivacyPolicyUrl = ne.b_2.o(cursor, "privacyPolicyUrl");
            int indexOfHasLgo = ne.b_2.o(cursor, "hasLGO");
            int indexOfIsLgoExpired = ne.b_2.o(cursor, "isLgoExpired");
            int indexOfIsSuperUser = ne.b_2.o(cursor, "isSuperUser");
            int indexOfLgoLicenseExpirationDate = ne.b_2.o(cursor, "lgoLicenseExpirationDate");
            int indexOfPelbedexMode = ne.b_2.o(cursor, "pelbedexMode");
            int indexOfIsSolnoniaEnabled = ne.b_2.o(cursor, "isSolnoniaEnabled");
            int indexOfNotificationFrequency = ne.b_2.o(cursor, "notificationFrequency");
            int indexOfIsOtherEnabled = ne.b_2.o(cursor, "isOtherEnabled");
            int indexOfUserId = ne.b_2.o(cursor, "userId");
            int indexOfBiography = ne.b_2.o(cursor, "biography");
            int indexOfCompany = ne.b_2.o(cursor, "company");
            int indexOfFirstName = ne.b_2.o(cursor, "firstName");
            int indexOfJobTitle = ne.b_2.o(cursor, "jobTitle");
            int indexOfLastName = ne.b_2.o(cursor, "lastName");
            int indexOfPictureLarge = ne.b_2.o(cursor, "pictureLarge");
            int indexOfPictureSmall = ne.b_2.o(cursor, "pictureSmall");
            int indexOfEmail = ne.b_2.o(cursor, "email");
            // Only the first row counts; any further rows are ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(indexOfId);
                // Integer flags decode as true for any nonzero value: 1 or 2 both give true, and 0
                // gives false.
                boolean isPublic = cursor.getInt(indexOfIsPublic) != 0;
                // Nullable text columns test isNull first and yield null for a NULL column, or the
                // string otherwise.
                String lgcUrl = cursor.isNull(indexOfLgcUrl) ? null : cursor.getString(indexOfLgcUrl);
                String lgoUrl = cursor.isNull(indexOfLgoUrl) ? null : cursor.getString(indexOfLgoUrl);
                String privacyPolicyUrl = cursor.isNull(indexOfPrivacyPolicyUrl) ? null : cursor.getString(indexOfPrivacyPolicyUrl);
                boolean hasLgo = cursor.getInt(indexOfHasLgo) != 0;
                boolean isLgoExpired = cursor.getInt(indexOfIsLgoExpired) != 0;
                boolean isSuperUser = cursor.getInt(indexOfIsSuperUser) != 0;
                String lgoLicenseExpirationDate = cursor.isNull(indexOfLgoLicenseExpirationDate) ? null : cursor.getString(indexOfLgoLicenseExpirationDate);
                int pelbedexMode = cursor.getInt(indexOfPelbedexMode);
                boolean isSolnoniaEnabled = cursor.getInt(indexOfIsSolnoniaEnabled) != 0;
                int notificationFrequency = cursor.getInt(indexOfNotificationFrequency);
                boolean isOtherEnabled = cursor.getInt(indexOfIsOtherEnabled) != 0;
                // call() always passes a non-null settings object to CurrentUser, even for a row
                // whose settings columns were written with F.
                NotificationSettingsEntity notificationSettings = new NotificationSettingsEntity(notificationFrequency, isSolnoniaEnabled, isOtherEnabled);
                String userId = cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId);
                String biography = cursor.isNull(indexOfBiography) ? null : cursor.getString(indexOfBiography);
                String company = cursor.isNull(indexOfCompany) ? null : cursor.getString(indexOfCompany);
                String firstName = cursor.isNull(indexOfFirstName) ? null : cursor.getString(indexOfFirstName);
                String jobTitle = cursor.isNull(indexOfJobTitle) ? null : cursor.getString(indexOfJobTitle);
                String lastName = cursor.isNull(indexOfLastName) ? null : cursor.getString(indexOfLastName);
                String pictureLarge = cursor.isNull(indexOfPictureLarge) ? null : cursor.getString(indexOfPictureLarge);
                String pictureSmall = cursor.isNull(indexOfPictureSmall) ? null : cursor.getString(indexOfPictureSmall);
                String email = null;
                if (!cursor.isNull(indexOfEmail)) {
                    email = cursor.getString(indexOfEmail);
                }
                // Likewise the profile object is always constructed. A user saved without a
                // profile comes back with one built from nine null strings.
                UserProfileEntity userProfile = new UserProfileEntity(userId, biography, company, firstName, jobTitle, lastName, pictureLarge, pictureSmall, email);
                // Constructor argument order differs from column order: the nested objects come
                // second and third.
                user = new CurrentUser(id, notificationSettings, userProfile, isPublic, lgcUrl, lgoUrl, privacyPolicyUrl, hasLgo, isLgoExpired, isSuperUser, lgoLicenseExpirationDate, pelbedexMode);
            }
        } finally {
            // Closing in finally releases the cursor even when reading a column throws, and n() is
            // then called on the query before the exception propagates.
            cursor.close();
            sqlQuery.n();
        }
        // null when the table holds no current user
        return user;
    }

    public CurrentUserLoadCallable(CurrentUserDaoImpl dao, j1.x_2 query) {
        this.dao = dao;
        this.query = query;
    }
}
