// Stand-in under the minified/renamed name mh.EmptyMap for kotlin.collections.EmptyMap: holds the real empty map (EmptyMap is private in Kotlin; emptyMap() returns it).
package mh;

public final class EmptyMap {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
