// Stand-in under the minified/renamed name xh.q_2 for kotlin.jvm.internal.PropertyReference1Impl: subclass of the real class.
package xh;

public class q_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public q_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    public q_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
