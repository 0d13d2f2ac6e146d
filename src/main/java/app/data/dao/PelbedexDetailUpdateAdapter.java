/*
 * Describes how a PelbedexEntity is written back into the solnonia table by an UPDATE OR REPLACE
 * keyed on pelbedexId. c() gives the SQL with sixteen placeholders, and e() fills them from one
 * entity. The nested content entity is turned into JSON text, the flags into 0 or 1 longs, and the
 * owner user's four fields are spread over their own columns. The constructor keeps the
 * PelbedexDaoImpl it is given in pelbedexDetailDao.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;
import com.google.gson.Gson;
import app.pelbedex.model.PelbedexEntity;
import app.pelbedex.model.PelbedexUserEntity;

public final class PelbedexDetailUpdateAdapter extends j1.g {
  public PelbedexDetailUpdateAdapter(PelbedexDaoImpl pelbedexDetailDao, AppDatabase db) {
    super(db, 0);
    this.pelbedexDetailDao = pelbedexDetailDao;
  }

  public final PelbedexDaoImpl pelbedexDetailDao;

  @Override
  public String c() {
    // There are fifteen SET columns, followed by the WHERE key at position 16. The bind order in
    // e() must stay in step with this column list, or values land in the wrong columns.
    return "UPDATE OR REPLACE `solnonia` SET `pelbedexId` = ?,`pelbedexContentEntity` = ?,`canDelete` = ?,`canUpdate` = ?,`createDate` = ?,`isAcquired` = ?,`isFavorite` = ?,`isVisible` = ?,`isShared` = ?,`isSynced` = ?,`isCascadePelbedex` = ?,`userId` = ?,`pictureSmall` = ?,`fullName` = ?,`company` = ? WHERE `pelbedexId` = ?";
  }

  @Override
  public void e(n1.f_2 statement, Object value) {
    // The value is cast to PelbedexEntity, so any other type fails here with a ClassCastException
    // before any position is filled.
    PelbedexEntity entity = (PelbedexEntity) value;
    String pelbedexId = entity.pelbedexId;
    if (pelbedexId == null) {
      statement.F(1);
    } else {
      statement.r(1, pelbedexId);
    }
    // The content entity is stored as JSON
    String pelbedexContentJson = new Gson().toJson(entity.pelbedexContentEntity);
    if (pelbedexContentJson == null) {
      statement.F(2);
    } else {
      statement.r(2, pelbedexContentJson);
    }
    // The flags take positions 3, 4 and 6 to 11, each as 1 for true or 0 for false. createDate
    // sits between them at position 5.
    int canDelete = entity.canDelete ? 1 : 0;
    statement.V(3, (long)canDelete);
    int canUpdate = entity.canUpdate ? 1 : 0;
    statement.V(4, (long)canUpdate);
    String createDate = entity.createDate;
    if (createDate == null) {
      statement.F(5);
    } else {
      statement.r(5, createDate);
    }
    int isAcquired = entity.isAcquired ? 1 : 0;
    statement.V(6, (long)isAcquired);
    int isFavorite = entity.isFavorite ? 1 : 0;
    statement.V(7, (long)isFavorite);
    int isVisible = entity.isVisible ? 1 : 0;
    statement.V(8, (long)isVisible);
    int isShared = entity.isShared ? 1 : 0;
    statement.V(9, (long)isShared);
    int isSynced = entity.isSynced ? 1 : 0;
    statement.V(10, (long)isSynced);
    int isCascadePelbedex = entity.isCascadePelbedex ? 1 : 0;
    statement.V(11, (long)isCascadePelbedex);
    PelbedexUserEntity ownerPelbedexUser = entity.ownerPelbedexUser;
    // The owner user is flattened into the userId, pictureSmall, fullName and company columns at
    // positions 12 to 15. Each null field goes to F on its own.
    if (ownerPelbedexUser != null) {
      String userId = ownerPelbedexUser.userId;
      if (userId == null) {
        statement.F(12);
      } else {
        statement.r(12, userId);
      }
      String pictureSmall = ownerPelbedexUser.pictureSmall;
      if (pictureSmall == null) {
        statement.F(13);
      } else {
        statement.r(13, pictureSmall);
      }
      String fullName = ownerPelbedexUser.fullName;
      if (fullName == null) {
        statement.F(14);
      } else {
        statement.r(14, fullName);
      }
      String company = ownerPelbedexUser.company;
      if (company == null) {
        statement.F(15);
      } else {
        statement.r(15, company);
      }
    } else {
      // With no owner user, positions 12 to 15 all go through F, the same call used for a single
      // null field.
      statement.F(12);
      statement.F(13);
      statement.F(14);
      statement.F(15);
    }
    // The WHERE key reuses pelbedexId, so this statement never changes a row's id: the set value and
    // the match value are equal.
    String wherePelbedexId = entity.pelbedexId;
    if (wherePelbedexId == null) {
      statement.F(16);
    } else {
      statement.r(16, wherePelbedexId);
    }
  }
}
