// Stand-in under the minified name xh.h_2 for kotlin.jvm.internal.FunctionReferenceImpl: subclass of the real class.
package xh;

public class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
