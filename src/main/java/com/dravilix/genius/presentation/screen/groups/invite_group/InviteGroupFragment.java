/*
 * Shows a group's invitation code and offers three actions. The code and the group id are read
 * from the arguments. The toolbar back icon and the Done button share one function that calls the
 * activity's back press. Find people places InviteGroupFindPeopleFragment, given this group's id,
 * through a transaction on the parent fragment manager that is committed even after state is
 * saved.
 */
package com.dravilix.genius.presentation.screen.groups.invite_group;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import app.intent.ViewUtilsKt;
import kotlin.Unit;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.screen.groups.find_people.InviteGroupFindPeopleFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Invitation screen opened for a group just created or from the group screen. It shows the group's
 * code (argument "group_code_key"), which others enter on the join screen; the group is named by
 * "group_id_key".
 */
public final class InviteGroupFragment extends BaseFragment {

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_invite_group;
    }

    /**
     * Null without arguments or key. It is passed on as is, and InviteGroupFindPeopleFragment
     * throws if its "group_id_key" is missing.
     */
    public final String getGroupId() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("group_id_key") : null;
    }

    public final String getGroupCode() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("group_code_key") : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.groupCodeTextView)).setText(getGroupCode());
        // One function shared by both exits, so the toolbar icon and Done leave the same way.
        kotlin.jvm.functions.Function0<Unit> back = () -> {
            requireActivity().onBackPressed();
            return Unit.INSTANCE;
        };
        ViewUtilsKt.setDebouncedClickListener(((AppToolbar) view.findViewById(R.id.appToolbar)).findViewCached(R.id.startActionImageView), back);
        ViewUtilsKt.setDebouncedClickListener(view.findViewById(R.id.doneButton), back);
        // "Find people" opens the people search of this group on the same (group container's) stack.
        ViewUtilsKt.setDebouncedClickListener(view.findViewById(R.id.findPeopleButton), () -> {
            FragmentManager manager = getParentFragmentManager();
            // The class name serves as the fragment tag, the same naming BrariNexContainerFragment
            // uses when it finds children by tag.
            String tag = InviteGroupFindPeopleFragment.class.getName();
            Ref.ObjectRef<Fragment> fragmentRef = new Ref.ObjectRef<>();
            fragmentRef.element = androidx.fragment.app.o_2.b(manager, requireContext(), tag);
            FragmentTransaction transaction = manager.beginTransaction();
            FragmentNavigatorKt.transactionInternal(transaction, true, androidx.fragment.app.o_2.c(fragmentRef.element, BundleKt.bundleOf(new Pair<>("group_id_key", getGroupId())), fragmentRef, tag, true));
            // commitAllowingStateLoss does not throw when called after the state is saved, as
            // commit would, but the transaction can then be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
            return Unit.INSTANCE;
        });
    }
}
