// Stand-in under the minified/renamed name xh.PropertyReference1Impl for kotlin.jvm.internal.PropertyReference1Impl: subclass of the real class.
package xh;

public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference1Impl(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    public PropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
