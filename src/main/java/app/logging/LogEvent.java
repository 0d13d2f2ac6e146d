/*
 * Immutable log event that carries wall-clock and uptime times, an optional event code, a source
 * extension in byte and JSON text form, a timezone offset and network info. Equality and hashing
 * compare the byte array by content through Arrays.equals and Arrays.hashCode, so separate arrays
 * with the same bytes match. The nested builder keeps the same fields in boxed, public form.
 */
package app.logging;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
  public final long eventTimeMs;

  public final Integer eventCode;

  public final long eventUptimeMs;

  public final byte[] sourceExtension;

  public final String sourceExtensionJsonProto3;

  public final long timezoneOffsetSeconds;

  public final NetworkConnectionInfo networkConnectionInfo;

  public LogEvent(
      long eventTimeMs,
      Integer eventCode,
      long eventUptimeMs,
      byte[] sourceExtension,
      String sourceExtensionJsonProto3,
      long timezoneOffsetSeconds,
      NetworkConnectionInfo networkConnectionInfo) {
    this.eventTimeMs = eventTimeMs;
    this.eventCode = eventCode;
    this.eventUptimeMs = eventUptimeMs;
    // The array is stored without a copy, so changes the caller makes to it afterwards alter this
    // event's equality and hash.
    this.sourceExtension = sourceExtension;
    this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
    this.timezoneOffsetSeconds = timezoneOffsetSeconds;
    this.networkConnectionInfo = networkConnectionInfo;
  }

  @Override
  public long getEventTimeMs() {
    return eventTimeMs;
  }

  @Override
  public Integer getEventCode() {
    return eventCode;
  }

  @Override
  public long getEventUptimeMs() {
    return eventUptimeMs;
  }

  /**
   * Hands out the internal array itself, so callers share it with this event.
   */
  @Override
  public byte[] getSourceExtension() {
    return sourceExtension;
  }

  @Override
  public String getSourceExtensionJsonProto3() {
    return sourceExtensionJsonProto3;
  }

  @Override
  public long getTimezoneOffsetSeconds() {
    return timezoneOffsetSeconds;
  }

  @Override
  public NetworkConnectionInfo getNetworkConnectionInfo() {
    return networkConnectionInfo;
  }

  /**
   * Arrays.toString prints the bytes themselves instead of the array's identity string.
   */
  @Override
  public String toString() {
    return "LogEvent{"
        + "eventTimeMs="
        + eventTimeMs
        + ", eventCode="
        + eventCode
        + ", eventUptimeMs="
        + eventUptimeMs
        + ", sourceExtension="
        + Arrays.toString(sourceExtension)
        + ", sourceExtensionJsonProto3="
        + sourceExtensionJsonProto3
        + ", timezoneOffsetSeconds="
        + timezoneOffsetSeconds
        + ", networkConnectionInfo="
        + networkConnectionInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LogEventBase; a LogEvent's array is read straight from its field, any other type
    // goes through getSourceExtension.
    if (o instanceof LogEventBase) {
      LogEventBase that = (LogEventBase) o;
      // Primitive times and offset compare with ==, reference fields compare null-safely, and
      // Arrays.equals treats two null arrays as equal.
      return this.eventTimeMs == that.getEventTimeMs()
          && (this.eventCode == null
              ? that.getEventCode() == null
              : this.eventCode.equals(that.getEventCode()))
          && this.eventUptimeMs == that.getEventUptimeMs()
          && Arrays.equals(
              this.sourceExtension,
              (that instanceof LogEvent)
                  ? ((LogEvent) that).sourceExtension
                  : that.getSourceExtension())
          && (this.sourceExtensionJsonProto3 == null
              ? that.getSourceExtensionJsonProto3() == null
              : this.sourceExtensionJsonProto3.equals(that.getSourceExtensionJsonProto3()))
          && this.timezoneOffsetSeconds == that.getTimezoneOffsetSeconds()
          && (this.networkConnectionInfo == null
              ? that.getNetworkConnectionInfo() == null
              : this.networkConnectionInfo.equals(that.getNetworkConnectionInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long to an int by XORing its high and low 32 bits: 2^32 + 5 gives 1 ^ 5 = 4.
    h$ ^= (int) ((eventTimeMs >>> 32) ^ eventTimeMs);
    h$ *= 1000003;
    h$ ^= (eventCode == null) ? 0 : eventCode.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((eventUptimeMs >>> 32) ^ eventUptimeMs);
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(sourceExtension);
    h$ *= 1000003;
    h$ ^= (sourceExtensionJsonProto3 == null) ? 0 : sourceExtensionJsonProto3.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((timezoneOffsetSeconds >>> 32) ^ timezoneOffsetSeconds);
    h$ *= 1000003;
    h$ ^= (networkConnectionInfo == null) ? 0 : networkConnectionInfo.hashCode();
    return h$;
  }

  /**
   * Builder fields are boxed, so each starts as null instead of zero until a caller sets it.
   */
  public static final class LogEventBuilder extends LogEventBase.LogEventBaseBuilder {

    public Long eventTimeMs;

    public Integer eventCode;

    public Long eventUptimeMs;

    public byte[] sourceExtension;

    public String sourceExtensionJsonProto3;

    public Long timezoneOffsetSeconds;

    public NetworkConnectionInfo networkConnectionInfo;
  }
}
