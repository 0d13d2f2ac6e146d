/*
 * Immutable value for one action within an outcome, made of seven public final fields set once by
 * the constructor. Six string arguments each go through i_2.f under their parameter names before
 * any field is assigned; the completed flag is stored directly. equals, hashCode and toString all
 * walk the fields in declaration order.
 */
package domain.outcome;

import xh.i_2;

public final class OutcomeActionEntity {

    /**
     * This field is filled from the constructor parameter id, which is also the name passed to
     * i_2.f and the label used in toString.
     */
    public final String outcomeActionId;
    public final boolean completed;
    public final String actionId;
    public final String content;
    public final String createDate;
    public final String dueDate;
    public final String completeDate;

    /**
     * The five trailing parameters are all strings, so two swapped arguments still compile and
     * land in the wrong fields; keep calls in the declared field order.
     */
    public OutcomeActionEntity(String id, boolean isCompleted, String actionId, String createDate, String dueDate, String content, String completeDate) {
        // If any of these calls throws, it does so before any field has been set, so no object is
        // returned.
        i_2.f("id", id );
        i_2.f("actionId", actionId);
        i_2.f("createDate", createDate);
        i_2.f("dueDate", dueDate);
        i_2.f("content", content);
        i_2.f("completeDate", completeDate);
        this.outcomeActionId = id;
        this.completed = isCompleted;
        this.actionId = actionId;
        this.createDate = createDate;
        this.dueDate = dueDate;
        this.content = content;
        this.completeDate = completeDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutcomeActionEntity)) return false;
        OutcomeActionEntity other = (OutcomeActionEntity) o;
        String id = other.outcomeActionId;
        if (!i_2.a(this.outcomeActionId, id)) {
            return false;
        } else {
            if (this.completed != other.completed) {
                return false;
            } else {
                if (!i_2.a(this.actionId, other.actionId)) {

                    return false;
                } else {
                    if (!i_2.a(this.createDate, other.createDate)) {

                        return false;
                    } else {
                        if (!i_2.a(this.dueDate, other.dueDate)) {

                            return false;
                        } else {
                            if (!i_2.a(this.content, other.content)) {

                                return false;
                            } else {
                                if (!i_2.a(this.completeDate, other.completeDate)) {

                                    return false;
                                }

                                return true;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int result;
        int result1;

        // Each step multiplies the running value by 31 and adds the next field, with the flag
        // adding 1 or 0; with every string hash 0 and completed true, the result is 31^5 =
        // 28629151, because five fields follow the flag.
        result = this.outcomeActionId.hashCode();
        int result2 = result * 31;
        boolean flag = this.completed;
        if (flag) {
            flag = true;
        }

        result1 = (flag) ? 1 : 0;
        int result3 = result1;
        result = result2 + result3;
        result2 = result * 31;
        result = (this.actionId).hashCode();
        result =  result2 + result;
        result1 = result * 31;
        result = (this.createDate).hashCode();
        result2 = result1 + result;
        result1 = result2 * 31;
        result = this.dueDate.hashCode() ;
        result2 = result1 + result;
        result1 = result2 * 31;
        result = (this.content).hashCode();
        result2 = result1 + result;
        result1 = result2 * 31;
        result = this.completeDate.hashCode() ;
        result2 = result1 + result;
        // With long strings the sum exceeds int range, and it wraps silently instead of failing.
        return result2;
    }

    @Override
    public final String toString() {
        return "OutcomeActionEntity(id=" + this.outcomeActionId + ", isCompleted=" + this.completed + ", actionId=" + this.actionId + ", createDate=" + this.createDate + ", dueDate=" + this.dueDate + ", content=" + this.content + ", completeDate=" + this.completeDate + ')';
    }
}
