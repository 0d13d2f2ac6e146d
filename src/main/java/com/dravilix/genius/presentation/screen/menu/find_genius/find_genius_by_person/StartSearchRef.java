/*
 * Handles each change of the search text. It cancels the view model's current search job, records
 * the new text, and launches launchSearch for it in the view model's own scope, so at most one
 * search job is referenced at a time.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_person;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import app.quaberel.byperson.QuabeRelByPersonViewModel;
import app.quaberel.byperson.LaunchSearchCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Function reference to QuabeRelByPersonViewModel.startSearch, bound to the view model passed
 * in. The view model is the receiver.
 */
public final class StartSearchRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String search = (String) obj;
        // Null text is rejected before the previous job is touched.
        Intrinsics.checkNotNullParameter("p0", search);
        QuabeRelByPersonViewModel quabeRelByPersonViewModel = (QuabeRelByPersonViewModel) receiver;
        quabeRelByPersonViewModel.getClass();
        Job job = quabeRelByPersonViewModel.searchJob;
        if (job != null) {
            // Cancelling first keeps an older query from running on alongside the new one.
            job.cancel(null);
        }
        quabeRelByPersonViewModel.searchText = search;
        // The view model itself serves as the CoroutineScope for the new job.
        quabeRelByPersonViewModel.searchJob = BuildersKt.launch(quabeRelByPersonViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LaunchSearchCoroutineKt.launchSearch(quabeRelByPersonViewModel, search, continuation));

        return Unit.INSTANCE;
    }

    public StartSearchRef(QuabeRelByPersonViewModel quabeRelByPersonViewModel) {
        super(1, quabeRelByPersonViewModel, QuabeRelByPersonViewModel.class, "startSearch", "startSearch(Ljava/lang/String;)V", 0);
    }
}
