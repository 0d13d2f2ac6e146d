/*
 * Returns a new SimpleMapper each time f runs, built with no arguments, so the b_2 receiver is
 * only cast and passed to i_2.f.
 */
package app.di2;

import ij.a_2;
import lj.b_2;
import mapper.SimpleMapper;
import app.function.p_2;
import xh.i_2;
import xh.j_2;

final
public
class SimpleObjectDefinitionB extends j_2 implements p_2 {
    public static final SimpleObjectDefinitionB INSTANCE = new SimpleObjectDefinitionB();

    public SimpleObjectDefinitionB() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$single", scope);
        i_2.f("it", it);
        // No scope.c call happens, since SimpleMapper is built without dependencies.
        return new SimpleMapper();
    }
}
