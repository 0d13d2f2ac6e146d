/*
 * Immutable value describing one outcome: its id, text, permission flags, creation and completion
 * dates, completed and explored status, and its list of OutComeAction entries. The content and
 * actions are also passed to the ContentItem superclass constructor. equals, hashCode and toString
 * all cover the same ten fields, so instances with equal field values compare and hash alike.
 */
package app.outcome.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import content.ContentItem;

public final class OutCome extends ContentItem<OutComeAction> {
    public final String id;
    public final boolean canDelete;
    public final boolean canUpdate;
    public final Date createDate;
    /**
     * This is the same list object the constructor receives and also passes to the superclass. It
     * is declared as List here, but the constructor only accepts an ArrayList.
     */
    public final List<OutComeAction> actions;
    public final String content;
    public final boolean isCompleted;
    public final boolean isExplored;
    public final Date completeDate;
    public final boolean canComplete;

    @Override
    public final int hashCode() {
        // id, actions and content must be non-null or this throws NullPointerException, while the
        // two dates contribute 0 when null. Each step multiplies by 31 and adds the next field,
        // with booleans counting as 1 or 0; for example, from id hash h with canDelete true and
        // canUpdate false, the value so far is (h*31+1)*31+0.
        int result = id.hashCode();
        result = result * 31 + (canDelete ? 1 : 0);
        result = result * 31 + (canUpdate ? 1 : 0);
        result = result * 31 + (createDate == null ? 0 : createDate.hashCode());
        result = result * 31 + actions.hashCode();
        result = result * 31 + content.hashCode();
        result = result * 31 + (isCompleted ? 1 : 0);
        result = result * 31 + (isExplored ? 1 : 0);
        result = result * 31 + (completeDate == null ? 0 : completeDate.hashCode());
        result = result * 31 + (canComplete ? 1 : 0);
        return result;
    }

    public OutCome(String id, boolean canDelete, boolean canUpdate, Date createDate, ArrayList<OutComeAction> actions,
            String content, boolean isCompleted, boolean isExplored, Date completeDate, boolean canComplete) {
        // The superclass receives the same content string and actions list that this class also
        // keeps in its own fields.
        super(content, actions);
        this.id = id;
        this.canDelete = canDelete;
        this.canUpdate = canUpdate;
        this.createDate = createDate;
        this.actions = actions;
        this.content = content;
        this.isCompleted = isCompleted;
        this.isExplored = isExplored;
        this.completeDate = completeDate;
        this.canComplete = canComplete;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null. Because the class is final, no subclass
        // can make the comparison asymmetric.
        if (!(o instanceof OutCome)) {
            return false;
        }
        OutCome other = (OutCome) o;
        // Reference fields use Objects.equals, so two nulls count as equal. The actions lists
        // compare element by element in order through OutComeAction.equals.
        return Objects.equals(id, other.id)
                && canDelete == other.canDelete
                && canUpdate == other.canUpdate
                && Objects.equals(createDate, other.createDate)
                && Objects.equals(actions, other.actions)
                && Objects.equals(content, other.content)
                && isCompleted == other.isCompleted
                && isExplored == other.isExplored
                && Objects.equals(completeDate, other.completeDate)
                && canComplete == other.canComplete;
    }

    @Override
    public final String toString() {
        // Dates print through Date.toString, and actions through the list's toString, which calls
        // OutComeAction.toString for each element.
        return "OutCome(id=" + id + ", canDelete=" + canDelete + ", canUpdate=" + canUpdate + ", createDate="
                + createDate + ", actions=" + actions + ", content=" + content + ", isCompleted=" + isCompleted
                + ", isExplored=" + isExplored + ", completeDate=" + completeDate + ", canComplete=" + canComplete
                + ")";
    }
}
