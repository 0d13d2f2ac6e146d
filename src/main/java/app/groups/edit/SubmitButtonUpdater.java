/*
 * Recomputes whether the submit button can be used whenever text changes in a watched field, since
 * the three TextWatcher classes in this package forward onTextChanged to its m(). The changed text
 * and offsets are unboxed but not used. The result is rebuilt from the current contents of all
 * three inputs, and the button is enabled and fully opaque, or disabled and faded to 0.25 alpha.
 */
package app.groups.edit;

import android.text.Editable;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.create_edit_group.CreateEditGroupFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class SubmitButtonUpdater extends xh.j_2 implements wh.r_2 {
    public final CreateEditGroupFragment fragment;

    @Override
    public final Object m(Object s, Object start, Object before, Object count) {
        CharSequence text = (CharSequence) s;
        ((Number) start).intValue();
        ((Number) before).intValue();
        ((Number) count).intValue();
        CreateEditGroupFragment fragment = this.fragment;
        Editable groupName = ((TextInputEditText) fragment.findCachedView(R.id.groupNameEditText)).getText();
        // Submitting is only possible when all three fields are filled in
        boolean enabled = true;
        // A null Editable disables the button the same way as a field for which ei.i_2.M0 is true.
        // The checks stop at the first such field; for example, a failing project name disables
        // the button without reading the outcome.
        if (!(groupName == null || ei.i_2.M0(groupName))) {
            Editable projectName = ((TextInputEditText) fragment.findCachedView(R.id.projectNameEditText)).getText();
            if (!(projectName == null || ei.i_2.M0(projectName))) {
                Editable outcome = ((TextInputEditText) fragment.findCachedView(R.id.outcomeEditText)).getText();
                if (outcome == null || ei.i_2.M0(outcome)) {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }

        ((MaterialButton) fragment.findCachedView(R.id.submitButton)).setEnabled(enabled);
        ((MaterialButton) fragment.findCachedView(R.id.submitButton)).setAlpha(enabled ? 1.0F : 0.25F);
        return lh.j_2.a;
    }

    public SubmitButtonUpdater(CreateEditGroupFragment var1) {
        super(4);
        this.fragment = var1;
    }
}
