/*
 * Returns a new UserMapper on every call to f, using neither argument, because the mapper's
 * constructor takes no parameters.
 */
package app.di2;

import app.mapper.UserMapper;

public final class SingleInstanceDefinition extends xh.j_2 implements wh.p_2 {
    public static final SingleInstanceDefinition INSTANCE = new SingleInstanceDefinition();

    public SingleInstanceDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object $this$single, Object it) {
        return new UserMapper();
    }
}
