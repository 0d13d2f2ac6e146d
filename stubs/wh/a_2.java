// Stand-in under the minified name wh.a_2 for kotlin.jvm.functions.Function0, whose call the code names e: sub-interface of the real one.
package wh;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R e();

    @Override
    default R invoke() {
        return e();
    }
}
