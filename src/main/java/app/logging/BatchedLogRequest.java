/*
 * Wraps a list of log requests as a LogRequestBatchBase value whose equals, hashCode and toString
 * all delegate to that list.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends LogRequestBatchBase {
  public final List<LogRequest> logRequests;

  /**
   * Keeps the caller's list reference, so later edits to that list change this batch's equality
   * and hash; a null list makes both methods throw.
   */
  public BatchedLogRequest(ArrayList logRequests) {
    this.logRequests = logRequests;
  }

  @Override
  public List<LogRequest> getLogRequests() {
    return logRequests;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogRequestBatchBase) {
      LogRequestBatchBase that = (LogRequestBatchBase) o;
      return this.logRequests.equals(that.getLogRequests());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= logRequests.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "BatchedLogRequest{"
        + "logRequests="
        + logRequests
        + "}";
  }
}
