/*
 * Row types for PelbedexAdapter; getValue supplies the int that PelbedexAdapter uses as a view
 * type.
 */
package app.pelbedex;

public enum ViewType {
    FAVORITE(1),
    ACQUIRED(2),
    NONE(-1);
    
    private final int value;

    private ViewType(int value2) {
        this.value = value2;
    }

    public final int getValue() {
        return this.value;
    }
}
