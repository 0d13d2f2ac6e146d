/*
 * Four display modes, each carrying a fixed int code from 1 to 4. fromMode maps a code back to its
 * constant by scanning values() in declaration order. Because the codes are distinct, at most one
 * constant can match.
 */
package app.galvanex;

public enum PelbedexMode {
    COLORED(1),
    UNCOLORED(2),
    ACCESSIBILITY(3),
    HIDDEN(4);

    private final int mode;
    public static final Companion Companion = new Companion();

    public static final class Companion { // PelbedexMode.Companion
        public Companion() {
        }

        // Falls back to COLORED when no mode matches
        public static PelbedexMode fromMode(int i) {
            // values() returns a new array on each call, so each lookup allocates one; fromMode(3)
            // stops at index 2 with ACCESSIBILITY, while 0 or 5 scan all four constants.
            var modes = PelbedexMode.values();

            PelbedexMode found = null;

            int lengthCurrent = modes.length;
            int index = 0;

            while (index < lengthCurrent) {
                var currentMode = modes[index];

                var matches = false;

                if (currentMode.getMode() == i) {
                    matches = true;
                }

                if (!matches) {
                    index++;
                    continue;
                }

                found = currentMode;
                break;
            }

            if (found == null) {
                return PelbedexMode.COLORED;
            }

            return found;
        }
    }

    PelbedexMode(int i) {
        this.mode = i;
    }

    public final int getMode() {
        return this.mode;
    }
}
