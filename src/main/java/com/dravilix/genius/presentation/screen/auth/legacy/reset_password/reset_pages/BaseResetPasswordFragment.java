/*
 * Base class for the reset-flow pages. It attaches the host activity as a PasswordResetRouter when
 * the host implements that interface, caches page views by id, and toggles a button and progress
 * overlay for loading. The router is set in onAttach and cleared in onDetach, so callers must
 * null-check it. The view cache is cleared in onDestroyView because the cached views belong to the
 * hierarchy being destroyed.
 */
package com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages;

import android.content.Context;
import android.view.View;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.BaseFragmentLegacy;

import presentation.mvp.MvpView;
import presentation.mvp.Presenter;
import password.reset.PasswordResetRouter;

import java.util.LinkedHashMap;

public abstract class BaseResetPasswordFragment<V extends MvpView, P extends Presenter<V>> extends BaseFragmentLegacy<V, P> {
   public final LinkedHashMap views = new LinkedHashMap<>();
   public PasswordResetRouter listener;

   /** Looks a view of the page up once; the map is cleared with the page's view. */
   public final View findCachedViewById(int id) {
      View view = (View) views.get(id);
      // A lookup happens only while the page has a view, and misses are not cached, so this
      // returns null before the view exists or after it is destroyed.
      if (view == null && getView() != null && (view = getView().findViewById(id)) != null) {
         views.put(id, view);
      }
      return view;
   }

   /** While a request runs, the page's button takes no taps and its progress shows. */
   public final void setLoading(int buttonId, boolean loading) {
      // Both ids must exist in the page's layout, because the found views are used without a null
      // check. For example, passing true disables the button and shows the progress, and false
      // reverses both.
      findCachedViewById(buttonId).setEnabled(!loading);
      findCachedViewById(R.id.progressContainerView).setVisibility(loading ? View.VISIBLE : View.GONE);
   }

   @Override
   public void clearViews() {
      views.clear();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // A host that does not implement the router leaves listener null, and callers then skip
      // routing.
      if (context instanceof PasswordResetRouter) {
         listener = (PasswordResetRouter) context;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      clearViews();
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      listener = null;
   }
}
