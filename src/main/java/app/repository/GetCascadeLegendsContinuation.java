/*
 * Suspension frame for LegendRepo's getCascadeLegends. It keeps the value the coroutine resumes
 * with and a label. On resumption, invokeSuspend re-enters fetchLegends with a null first argument
 * and this same frame.
 */
package app.repository;

import kotlin.coroutines.Continuation;

import rh.ContinuationImpl;
import rh.DebugMetadata;

@DebugMetadata(c = "com.dravilix.genius.data.repository.LegendRepo", f = "LegendRepo.kt", l = 45, m = "getCascadeLegends")
public final class GetCascadeLegendsContinuation extends ContinuationImpl {
    public LegendRepo savedRepo;
    public int label;
    public Object result;
    public final LegendRepo this$0;

    public GetCascadeLegendsContinuation(LegendRepo legendRepo, Continuation<? super GetCascadeLegendsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = legendRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label intact and marks the frame as being
        // resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchLegends(null, this);
    }
}
