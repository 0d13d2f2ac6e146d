// Stand-in under the minified/renamed name runtime.MutablePropertyRef for kotlin.jvm.internal.MutablePropertyReference1Impl: subclass of the real class.
package runtime;

public class MutablePropertyRef extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public MutablePropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    public MutablePropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
