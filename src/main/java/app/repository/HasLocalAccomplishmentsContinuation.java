/*
 * Suspension frame for AccomplishmentRepo's hasLocalAccomplishments. On resumption, invokeSuspend
 * records the value, sets the sign bit of label and calls the static
 * AccomplishmentRepo.hasPendingChanges with the owning repository and this frame. That call's
 * return value is handed back unchanged.
 */
package app.repository;

import kotlin.coroutines.Continuation;

import rh.ContinuationImpl;
import rh.DebugMetadata;

@DebugMetadata(c = "com.dravilix.genius.data.repository.AccomplishmentRepo", f = "AccomplishmentRepo.kt", l = 137, m = "hasLocalAccomplishments")
public final class HasLocalAccomplishmentsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccomplishmentRepo this$0;

    public HasLocalAccomplishmentsContinuation(AccomplishmentRepo accomplishmentRepo, Continuation<? super HasLocalAccomplishmentsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = accomplishmentRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccomplishmentRepo.hasPendingChanges(this.this$0, this);
    }
}
