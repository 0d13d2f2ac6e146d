/*
 * Zero-argument action that reads the code typed into the pass-code view and starts a join request
 * through the view model's launchWithBgContext, tagged RequestType.JOIN_GROUP. It returns Unit at
 * once; the result reaches the screen only through the view model's state, rendered by
 * JoinGroupStateHandler.
 */
package join_group;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.join_group.JoinGroupFragment;
import com.dravilix.genius.presentation.widget.passcode_view.PassCodeView;

import app.request.RequestType;

import lh.Unit;

import app.function.ZeroArgFunction;

import xh.Intrinsics;
import xh.Lambda;

public final class JoinGroupSubmitAction extends Lambda implements ZeroArgFunction {
    public final JoinGroupFragment fragment;

    public JoinGroupSubmitAction(JoinGroupFragment joinGroupFragment) {
        super(0);
        this.fragment = joinGroupFragment;
    }

    @Override
    public final Object invoke() {
        JoinGroupFragment joinGroupFragment = this.fragment;
        JoinGroupViewModel joinGroupViewModel = (JoinGroupViewModel) joinGroupFragment.viewModel.getValue();
        // The code is read once, here, so later edits to the pass-code view do not change the pin
        // sent by this request.
        String enteredCode = ((PassCodeView) joinGroupFragment.findCachedView(R.id.pcvPassCode)).getEnteredCode();
        joinGroupViewModel.getClass();
        Intrinsics.checkNotNullParameter("groupPin", enteredCode);
        // The scope argument is unused; the lambda passes the captured pin and the completion to
        // joinToGroup.
        joinGroupViewModel.launchWithBgContext(RequestType.JOIN_GROUP, (scope, completion) -> JoinToGroupCoroutineKt.joinToGroup(joinGroupViewModel, enteredCode, (kotlin.coroutines.Continuation) completion));
        return Unit.INSTANCE;
    }
}
