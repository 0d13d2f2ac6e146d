/*
 * Zero-argument function that the fragment's lazy delegate calls on first access. It passes the
 * stored owner and the Kotlin class of NotificationsViewModel to a helper and returns the helper's
 * result.
 */
package com.dravilix.genius.presentation.screen.menu.notifications;

import ag.o_2;

import androidx.lifecycle.ViewModelStoreOwner;

import app.notification.touch.NotificationsViewModel;

import app.function.Function0;

import xh.Lambda;
import xh.Reflection;
import kotlin.jvm.internal.ClassReference;

public final class ViewModelLazy extends Lambda implements Function0 {
    public ViewModelLazy(ViewModelStoreOwner owner) {
        super(0);

        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        ClassReference kClass = Reflection.a(NotificationsViewModel.class);

        return o_2.Q(this.owner, (kotlin.reflect.KClass) kClass);

    }

    /**
     * Set in the constructor; NotificationsFragment passes itself.
     */
    public final ViewModelStoreOwner owner;
}
