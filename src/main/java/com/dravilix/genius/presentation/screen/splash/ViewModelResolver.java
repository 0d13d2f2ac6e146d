/*
 * Supplies the ConnectionViewModel for StartActivity. e looks the class up through an object
 * reached from the given ComponentCallbacks and returns whatever that lookup yields, passing null
 * for the other two arguments.
 */
package com.dravilix.genius.presentation.screen.splash;

import ag.o_2;

import android.content.ComponentCallbacks;

import app.connection.ConnectionViewModel;

import sa.d_2;

import app.function.a_2;

import xh.j_2;
import xh.v_2;

public final class ViewModelResolver extends j_2 implements a_2 {
    public final ComponentCallbacks callbacks;

    public ViewModelResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object e() {
        return ((d_2) o_2.G(this.callbacks).n).c().c(null, v_2.a(ConnectionViewModel.class), null);
    }
}
