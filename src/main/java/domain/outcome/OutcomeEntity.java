/*
 * Immutable value for one outcome: ten public final fields, four strings and six flags, set once
 * by the constructor. The four string arguments go through i_2.f under their names before
 * assignment, and the six booleans are stored directly. equals walks the fields in declaration
 * order and stops at the first difference, and hashCode folds them in the same order with a
 * multiplier of 31.
 */
package domain.outcome;

import xh.i_2;

public final class OutcomeEntity {

    public final String outcomeId;
    public final boolean canDelete;
    public final boolean canUpdate;
    public final String createDate;
    public final String content;
    public final boolean synced;
    public final boolean completed;
    public final boolean explored;
    public final String completeDate;
    public final boolean canComplete;

    /**
     * Arguments must follow the declaration order outcomeId, canDelete, canUpdate, createDate,
     * content, isSynced, isCompleted, isExplored, completeDate, canComplete; runs of adjacent
     * booleans and strings mean a swapped pair still compiles and silently fills the wrong field.
     */
    public OutcomeEntity(String outcomeId, boolean canDelete, boolean canUpdate,String createDate, String content, boolean isSynced, boolean isCompleted, boolean isExplored, String completeDate, boolean canComplete) {
        // If any of these calls throws, it does so before the first field is set.
        i_2.f("outcomeId",outcomeId);
        i_2.f("createDate",createDate);
        i_2.f("content",content);
        i_2.f("completeDate",completeDate);
        this.outcomeId = outcomeId;
        this.canDelete = canDelete;
        this.canUpdate = canUpdate;
        this.createDate = createDate;
        this.content = content;
        // The parameters isSynced, isCompleted and isExplored are stored in fields without the is
        // prefix.
        this.synced = isSynced;
        this.completed = isCompleted;
        this.explored = isExplored;
        this.completeDate = completeDate;
        this.canComplete = canComplete;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutcomeEntity)) return false;
        OutcomeEntity other = (OutcomeEntity) o;
        String itemId = other.outcomeId;
        if (!i_2.a(this.outcomeId, itemId)) {
            return false;
        } else {
            // Strings are compared through i_2.a and flags through !=, one field per nested
            // branch, in declaration order.
            if (this.canDelete != other.canDelete) {
                return false;
            } else {
                if (this.canUpdate != other.canUpdate) {
                    return false;
                } else {
                    if (!i_2.a(this.createDate, other.createDate)) {
                        return false;
                    } else {
                        if (!i_2.a(this.content, other.content)) {
                            return false;
                        } else {
                            if (this.synced != other.synced) {
                                return false;
                            } else {
                                if (this.completed != other.completed) {
                                    return false;
                                } else {
                                    if (this.explored != other.explored) {

                                        return false;
                                    } else {
                                        if (!i_2.a(this.completeDate, other.completeDate)) {
                                            return false;
                                        } else {
                                            if (this.canComplete != other.canComplete) {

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
            }
        }
    }

    @Override
    public final int hashCode() {
        int result;
        int result1;

        // Each boolean adds 1 when true and 0 when false before the next multiply by 31.
        result =  this.outcomeId.hashCode();
        int result2 = result * 31;
        boolean flag = this.canDelete;
        if (flag) {
            flag = true;
        }

        result1 = (flag) ? 1 : 0;
        result = result2 + result1;
        result2 = result * 31;
        flag = this.canUpdate;
        if (flag) {
            flag = true;
        }

        result1 = (flag) ? 1 : 0;
        int result3 = result2 + result1;
        result2 = result3 * 31;
        result1 = this.createDate.hashCode() ;
        result3 = result2 + result1;
        result = result3 * 31;
        result2 = (this.content).hashCode();
        result3 = result +    result2;
        result2 = result3 * 31;
        flag = this.synced;
        if (flag) {
            flag = true;
        }

        result1 = (flag) ? 1 : 0;
        result3 = result2 + result1;
        result2 = result3 * 31;
        flag = this.completed;
        if (flag) {
            flag = true;
        }

        result1 = (flag) ? 1 : 0;
        result3 = result2 + result1;
        result2 = result3 * 31;
        // Worked example: with every string hash 0 and only explored true, the two later fields
        // each multiply by 31, so the result is 961; with only canComplete true the result is 1.
        flag = this.explored;
        if (flag) {
            flag = true;
        }

        result1 = (flag) ? 1 : 0;
        result3 = result2 + result1;
        result2 = result3 * 31;
        result1 = this.completeDate.hashCode();
        result3 = result2 + result1;
        result2 = result3 * 31;
        flag = this.canComplete;
        if (flag) {
            flag = true;
        }

        result1 = (flag) ? 1 : 0;
        result3 = result2 + result1;
        // With ten fields, the first term is scaled by 31^9, so the total often exceeds int range
        // and wraps silently.
        return result3;
    }

    @Override
    public final String toString() {
        // Flag labels in this text keep the is prefix, such as isSynced, even though the fields
        // drop it.
        return "OutcomeEntity(outcomeId=" + this.outcomeId + ", canDelete=" + this.canDelete + ", canUpdate=" + this.canUpdate + ", createDate=" + this.createDate + ", content=" + this.content + ", isSynced=" + this.synced + ", isCompleted=" + this.completed + ", isExplored=" + this.explored + ", completeDate=" + this.completeDate + ", canComplete=" + this.canComplete + ')';
    }
}
