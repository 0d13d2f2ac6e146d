/*
 * Immutable value holding a clock and a per-priority map of ConfigValue entries. Equality, hashing
 * and text are all based on both fields, so it equals any SchedulerConfig whose getters return
 * equal values.
 */
package transport.scheduling;

import java.util.Map;

import wa.Clock;

public final class AutoValueSchedulerConfig extends transport.scheduling.SchedulerConfig {

    public final Clock clock;
    public final Map<ka.d_2, SchedulerConfig.ConfigValue> values;

    public AutoValueSchedulerConfig(Clock clock, Map<ka.d_2, SchedulerConfig.ConfigValue> values) {

        super();
        // Null arguments fail here, so equals, hashCode and toString can use both fields without
        // checks.
        if (clock == null) throw new NullPointerException("Null clock");
        this.clock = clock;
        if (values == null) throw new NullPointerException("Null values");
        this.values = values;
    }

    @Override
    public final Clock getClock() {

        return this.clock;
    }

    @Override
    public final Map<ka.d_2, SchedulerConfig.ConfigValue> getValues() {

        return this.values;
    }

    @Override
    public final boolean equals(Object object) {

        boolean equals;
        if (object == this) {
            equals = true;
        } else if (object instanceof SchedulerConfig) {
            SchedulerConfig that = (SchedulerConfig) object;

            equals = (this.clock.equals(that.getClock())) && (this.values.equals(that.getValues()));
        } else {
            equals = false;
        }

        return equals;
    }

    @Override
    public final int hashCode() {

        // XORs the clock hash with 1000003, multiplies by 1000003, then XORs the map hash, so an
        // equal clock and map always give equal hashes.
        return (1000003 * (this.clock.hashCode() ^ 1000003) ^ this.values.hashCode());
    }

    @Override
    public final String toString() {

        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
