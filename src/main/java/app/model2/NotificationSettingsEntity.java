/*
 * Immutable value holding notification preferences: a frequency and two on/off flags. equals,
 * hashCode and toString all use the same three fields, so instances built from equal arguments
 * compare equal and hash alike. The constructor takes the frequency first, unlike the field order.
 */
package app.model2;

public final class NotificationSettingsEntity {
    public final boolean isSolnoniaEnabled;
    public final int notificationFrequency;
    public final boolean isOtherEnabled;

    public NotificationSettingsEntity(int notificationFrequency, boolean isSolnoniaEnabled, boolean isOtherEnabled) {
        this.isSolnoniaEnabled = isSolnoniaEnabled;
        this.notificationFrequency = notificationFrequency;
        this.isOtherEnabled = isOtherEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSettingsEntity)) {
            return false;
        }
        NotificationSettingsEntity notificationSettingsEntity = (NotificationSettingsEntity) obj;
        // Any differing field makes the objects unequal; the instanceof check above also rejects
        // null.
        if (this.isSolnoniaEnabled != notificationSettingsEntity.isSolnoniaEnabled || this.notificationFrequency != notificationSettingsEntity.notificationFrequency || this.isOtherEnabled != notificationSettingsEntity.isOtherEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0, combined in field order with multiplier 31: flags true and
        // false with frequency 7 give ((1*31)+7)*31+0 = 1178.
        int solnoniaHash = this.isSolnoniaEnabled ? 1 : 0;
        int result = solnoniaHash;
        if (solnoniaHash != 0) {
            result = 1;
        }
        result = result * 31;
        int frequency = this.notificationFrequency;
        int otherHash = this.isOtherEnabled ? 1 : 0;
        return ((result + frequency) * 31) + (otherHash != 0 ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NotificationSettingsEntity(isSolnoniaEnabled=" + this.isSolnoniaEnabled + ", notificationFrequency=" + this.notificationFrequency + ", isOtherEnabled=" + this.isOtherEnabled + ")";
    }
}
