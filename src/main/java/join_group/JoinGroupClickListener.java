/*
 * Click listener that picks its action from an integer kind. Kind 0 treats the target as a
 * JoinGroupFragment: if the invalid-code message is showing, it restores the pass-code colours,
 * clears the entered code and hides the message. Any other kind treats the target as a
 * TriStateToggleButton and reapplies the state the button already holds.
 */
package join_group;

import android.view.View;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.join_group.JoinGroupFragment;
import com.dravilix.genius.presentation.widget.passcode_view.PassCodeView;
import com.dravilix.genius.presentation.widget.switch_view.TriStateToggleButton;
import com.google.android.material.textview.MaterialTextView;

import xh.Intrinsics;

public final class JoinGroupClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means the fragment reset, and every other value means the
     * toggle refresh.
     */
    public final int kind;
    /**
     * The runtime type must match kind (a JoinGroupFragment for 0, a TriStateToggleButton
     * otherwise), or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public JoinGroupClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                JoinGroupFragment joinGroupFragment = (JoinGroupFragment) target;
                int defaultValue = JoinGroupFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", joinGroupFragment);
                MaterialTextView materialTextView = (MaterialTextView) joinGroupFragment.findCachedView(R.id.invalidCodeTextView);
                Intrinsics.checkNotNullExpressionValue("invalidCodeTextView", materialTextView);
                // A visibility of 0 is View.VISIBLE, so the flag becomes 1 only when the message
                // is on screen. A click while it is hidden or gone does nothing.
                int visible = 0;
                if (materialTextView.getVisibility() == 0) {
                    visible = 1;
                }
                // This undoes the colour swap JoinGroupStateHandler applies on WrongPinState.
                // Symbol text goes back to white and symbols to primary, and the rejected code is
                // cleared for a new attempt.
                if (visible != 0) {
                    ((PassCodeView) joinGroupFragment.findCachedView(R.id.pcvPassCode)).setSymbolTextColorRes(R.color.colorWhite);
                    ((PassCodeView) joinGroupFragment.findCachedView(R.id.pcvPassCode)).setWhiteSymbolColor();
                    ((PassCodeView) joinGroupFragment.findCachedView(R.id.pcvPassCode)).setSymbolColorRes(R.color.colorPrimary);
                    ((PassCodeView) joinGroupFragment.findCachedView(R.id.pcvPassCode)).setEnteredCode("");
                    MaterialTextView materialTextView2 = (MaterialTextView) joinGroupFragment.findCachedView(R.id.invalidCodeTextView);
                    Intrinsics.checkNotNullExpressionValue("invalidCodeTextView", materialTextView2);
                    // A visibility of 8 is View.GONE, which also removes the message from layout.
                    // The next click then takes the no-op path.
                    materialTextView2.setVisibility(8);
                    return;
                }
                return;
            default:
                TriStateToggleButton triStateToggleButton = (TriStateToggleButton) target;
                // The button is passed its own current state, so its look is refreshed without the
                // value changing.
                triStateToggleButton.applyState(triStateToggleButton.state);
                return;
        }
    }
}
