/*
 * Writes PelbedexEntity objects into the solnonia table as fifteen bound values, flattening the
 * entity for SQL. The content list becomes a Gson JSON string, booleans become 1 or 0, and the
 * owner user's four fields fill the last four columns. The PelbedexDaoImpl it keeps is read only
 * for its converters field.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;
import com.google.gson.Gson;

import app.pelbedex.model.PelbedexEntity;
import app.pelbedex.model.PelbedexUserEntity;

/**
 * Binds one PelbedexEntity to the insert from c(). A conflicting row is replaced rather than failing
 * the insert.
 */
public final class PelbedexInsertAdapter extends j1.g {
    public final PelbedexDaoImpl dao;

    public PelbedexInsertAdapter(PelbedexDaoImpl pelbedexDaoImpl, AppDatabase appDatabase) {
        super(appDatabase, 1);
        this.dao = pelbedexDaoImpl;
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `solnonia` (`pelbedexId`,`pelbedexContentEntity`,`canDelete`,`canUpdate`,`createDate`,`isAcquired`,`isFavorite`,`isVisible`,`isShared`,`isSynced`,`isCascadePelbedex`,`userId`,`pictureSmall`,`fullName`,`company`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(n1.f_2 statement, Object obj) {
        PelbedexEntity value = (PelbedexEntity) obj;
        String str = value.pelbedexId;
        if (str == null) {
            statement.F(1);
        } else {
            statement.r(1, str);
        }
        // getClass() only dereferences converters, so a null converters throws
        // NullPointerException. The JSON itself comes from a new Gson instance, not from
        // converters.
        dao.converters.getClass();
        String json = new Gson().toJson(value.pelbedexContentEntity);
        if (json == null) {
            statement.F(2);
        } else {
            statement.r(2, json);
        }
        // Positions 3, 4 and 6 to 11 take the booleans as 1L or 0L, in the order of the INSERT
        // column list.
        statement.V(3, value.canDelete ? 1L : 0L);
        statement.V(4, value.canUpdate ? 1L : 0L);
        String str2 = value.createDate;
        if (str2 == null) {
            statement.F(5);
        } else {
            statement.r(5, str2);
        }
        statement.V(6, value.isAcquired ? 1L : 0L);
        statement.V(7, value.isFavorite ? 1L : 0L);
        statement.V(8, value.isVisible ? 1L : 0L);
        statement.V(9, value.isShared ? 1L : 0L);
        statement.V(10, value.isSynced ? 1L : 0L);
        statement.V(11, value.isCascadePelbedex ? 1L : 0L);
        PelbedexUserEntity pelbedexUserEntity = value.ownerPelbedexUser;
        // A present owner fills positions 12 to 15 from userId, pictureSmall, fullName and
        // company, each null field taking F on its own. Both branches of the last field return, so
        // the fallback below runs only without an owner.
        if (pelbedexUserEntity != null) {
            String str3 = pelbedexUserEntity.userId;
            if (str3 == null) {
                statement.F(12);
            } else {
                statement.r(12, str3);
            }
            String str4 = pelbedexUserEntity.pictureSmall;
            if (str4 == null) {
                statement.F(13);
            } else {
                statement.r(13, str4);
            }
            String str5 = pelbedexUserEntity.fullName;
            if (str5 == null) {
                statement.F(14);
            } else {
                statement.r(14, str5);
            }
            String str6 = pelbedexUserEntity.company;
            if (str6 == null) {
                statement.F(15);
                return;
            } else {
                statement.r(15, str6);
                return;
            }
        }
        // Reached only when ownerPelbedexUser is null.
        statement.F(12);
        statement.F(13);
        statement.F(14);
        statement.F(15);
    }
}
