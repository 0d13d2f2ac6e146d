/*
 * Opens the help screen: invoke builds an explicit Intent for PelbedexHelpActivity from the
 * fragment's host activity, copies any key-value extras into it by value type, and starts it.
 */
package app.quaberel;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.dravilix.genius.presentation.screen.solnonia.help.PelbedexHelpActivity;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_container.QuabeRelContainerFragment;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts PelbedexHelpActivity from the activity returned by fragment.p0().
 */
public final class HelpIntentLauncher extends Lambda implements Function0 {
   public final QuabeRelContainerFragment fragment;

   public HelpIntentLauncher(QuabeRelContainerFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // requireActivity throws IllegalStateException when the fragment is not attached, so this
      // must run while the fragment is added.
      Activity activity = this.fragment.requireActivity();
      Intent intent = new Intent(activity, PelbedexHelpActivity.class);
      Pair[] noExtras = new Pair[0];
      Pair[] extras = Arrays.copyOf(noExtras, 0);
      // With the empty array here, the loop runs zero times and the intent carries no extras.
      Pair[] pairs = Arrays.copyOf(extras, extras.length);

      Object value;
      for (int index = 0; index < pairs.length; ++index) {
         Pair pair = pairs[index];
         value = pair.component2();
         if (value instanceof Integer) {
            intent.putExtra((String) pair.component1(), ((Number) pair.component2()).intValue());
         } else if (value instanceof Boolean) {
            intent.putExtra((String) pair.component1(), ((Boolean) pair.component2()).booleanValue());
         } else if (value instanceof String) {
            intent.putExtra((String) pair.component1(), (String) pair.component2());
         } else if (value instanceof Serializable) {
            intent.putExtra((String) pair.component1(), (Serializable) pair.component2());
         } else {
            if (!(value instanceof Parcelable)) {
               // Any value that is none of the four earlier types and not Parcelable, including a
               // null value, stops the launch with UnsupportedOperationException.
               throw new UnsupportedOperationException();
            }

            intent.putExtra((String) pair.component1(), (Parcelable) pair.component2());
         }
      }

      activity.startActivity(intent);
      return Unit.INSTANCE;
   }
}
