/*
 * Builds the create or edit group screen. It wires listeners on three text fields and on the save,
 * cancel and back controls, and fills the fields when a group was passed in. onViewCreated starts
 * a setup coroutine, registers two listeners per field and the click actions, then reads the lazy
 * group argument to decide between create and edit mode. The view model comes lazily from
 * EditGroupViewModelInitializer. showLengthError is a public static helper that warns about input
 * that is too long.
 */
package com.dravilix.genius.presentation.screen.groups.create_edit_group;

import ag.o_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.AppHelper;
import app.groups.edit.BackAction;
import app.groups.edit.CallbackTextWatcher;
import app.groups.edit.CancelAction;
import app.groups.edit.ChangeCallbackTextWatcher;
import app.groups.edit.DismissDialogAction;
import app.groups.edit.MirrorTextWatcher;
import app.groups.edit.OutcomeInputListener;
import app.groups.edit.ProjectNameInputListener;
import app.groups.edit.SaveGroupAction;
import app.groups.edit.SetUpListenersCoroutine;
import app.groups.edit.SubmitButtonUpdater;
import app.groups.edit.TeamNameInputListener;
import app.group.model.Group2;
import app.intent.TouchHideHelper;
import app.intent.ViewUtilsKt;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import lh.LazyKt;
import lh.LazyThreadSafetyMode;

import app.function.Function0;

import xh.Lambda;

/**
 * Create/edit a group fragment.
 */

public final class CreateEditGroupFragment extends BaseFragment {
    public static final int DEFAULT_ZERO = 0;

    /**
     * An id-to-view cache that findCachedView fills and onDestroyView clears.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap<>();
    public final int layoutId = R.layout.fragment_create_group;
    /**
     * Created on first access by EditGroupViewModelInitializer and reused afterwards.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EditGroupViewModelInitializer(this));
    /**
     * Holds the Group2 read from the arguments, or null in create mode; it is assigned in the
     * constructor.
     */
    public final Lazy groupArgument;

    /**
     * Answers from the cache when it can, otherwise searches the root view and stores only
     * non-null results. Returns null before the view exists or when the id is missing.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final int getLayoutResId() {
        return layoutId;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SetUpListenersCoroutine action = new SetUpListenersCoroutine(this, null);
        // Runs in the view's lifecycle scope, so it is tied to this view instance.
        gi.f_2.c(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, action, 3);

        ScrollView scrollView = (ScrollView) this.findCachedView(R.id.scrollView);
        TouchHideHelper.attachKeyboardHider(scrollView);

        ((MaterialTextView) findCachedView(R.id.cancelButton)).getPaint().setUnderlineText(true);

        // One SubmitButtonUpdater is shared by the watchers of all three fields, so a change in
        // any of them reaches the same updater.
        SubmitButtonUpdater listener = new SubmitButtonUpdater(this);
        TextInputEditText groupNameEditText = (TextInputEditText) this.findCachedView(R.id.groupNameEditText);
        groupNameEditText.addTextChangedListener(new CallbackTextWatcher(listener));

        TextInputEditText projectEditText = (TextInputEditText) this.findCachedView(R.id.projectNameEditText);
        projectEditText.addTextChangedListener(new ChangeCallbackTextWatcher(listener));

        TextInputEditText outcomeEditText = (TextInputEditText) this.findCachedView(R.id.outcomeEditText);
        outcomeEditText.addTextChangedListener(new MirrorTextWatcher(listener));

        TextInputEditText groupNameEditText2 = (TextInputEditText) this.findCachedView(R.id.groupNameEditText);
        // Besides its watcher above, each field also gets a second listener specific to that
        // field.
        ViewUtilsKt.setOnTextChangedListener(groupNameEditText2, new TeamNameInputListener(this));

        TextInputEditText projectNameEditText = (TextInputEditText) this.findCachedView(R.id.projectNameEditText);
        ViewUtilsKt.setOnTextChangedListener(projectNameEditText, new ProjectNameInputListener(this));

        TextInputEditText outcomeEditText2 = (TextInputEditText) this.findCachedView(R.id.outcomeEditText);
        ViewUtilsKt.setOnTextChangedListener(outcomeEditText2, new OutcomeInputListener(this));

        MaterialButton saveButton = (MaterialButton) this.findCachedView(R.id.submitButton);
        ViewUtilsKt.setDebouncedClickListener(saveButton, new SaveGroupAction(this));

        MaterialTextView cancellButton = (MaterialTextView) this.findCachedView(R.id.cancelButton);
        ViewUtilsKt.setDebouncedClickListener(cancellButton, new CancelAction(this));

        AppToolbar toolbar = (AppToolbar) this.findCachedView(R.id.appToolbar);
        ImageView backButton = (ImageView) toolbar.findViewCached(R.id.startActionImageView);
        ViewUtilsKt.setDebouncedClickListener(backButton, new BackAction(this));

        // First access runs GroupArgumentProvider. A missing arguments bundle throws, while a
        // bundle without GROUP_KEY gives null and keeps create mode.
        Group2 group = (Group2) this.groupArgument.getValue();
        if (group != null) {
            // The fields are filled only after all text listeners are registered, so each setText
            // reaches the shared updater and the field listeners just as typing would.
            AppToolbar toolbar2 = (AppToolbar) this.findCachedView(R.id.appToolbar);
            ((TextView) toolbar2.findViewCached(R.id.title)).setText(getString(R.string.edit_a_group));
            ((TextInputEditText) findCachedView(R.id.groupNameEditText)).setText(group.groupName);
            ((TextInputEditText) findCachedView(R.id.projectNameEditText)).setText(group.projectName);
            ((TextInputEditText) findCachedView(R.id.outcomeEditText)).setText(group.outcome);
        }
    }

    /**
     * Sets up groupArgument. Its lambda reads the arguments only when the lazy is first accessed,
     * which happens in onViewCreated.
     */
    public CreateEditGroupFragment() {
        // Reads the group passed in the arguments; null when creating a new group.
        final class GroupArgumentProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Fragment fragment = CreateEditGroupFragment.this;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    // Fails at once when the fragment has no arguments bundle at all, which is a
                    // different case from a bundle that lacks the group.
                    throw new IllegalStateException("Fragment " + fragment + " does not have any arguments.");
                }
                // getParcelable returns null when GROUP_KEY is absent, and onViewCreated treats
                // that as create mode.
                return (Group2) arguments.getParcelable("GROUP_KEY");
            }

            public GroupArgumentProvider() {
                super(0);
            }
        }
        groupArgument = LazyKt.lazy(new GroupArgumentProvider());
    }

    /**
     * Warns only when the text is non-empty and at least maxLength long, so reaching the limit
     * exactly already triggers it. For example, with maxLength 30 and what set to group name, 30
     * characters show "Your group name cannot exceed 30 characters.", while 29 characters or empty
     * text show nothing.
     */
    public static final void showLengthError(CreateEditGroupFragment fragment, String text, int maxLength, String what) {
        if (!text.isEmpty() && text.length() >= maxLength) {
            String msg = "Your " + what + " cannot exceed " + maxLength + " characters.";
            String positive = fragment.getString(R.string.ok);
            AppHelper.showFragmentDialog(fragment, msg, positive, null, DismissDialogAction.INSTANCE, 73);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so later lookups never return a view from the torn-down hierarchy.
        clearFindViewByIdCache();
    }

    public final void clearFindViewByIdCache() {
        viewCache.clear();
    }
}
