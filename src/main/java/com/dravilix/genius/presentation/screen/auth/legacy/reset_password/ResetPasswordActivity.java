/*
 * Hosts the password-reset flow as pages in a non-swipeable pager, acting both as the view the
 * presenter drives and as the router that the pages call. Each show* call moves the pager to the
 * page whose index equals a PasswordResetStep ordinal, so the adapter's page order must match that
 * enum's order. Back and the close icon step back one page at a time, and only close the activity
 * from the first page. Loading shows the progress overlay and disables the close icon, and an
 * error clears loading and then shows a dialog. The navigation methods start other activities, and
 * openSuperUserScreen and openHomeScreen also finish this one.
 */
package com.dravilix.genius.presentation.screen.auth.legacy.reset_password;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.auth.DontHaveAccountActivity;
import com.dravilix.genius.presentation.screen.auth.sso_auth.super_user.SuperUserActivity;
import com.dravilix.genius.presentation.screen.base.BaseActivityLegacy;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.utils.NonSwipeableViewPager;

import app.util.AppHelper;
import app.intent.ViewUtilsKt;
import functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import app.notification.payload.AppOpenData;
import app.notification.payload.NotificationDataType;
import app.pager.ViewPagerFragmentAdapter;
import password.reset.PasswordResetPresenter;
import password.reset.PasswordResetRouter;
import password.reset.PasswordResetStep;
import password.reset.PasswordResetView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class ResetPasswordActivity extends BaseActivityLegacy<PasswordResetView, PasswordResetPresenter>
      implements PasswordResetView, PasswordResetRouter {
   /**
    * A cache of views found by id, filled lazily by findViewByIdCached and never cleared here.
    */
   public final LinkedHashMap views = new LinkedHashMap<>();

   @Override
   public final void openDontHaveAccountScreen() {
      // The pair array is empty, so the loop below adds no extras and the intent only names its
      // target activity.
      Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
      Intent intent = new Intent(this, DontHaveAccountActivity.class);
      // copy each key/value pair into the intent extras
      for (Pair pair : pairs) {
         Object value = pair.getSecond();
         boolean isString = value instanceof String;
         Object key = pair.getFirst();
         if (isString) {
            intent.putExtra((String) key, (String) value);
         } else if (value instanceof Integer) {
            intent.putExtra((String) key, ((Number) value).intValue());
         } else if (value instanceof Boolean) {
            intent.putExtra((String) key, ((Boolean) value).booleanValue());
         } else if (value instanceof Serializable) {
            intent.putExtra((String) key, (Serializable) value);
         } else {
            if (!(value instanceof Parcelable)) {
               throw new UnsupportedOperationException();
            }
            intent.putExtra((String) key, (Parcelable) value);
         }
      }
      // There is no finish here, so leaving the don't-have-account screen returns to this reset
      // flow.
      startActivity(intent);
   }

   @Override
   public final void openSuperUserScreen() {
      Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
      Intent intent = new Intent(this, SuperUserActivity.class);
      // copy each key/value pair into the intent extras
      for (Pair pair : pairs) {
         Object value = pair.getSecond();
         boolean isString = value instanceof String;
         Object key = pair.getFirst();
         if (isString) {
            intent.putExtra((String) key, (String) value);
         } else if (value instanceof Integer) {
            intent.putExtra((String) key, ((Number) value).intValue());
         } else if (value instanceof Boolean) {
            intent.putExtra((String) key, ((Boolean) value).booleanValue());
         } else if (value instanceof Serializable) {
            intent.putExtra((String) key, (Serializable) value);
         } else {
            if (!(value instanceof Parcelable)) {
               throw new UnsupportedOperationException();
            }
            intent.putExtra((String) key, (Parcelable) value);
         }
      }
      startActivity(intent);
      // Finishing removes the reset flow from the back stack, so Back from the super-user screen
      // does not return here.
      finish();
   }

   @Override
   public final void openHomeScreen(String groupId) {
      Intent intent = new Intent(this, HomeActivity.class);
      // With FLAG_ACTIVITY_CLEAR_TOP, if a HomeActivity is already in the task, the activities
      // above it are closed instead of a new one being stacked on top.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // groupId must be non-null because length() is called on it. An empty id skips the extra,
      // while an id such as "g1" adds AppOpenData wrapping GroupOpenData("g1") under
      // "app_open_data_type".
      if (groupId.length() != 0) {
         intent.putExtra("app_open_data_type", new AppOpenData(new NotificationDataType.GroupOpenData(groupId)));
      }
      startActivity(intent);
      finish();
   }

   @Override
   public final void hideLoading() {
      ProgressView progressContainerView = (ProgressView) findViewByIdCached(R.id.progressContainerView);
      ViewUtilsKt.hide(progressContainerView);
      ImageView closeIcon = (ImageView) findViewByIdCached(R.id.closeIcon);
      ViewUtilsKt.enable(closeIcon);
   }

   @Override
   public final void showLoading() {
      ProgressView progressContainerView = (ProgressView) findViewByIdCached(R.id.progressContainerView);
      ViewUtilsKt.show(progressContainerView);
      ImageView closeIcon = (ImageView) findViewByIdCached(R.id.closeIcon);
      // The close icon is disabled while a request runs, so the user cannot leave mid-request;
      // hideLoading enables it again.
      ViewUtilsKt.disable(closeIcon);
   }

   public final View findViewByIdCached(int id) {
      LinkedHashMap map = views;
      View view = (View) map.get(id);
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
   public final void showError(String message) {
      // Loading is cleared first so the dialog does not sit over the spinner with the close icon
      // still disabled.
      hideLoading();
      String buttonText = getString(R.string.ok);
      // The title is passed as null and the OK string is used as the button text; the other
      // arguments go to AppHelper unchanged.
      AppHelper.showDialog(this, null, message, buttonText, null, null, 121);
   }

   @Override
   public final void showNewPassword() {
      ((NonSwipeableViewPager) findViewByIdCached(R.id.viewPager))
         .setCurrentItem(PasswordResetStep.NEW_PASSWORD.ordinal());
   }

   @Override
   public final void showPinInput() {
      ((NonSwipeableViewPager) findViewByIdCached(R.id.viewPager))
         .setCurrentItem(PasswordResetStep.PIN_INPUT.ordinal());
   }

   @Override
   public final void showPasswordCreated() {
      ((NonSwipeableViewPager) findViewByIdCached(R.id.viewPager))
         .setCurrentItem(PasswordResetStep.PASSWORD_CREATED.ordinal());
   }

   @Override
   public final void onBackPressed() {
      // Back first steps back through the reset pages. Only when the pager shows no earlier
      // step does the activity close.
      if (canGoBack()) {
         goBack();
      } else {
         super.onBackPressed();
      }
   }

   public final boolean canGoBack() {
      // Index 0 is the first step. For example, at index 2 this returns true and goBack moves the
      // pager to 1.
      return ((NonSwipeableViewPager) findViewByIdCached(R.id.viewPager)).getCurrentItem() > 0;
   }

   @Override
   public final void goBack() {
      NonSwipeableViewPager viewPager = (NonSwipeableViewPager) findViewByIdCached(R.id.viewPager);
      // onBackPressed calls this only after canGoBack, so from that path it never runs on the
      // first page.
      viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
   }

   /** The last page's sign-in: with the new password, through the presenter's licence check. */
   @Override
   public final void goToLogin() {
      // Submitting only happens when the presenter reports canSubmit; otherwise the tap does
      // nothing.
      if (getPresenter().canSubmit()) {
         getPresenter().submit();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_reset_password);
      ImageView closeIcon = (ImageView) findViewByIdCached(R.id.closeIcon);
      ViewUtilsKt.setDebouncedClickListener(closeIcon, new Function0() {
         @Override
         public Object invoke() {
            // The close icon goes through onBackPressed, so on later pages it steps back a page
            // instead of closing.
            ResetPasswordActivity.this.onBackPressed();
            return Unit.INSTANCE;
         }
      });
      NonSwipeableViewPager viewPager = (NonSwipeableViewPager) findViewByIdCached(R.id.viewPager);
      FragmentManager fragmentManager = getSupportFragmentManager();
      // The adapter uses the activity's support FragmentManager, which owns the page fragments.
      viewPager.setAdapter(new ViewPagerFragmentAdapter(fragmentManager));
      ((NonSwipeableViewPager) findViewByIdCached(R.id.viewPager)).setOffscreenPageLimit(1);
   }
}
