/*
 * Submits the group form. When e() runs, it reads the group name, project name and outcome fields
 * of the fragment, then starts a background request on the fragment's lazily obtained
 * CreateEditGroupViewModel. The fragment's group argument picks the request: with no group it
 * starts CREATE_GROUP running createGroup, and with a group it starts UPDATE_GROUP running
 * updateGroup, which also gets that group's id. The texts are read once, before the request
 * starts, and the lambda captures them, so edits made while it runs do not change what is sent.
 */
package app.groups.edit;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.create_edit_group.CreateEditGroupFragment;
import com.google.android.material.textfield.TextInputEditText;

import app.intent.ViewUtilsKt;
import app.group.model.Group2;
import app.request.RequestType;

public final class SaveGroupAction extends xh.j_2 implements wh.a_2 {
    public final CreateEditGroupFragment fragment;

    @Override
    public final Object e() {
        int defaultZero = CreateEditGroupFragment.DEFAULT_ZERO;
        CreateEditGroupFragment fragment = this.fragment;
        // The group comes from the fragment's groupArgument lazy value. The cast expects it to
        // hold a Group2 or null.
        Group2 group = (Group2) fragment.groupArgument.getValue();
        kotlin.Lazy viewModelLazy = fragment.viewModel;
        // No group passed in means a new group is created, otherwise the passed group is updated
        if (group == null) {
            CreateEditGroupViewModel viewModel = (CreateEditGroupViewModel) viewModelLazy.getValue();
            TextInputEditText groupNameEditText = (TextInputEditText) fragment.findCachedView(R.id.groupNameEditText);
            xh.i_2.e("groupNameEditText", groupNameEditText);
            // The three fields are read in the order group name, project name, outcome, which
            // matches the argument order of createGroup and updateGroup below.
            String groupName = ViewUtilsKt.getTextString(groupNameEditText);
            TextInputEditText projectNameEditText = (TextInputEditText) fragment.findCachedView(R.id.projectNameEditText);
            xh.i_2.e("projectNameEditText", projectNameEditText);
            String projectName = ViewUtilsKt.getTextString(projectNameEditText);
            TextInputEditText outcomeEditText = (TextInputEditText) fragment.findCachedView(R.id.outcomeEditText);
            xh.i_2.e("outcomeEditText", outcomeEditText);
            String outcome = ViewUtilsKt.getTextString(outcomeEditText);
            viewModel.getClass();
            // The lambda ignores its scope argument and passes the completion through as the
            // Continuation of createGroup, next to the RequestType given to launchWithBgContext.
            viewModel.launchWithBgContext(RequestType.CREATE_GROUP,
                    (scope, completion) -> CreateGroupContinuationKt.createGroup(viewModel, groupName, projectName, outcome, (kotlin.coroutines.Continuation) completion));
        } else {
            CreateEditGroupViewModel viewModel = (CreateEditGroupViewModel) viewModelLazy.getValue();
            TextInputEditText groupNameEditText = (TextInputEditText) fragment.findCachedView(R.id.groupNameEditText);
            xh.i_2.e("groupNameEditText", groupNameEditText);
            String groupName = ViewUtilsKt.getTextString(groupNameEditText);
            TextInputEditText projectNameEditText = (TextInputEditText) fragment.findCachedView(R.id.projectNameEditText);
            xh.i_2.e("projectNameEditText", projectNameEditText);
            String projectName = ViewUtilsKt.getTextString(projectNameEditText);
            TextInputEditText outcomeEditText = (TextInputEditText) fragment.findCachedView(R.id.outcomeEditText);
            xh.i_2.e("outcomeEditText", outcomeEditText);
            String outcome = ViewUtilsKt.getTextString(outcomeEditText);
            viewModel.getClass();
            // Only the id of the passed group is reused, and every other value comes from the
            // edited fields. For example, renaming group "abc" to "Team B" sends ("abc", "Team B",
            // project, outcome).
            String groupId = group.groupId;
            xh.i_2.f("groupId", groupId);
            viewModel.launchWithBgContext(RequestType.UPDATE_GROUP,
                    (scope, completion) -> UpdateGroupContinuationKt.updateGroup(viewModel, groupId, groupName, projectName, outcome, (kotlin.coroutines.Continuation) completion));
        }

        return lh.j_2.a;
    }

    public SaveGroupAction(CreateEditGroupFragment var1) {
        super(0);
        this.fragment = var1;
    }
}
