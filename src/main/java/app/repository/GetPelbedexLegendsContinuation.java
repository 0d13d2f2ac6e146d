/*
 * Suspension frame used when getPelbedexLegends resumes. invokeSuspend stores the incoming value
 * in result, ORs Integer.MIN_VALUE into label and re-enters refreshLegendsAndStore with this
 * frame.
 */
package app.repository;

import kotlin.coroutines.Continuation;

import rh.ContinuationImpl;
import rh.DebugMetadata;

/**
 * Resumption frame for getPelbedexLegends, which has two suspension points. label records which one
 * is being resumed.
 */
@DebugMetadata(c = "com.dravilix.genius.data.repository.LegendRepo", f = "LegendRepo.kt", l = {61, 73}, m = "getPelbedexLegends")
public final class GetPelbedexLegendsContinuation extends ContinuationImpl {
    // Slot that holds the repository across a suspension; nothing in this class writes it.
    public LegendRepo savedRepo;
    public int label;
    public Object result;
    public final LegendRepo this$0;

    public GetPelbedexLegendsContinuation(LegendRepo legendRepo, Continuation<? super GetPelbedexLegendsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = legendRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The frame itself is passed, so the callee reads label and result from it to continue.
        return this.this$0.refreshLegendsAndStore(this);
    }
}
