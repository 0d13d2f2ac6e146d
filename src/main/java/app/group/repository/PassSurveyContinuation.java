/*
 * Holds the suspended state of GroupRepo.passSurvey between resumptions. label marks the resume
 * point, result keeps the value delivered on resume, and L$0 and L$1 hold a repository and a list
 * across the suspension. invokeSuspend records the result, flags label and re-enters passSurvey
 * with this object as its continuation.
 */
package app.group.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import rh.ContinuationImpl;
import rh.DebugMetadata;

@DebugMetadata(c="com.dravilix.genius.data.repository.group.GroupRepo", f="GroupRepo.kt", l={349, 353}, m="passSurvey")
public final class PassSurveyContinuation extends ContinuationImpl {
   public GroupRepo L$0;
   public List L$1;
   public int label;
   public Object result;
   public final GroupRepo this$0;

   public PassSurveyContinuation(GroupRepo repo, Continuation<? super PassSurveyContinuation> continuation) {
      super((Continuation) continuation);
      this.this$0 = repo;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption of the suspended state machine
      this.label |= -2147483648;
      return this.this$0.passSurvey(null, null, this);
   }
}
