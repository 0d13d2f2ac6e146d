/*
 * Supplies the SQL and bindings that rewrite one outcomeAction row from an OutcomeActionEntity,
 * matched by its id. c() names seven SET columns plus a WHERE id, and e() fills positions 1 to 8
 * in that order. outcomeActionId is used both as the new id and as the match key.
 */
package app.data.dao;

import domain.outcome.OutcomeActionEntity;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class OutcomeActionUpdateAdapter extends j1.g {
    @Override
    public final void e(n1.f_2 snapshot, Object entity) {
        OutcomeActionEntity outcomeActionEntity = (OutcomeActionEntity) entity;
        if (outcomeActionEntity.outcomeActionId == null) {
            snapshot.F(1);
        } else {
            snapshot.r(1, outcomeActionEntity.outcomeActionId);
        }
        snapshot.V(2, outcomeActionEntity.completed ? 1L : 0L);
        if (outcomeActionEntity.actionId == null) {
            snapshot.F(3);
        } else {
            snapshot.r(3, outcomeActionEntity.actionId);
        }
        if (outcomeActionEntity.createDate == null) {
            snapshot.F(4);
        } else {
            snapshot.r(4, outcomeActionEntity.createDate);
        }
        if (outcomeActionEntity.dueDate == null) {
            snapshot.F(5);
        } else {
            snapshot.r(5, outcomeActionEntity.dueDate);
        }
        if (outcomeActionEntity.content == null) {
            snapshot.F(6);
        } else {
            snapshot.r(6, outcomeActionEntity.content);
        }
        if (outcomeActionEntity.completeDate == null) {
            snapshot.F(7);
        } else {
            snapshot.r(7, outcomeActionEntity.completeDate);
        }
        // Position 8 repeats the null test on outcomeActionId. When the id is null, the WHERE
        // compares id = NULL, which SQL never treats as true, so no row changes.
        if (outcomeActionEntity.outcomeActionId == null) {
            snapshot.F(8);
        } else {
            snapshot.r(8, outcomeActionEntity.outcomeActionId);
        }
    }

    public OutcomeActionUpdateAdapter(AppDatabase database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR REPLACE `outcomeAction` SET `id` = ?,`isCompleted` = ?,`actionId` = ?,`createDate` = ?,`dueDate` = ?,`content` = ?,`completeDate` = ? WHERE `id` = ?";
    }
}
