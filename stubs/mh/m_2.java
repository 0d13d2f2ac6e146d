// Stand-in under the minified/renamed name mh.m_2 for kotlin.collections.EmptyList: holds the real EmptyList.INSTANCE.
package mh;

public final class m_2 {
    public static final kotlin.collections.EmptyList n = kotlin.collections.EmptyList.INSTANCE;

    private m_2() {
    }
}
