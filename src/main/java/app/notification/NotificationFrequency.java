/*
 * Three notification frequency levels, each holding an int from 1 to 3 in declaration order.
 * Because enum constants are shared, a value changed through setFrequency is seen wherever that
 * constant is used.
 */
package app.notification;

public enum NotificationFrequency {

    LIGHT_TOUCH(1),
    SPRINKLED_THROUGHOUT(2),
    ALL_DAY(3);

    private int frequency;

    public static final NotificationFrequency.Companion Companion = new NotificationFrequency.Companion();


    private NotificationFrequency(int n) {
        this.frequency = n;
    }

    public final int getFrequency() {
        return this.frequency;
    }

    public final void setFrequency(int n) {
        this.frequency = n;
    }


    public static final class Companion {

    }

}
