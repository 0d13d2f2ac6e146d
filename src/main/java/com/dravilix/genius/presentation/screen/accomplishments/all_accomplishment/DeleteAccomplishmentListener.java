/*
 * Runs when the delete dialog raised for a Favorited state calls invoke: it takes the view model
 * from the fragment's viewModel field and launches a DeleteAccomplishmentContinuation, built on
 * that view model and the stored accomplishment, through launchWithBgContext under
 * RequestType.DELETE_ACCOMPLISHMENT. The fragment and accomplishment are fixed at construction,
 * one listener per dialog.
 */
package com.dravilix.genius.presentation.screen.accomplishments.all_accomplishment;

import android.content.DialogInterface;

import app.accomplishments.AllAccomplishmentsViewModel;
import app.accomplishments.DeleteAccomplishmentContinuation;
import app.accomplishment.Accomplishment;
import app.request.RequestType;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class DeleteAccomplishmentListener extends j_2
        implements l_2 {
    public DeleteAccomplishmentListener(AllAccomplishmentsFragment fragment, Accomplishment accomplishment) {
        super(1);
        this.fragment = fragment;
        this.accomplishment = accomplishment;
    }

    public final Accomplishment accomplishment;
    public final AllAccomplishmentsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a DialogInterface,
        // before any deletion is launched.
        i_2.f("it", (DialogInterface) obj);
        int initialValue = AllAccomplishmentsFragment.INITIAL_VALUE;

        AllAccomplishmentsFragment allAccomplishmentsFragment = this.fragment;
        lh.c_2 lazyAllAccomplishmentsViewModel = allAccomplishmentsFragment.viewModel;
        AllAccomplishmentsViewModel allAccomplishmentsViewModel = (AllAccomplishmentsViewModel) lazyAllAccomplishmentsViewModel.getValue();
        Accomplishment accomplishment = this.accomplishment;
        allAccomplishmentsViewModel.getClass();
        i_2.f("accomplishment", accomplishment);
        RequestType deleteAccomplishment = RequestType.DELETE_ACCOMPLISHMENT;
        DeleteAccomplishmentContinuation deleteAccomplishmentContinuation = new DeleteAccomplishmentContinuation(allAccomplishmentsViewModel, accomplishment, null);
        allAccomplishmentsViewModel.launchWithBgContext(deleteAccomplishment, deleteAccomplishmentContinuation);
        return lh.j_2.a;
    }
}
