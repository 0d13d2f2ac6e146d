/*
 * Shows a screen for users without an account and offers two debounced actions: the close icon
 * finishes the activity, and the contact-us text starts a feedback email through
 * sendFeedbackEmail. Views are found through a per-activity cache that findViewByIdCached fills on
 * first use.
 */
package com.dravilix.genius.presentation.screen.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;

import app.intent.ViewUtilsKt;
import functions.Function0;
import kotlin.Unit;

import java.util.LinkedHashMap;

public final class DontHaveAccountActivity extends BaseActivity {
   /**
    * Maps view ids, boxed as Integer, to views already found; it lives as long as the activity and
    * nothing here clears it.
    */
   public final LinkedHashMap views = new LinkedHashMap<>();

   public final View findViewByIdCached(int id) {
      LinkedHashMap map = views;
      View view = (View) map.get(id);
      // On a miss it falls back to findViewById, and only non-null results are stored, so an
      // absent id is searched again on every call and keeps returning null.
      if (view == null) {
         view = findViewById(id);
         if (view != null) {
            map.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_dont_have_account);
      // This must come after setContentView, since before it the lookup finds nothing; the cast
      // assumes the layout's closeIcon is an ImageView.
      ImageView closeIcon = (ImageView) findViewByIdCached(R.id.closeIcon);
      ViewUtilsKt.setDebouncedClickListener(closeIcon, new Function0() {
         @Override
         public Object invoke() {
            DontHaveAccountActivity.this.finish();
            return Unit.INSTANCE;
         }
      });
      TextView contactUsTextView = (TextView) findViewByIdCached(R.id.contactUsTextView);
      ViewUtilsKt.setDebouncedClickListener(contactUsTextView, new Function0() {
         @Override
         public Object invoke() {
            // Passes this activity to sendFeedbackEmail as its context.
            ViewUtilsKt.sendFeedbackEmail(DontHaveAccountActivity.this);
            return Unit.INSTANCE;
         }
      });
   }
}
