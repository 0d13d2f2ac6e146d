package transport.scheduling;

import com.google.auto.value.AutoValue;

import java.util.Map;
import java.util.Set;

import wa.Clock;

@AutoValue
public abstract class SchedulerConfig {

    public abstract Clock getClock();

    public abstract Map<ka.d_2, ConfigValue> getValues();

    /**
     * Returns the appropriate delay to be used in backoff algorithms depending on priority and
     * number of previous attempts.
     *
     * @param priority    the priority of the event for which we are computing a backoff.
     * @param nextAttempt the number of the next attempt at scheduling this event.
     * @param scheduleTime the schedule time at which this event was supposed to run.
     */
    public final long computeBackoffDelay(ka.d_2 priority, long scheduleTime, int nextAttempt) {

        // Negative once the schedule time has passed, and it then never raises the delay.
        long untilScheduled = scheduleTime - this.getClock().a();
        // The priority must have an entry, or getDelta is called on null.
        ConfigValue value = this.getValues().get(priority);
        long delta = value.getDelta();
        int attempt = nextAttempt - 1;
        long base = delta > 1L ? delta : 2L;
        // Example: delta 1000 and nextAttempt 2 give attempt 1, constant log(10000)/log(1000) ≈
        // 1.33, so the candidate is 1000*3*1.33 ≈ 4000. With nextAttempt 1 the constant is 1 and
        // the candidate is delta.
        double constant = Math.max(1.0D, Math.log(10000.0D) / Math.log((double) (base * attempt)));
        double candidate = (double) delta * Math.pow(3.0D, (double) attempt) * constant;

        long delay = (long) candidate;

        // The delay is at least untilScheduled and at most maxDelay. maxDelay wins if the two
        // conflict.
        return Math.min(Math.max(delay, untilScheduled), value.getMaxDelay());
    }

    @AutoValue
    public abstract static class ConfigValue {

        public abstract long getDelta();

        public abstract long getMaxDelay();

        public abstract Set<SchedulerConfig.Flag> getFlags();

        @AutoValue.Builder
        public abstract static class ConfigValueBuilder {}
    }

    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }
}
