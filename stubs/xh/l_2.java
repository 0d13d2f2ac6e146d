// Stand-in under the minified/renamed name xh.l_2 for kotlin.jvm.internal.MutablePropertyReference1Impl: subclass of the real class.
package xh;

public class l_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public l_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    public l_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
