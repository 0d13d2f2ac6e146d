package app.di2;

import app.quaberel.QuabeRelViewModel;
import app.repository.PelbedexRepo;

import kotlin.jvm.internal.Lambda;

/**
 * Builds QuabeRelViewModel from PelbedexRepo. The repo is looked up with a null qualifier, so
 * PelbedexRepo must be registered without a name.
 */
public final class DependencyViewModelProvider extends Lambda implements wh.p_2 {
    public static final DependencyViewModelProvider INSTANCE = new DependencyViewModelProvider();

    public DependencyViewModelProvider() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 $receiver = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$viewModel", $receiver);
        xh.i_2.f("it", it);
        return new QuabeRelViewModel((PelbedexRepo) $receiver.c(null, xh.v_2.a(PelbedexRepo.class), null));
    }
}
