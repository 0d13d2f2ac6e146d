/*
 * Converts outcomes and their actions between three shapes: the app model (OutCome,
 * OutComeAction), the stored entities (OutcomeEntity and OutcomeActionEntity, grouped in
 * OutcomeWithActionsEntity) and the API responses. Model-to-entity methods turn each Date into a
 * String with DateUtils.formatIsoDate. Entity-to-model and response-to-model methods turn the
 * Strings back into Dates with DateUtils.parseGmtDate. toOutcomeDomainFromResponse builds each
 * action by calling toActionDomain, so one response action without an id aborts the whole outcome.
 * The class declares no fields, so its methods can be called in any order.
 */
package app.mapper;

import androidx.fragment.app.v_2;

import app.outcome.model.OutCome;
import app.outcome.model.OutComeAction;
import app.util.date.DateUtils;
import com.dravilix.genius.data.exceptions.ApiJsonDataException;
import domain.outcome.OutcomeActionEntity;
import domain.outcome.OutcomeEntity;
import domain.outcome.OutcomeWithActionsEntity;
import mh.g;
import mh.k_2;
import outcome.model.OutcomeActionResponse;
import outcome.model.OutcomeResponse;
import xh.i_2;

import java.util.ArrayList;
import java.util.Date;

public final class OutcomeMapper extends v_2 {

    /**
     * Builds the stored outcome and one action entity per action, in source order. Each action
     * entity records outCome.id as its parent id, and that id is what links the rows. The sixth
     * OutcomeEntity argument is the literal true, not a value read from outCome.
     */
    public OutcomeWithActionsEntity toOutcomeEntity(OutCome outCome) {
        i_2.f("outCome", outCome);
        OutcomeEntity outComeEntity = new OutcomeEntity(outCome.id, outCome.canDelete, outCome.canUpdate, DateUtils.formatIsoDate(outCome.createDate), outCome.content, true, outCome.isCompleted, outCome.isExplored, DateUtils.formatIsoDate(outCome.completeDate), outCome.canComplete);
        Iterable<OutComeAction> actions = outCome.actions;
        ArrayList<OutcomeActionEntity> actionEntities = new ArrayList<>(g.I0(actions));
        // The three dates are formatted separately. The constructor then takes id, completed,
        // parent id, create, due, content and complete, an order that differs from the order the
        // dates are read.
        for (OutComeAction action : actions) {
            String dueDate = DateUtils.formatIsoDate(action.dueDate);
            String createDate = DateUtils.formatIsoDate(action.createDate);
            String completeDate = DateUtils.formatIsoDate(action.completeDate);
            String outcomeId = outCome.id;
            actionEntities.add(new OutcomeActionEntity(action.id, action.isCompleted, outcomeId, createDate, dueDate, action.content, completeDate));
        }
        return new OutcomeWithActionsEntity(outComeEntity, actionEntities);
    }

    /**
     * Converts one action for storage under a parent id supplied by the caller, so the same action
     * can be filed under any outcome. Only outComeId is passed to i_2.f; action is dereferenced
     * directly.
     */
    public OutcomeActionEntity toActionEntity(String outComeId, OutComeAction action) {
        i_2.f("outComeId", outComeId);
        return new OutcomeActionEntity(action.id, action.isCompleted, outComeId, DateUtils.formatIsoDate(action.createDate), DateUtils.formatIsoDate(action.dueDate), action.content, DateUtils.formatIsoDate(action.completeDate));
    }

    /**
     * Reverses toOutcomeEntity by parsing the stored date strings back into Dates and rebuilding
     * the action list. The outcome-level createDate and completeDate swap null for an empty string
     * before parsing, while the action dates go to parseGmtDate as stored.
     */
    public OutCome toOutcomeDomain(OutcomeWithActionsEntity outcomeWithActionsEntity) {
        i_2.f("outComeWithActionsEntity", outcomeWithActionsEntity);
        Iterable<OutcomeActionEntity> actionEntities = outcomeWithActionsEntity.actions;
        ArrayList<OutComeAction> actions = new ArrayList<>(g.I0(actionEntities));
        for (OutcomeActionEntity actionEntity : actionEntities) {
            boolean completed = actionEntity.completed;
            Date dueDate = DateUtils.parseGmtDate(actionEntity.dueDate);
            Date actionCreateDate = DateUtils.parseGmtDate(actionEntity.createDate);
            Date actionCompleteDate = DateUtils.parseGmtDate(actionEntity.completeDate);
            actions.add(new OutComeAction(actionEntity.outcomeActionId, completed, dueDate, actionCreateDate, actionEntity.content, actionCompleteDate));
        }
        ArrayList<OutComeAction> mutableActions = k_2.Z0(actions);
        String outcomeId = outcomeWithActionsEntity.outcomeEntity.outcomeId;
        boolean canDelete = outcomeWithActionsEntity.outcomeEntity.canDelete;
        boolean canUpdate = outcomeWithActionsEntity.outcomeEntity.canUpdate;
        String createDate = outcomeWithActionsEntity.outcomeEntity.createDate;
        if (createDate == null) {
            createDate = "";
        }
        Date parsedCreateDate = DateUtils.parseGmtDate(createDate);
        String completeDate = outcomeWithActionsEntity.outcomeEntity.completeDate;
        if (completeDate == null) {
            completeDate = "";
        }
        return new OutCome(outcomeId, canDelete, canUpdate, parsedCreateDate, mutableActions, outcomeWithActionsEntity.outcomeEntity.content, outcomeWithActionsEntity.outcomeEntity.completed, outcomeWithActionsEntity.outcomeEntity.explored, DateUtils.parseGmtDate(completeDate), outcomeWithActionsEntity.outcomeEntity.canComplete);
    }

    /**
     * Maps one API action to the model. Null dates and null content become empty strings, so only
     * a null id stops the conversion. That ApiJsonDataException reaches the catch below and is
     * rethrown unchanged through sneakyThrow.
     */
    public OutComeAction toActionDomain(OutcomeActionResponse outComeActionResponse) {
        // lets checked exceptions pass without a throws clause
        try {
            i_2.f("outComeActionResponse", outComeActionResponse);
            String dueDate = outComeActionResponse.getDueDate();
            Date parsedDueDate = DateUtils.parseGmtDate(dueDate == null ? "" : dueDate);
            String createDate = outComeActionResponse.getCreateDate();
            Date parsedCreateDate = DateUtils.parseGmtDate(createDate == null ? "" : createDate);
            String completeDate = outComeActionResponse.getCompleteDate();
            Date parsedCompleteDate = DateUtils.parseGmtDate(completeDate == null ? "" : completeDate);
            String actionId = outComeActionResponse.getId();
            if (actionId == null) {
                throw new ApiJsonDataException("OutCome Action id is empty");
            }
            boolean completed = v_2.b(outComeActionResponse.getCompleted());
            String content = outComeActionResponse.getContent();
            String actionContent = content == null ? "" : content;
            return new OutComeAction(actionId, completed, parsedDueDate, parsedCreateDate, actionContent, parsedCompleteDate);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * An absent actions list becomes a new empty list. A present list is converted element by
     * element through toActionDomain, so any action without an id makes this method throw as well.
     */
    public OutCome toOutcomeDomainFromResponse(OutcomeResponse outComeResponse) {
        // lets checked exceptions pass without a throws clause
        try {
            ArrayList<OutComeAction> list;
            i_2.f("outComeResponse", outComeResponse);
            String createDate = outComeResponse.getCreateDate();
            Date parsedCreateDate = DateUtils.parseGmtDate(createDate == null ? "" : createDate);
            String completeDate = outComeResponse.getCompleteDate();
            Date parsedCompleteDate = DateUtils.parseGmtDate(completeDate == null ? "" : completeDate);
            String outcomeId = outComeResponse.getOutcomeId();
            if (outcomeId == null) {
                throw new ApiJsonDataException("OutCome id is empty");
            }
            boolean canDelete = v_2.b(outComeResponse.getCanDelete());
            boolean canUpdate = v_2.b(outComeResponse.getCanUpdate());
            Iterable<OutcomeActionResponse> actionResponses = outComeResponse.getActions();
            if (actionResponses != null) {
                ArrayList<OutComeAction> actions = new ArrayList<>(g.I0(actionResponses));
                for (OutcomeActionResponse actionResponse : actionResponses) {
                    actions.add(toActionDomain(actionResponse));
                }
                list = k_2.Z0(actions);
            } else {
                list = new ArrayList<>();
            }
            String content = outComeResponse.getContent();
            String outcomeContent = content == null ? "" : content;
            // isCompleted, isExplored and getCanComplete are used as returned, unlike getCanDelete
            // and getCanUpdate, which go through v_2.b.
            boolean completed = outComeResponse.isCompleted();
            return new OutCome(outcomeId, canDelete, canUpdate, parsedCreateDate, list, outcomeContent, completed, outComeResponse.isExplored(), parsedCompleteDate, outComeResponse.getCanComplete());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable without the compiler requiring a throws clause. At each call site T
     * is inferred as RuntimeException, and because the cast is erased the original object
     * propagates unchanged, whether it is checked or not. The RuntimeException return type is
     * never produced; it only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
