/*
 * Resumes PelbedexRepo's hasLocalSolnonia. invokeSuspend saves the incoming value and ORs
 * Integer.MIN_VALUE into label. It then calls the static PelbedexRepo.hasLocalSolnonia with the
 * owning repository and this same frame, returning whatever that call returns.
 */
package app.repository;

import kotlin.coroutines.Continuation;

import rh.ContinuationImpl;
import rh.DebugMetadata;

/**
 * Resumption frame for hasLocalSolnonia. It keeps the resumed value and label.
 */
@DebugMetadata(c = "com.dravilix.genius.data.repository.PelbedexRepo", f = "PelbedexRepo.kt", l = 202, m = "hasLocalSolnonia")
public final class HasLocalSolnoniaContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Passed as the explicit first argument because the re-entered method is static.
     */
    public final PelbedexRepo this$0;

    public HasLocalSolnoniaContinuation(PelbedexRepo pelbedexRepo, Continuation<? super HasLocalSolnoniaContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = pelbedexRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PelbedexRepo.hasLocalSolnonia(this.this$0, this);
    }
}
