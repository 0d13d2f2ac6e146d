package app.group.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.group_member_view.GroupMembersView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.group.model.Group2;
import app.group.model.GroupInvitation;
import app.group.model.GroupItem;
import app.group.model.GroupUser;
import app.group.model.GroupUserWrapper;
import app.intent.ViewUtilsKt;
import app.survey.Survey;
import app.ui.adapter2.BaseListAdapter;
import app.ui.adapter2.BaseViewHolder;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import xh.i_2;
import kotlin.Unit;

@SuppressWarnings("ALL")
public final class GroupInvitesAdapter extends BaseListAdapter<GroupItem, GroupInvitesAdapter.GroupViewHolder> {

    /**
     * Callbacks default to no-op actions, so a click before the host sets them does nothing
     * instead of failing on null.
     */
    public kotlin.jvm.functions.Function1<? super GroupItem, Unit> onAcceptClick = NoOpAcceptAction.INSTANCE;
    public kotlin.jvm.functions.Function1<? super GroupItem, Unit> onDeclineClick = NoOpDeclineAction.INSTANCE;
    public kotlin.jvm.functions.Function1<? super GroupItem, Unit> onLaunchPulseClick = NoOpLaunchPulseAction.INSTANCE;
    public kotlin.jvm.functions.Function1<? super GroupItem, Unit> onTakePulseClick = NoOpTakePulseAction.INSTANCE;
    public kotlin.jvm.functions.Function1<? super GroupItem, Unit> onClosePulseClick = NoOpClosePulseAction.INSTANCE;

    @Override
    public final int getItemLayout(int viewType) {
        return R.layout.group_item_layout;
    }

    @Override
    public final GroupViewHolder createViewHolder(View v, int i) {
        return new GroupViewHolder(v);
    }

    /**
     * Listeners are set again on every bind. Each looks up its item when clicked, not when bound,
     * so position0 is never captured.
     */
    @Override
    public final void onBindViewHolder(final GroupViewHolder holder, int position0) {

        super.onBindViewHolder(holder, position0);

        View itemView = holder.itemView;

        MaterialButton declineButton = itemView.findViewById(R.id.declineButton);
        i_2.e("holder.itemView.declineButton", declineButton);
        ViewUtilsKt.setDebouncedClickListener(declineButton, new wh.a_2() {
            @Override
            public Object e() {
                // Disables the button for 800 ms on top of the debounce, blocking repeat decline
                // taps while the action runs.
                MaterialButton button = holder.itemView.findViewById(R.id.declineButton);
                button.setEnabled(false);
                button.postDelayed(() -> button.setEnabled(true), 800L);

                onDeclineClick.invoke((GroupItem) items.get(holder.getAdapterPosition()));

                return lh.j_2.a;
            }
        });

        MaterialButton acceptButton = itemView.findViewById(R.id.acceptButton);
        i_2.e("holder.itemView.acceptButton", acceptButton);
        ViewUtilsKt.setDebouncedClickListener(acceptButton, new wh.a_2() {
            @Override
            public Object e() {
                // Same 800 ms disable as decline, to block quick repeat accept taps.
                MaterialButton button = holder.itemView.findViewById(R.id.acceptButton);
                button.setEnabled(false);
                button.postDelayed(() -> button.setEnabled(true), 800L);

                onAcceptClick.invoke((GroupItem) items.get(holder.getAdapterPosition()));

                return lh.j_2.a;
            }
        });

        MaterialButton pulseButton = itemView.findViewById(R.id.launchGeniusPulseButton);
        i_2.e("holder.itemView.launchGeniusPulseButton", pulseButton);
        ViewUtilsKt.setDebouncedClickListener(pulseButton, new wh.a_2() {
            @Override
            public Object e() {
                // With no survey this button launches one; with a survey the same button takes it.
                // This matches the label chosen in onBindItem.
                GroupItem group = (GroupItem) items.get(holder.getAdapterPosition());
                ((kotlin.jvm.functions.Function1<? super GroupItem, Unit>) (group.group.survey == null ?
                        onLaunchPulseClick : onTakePulseClick)).invoke(group);

                return lh.j_2.a;
            }
        });

        MaterialButton closePulseButton = itemView.findViewById(R.id.closePulseButton);
        i_2.e("holder.itemView.closePulseButton", closePulseButton);
        ViewUtilsKt.setDebouncedClickListener(closePulseButton, new wh.a_2() {
            @Override
            public Object e() {
                // Close pulse has no disable window; only the debounced listener limits repeats.
                GroupItem group = (GroupItem) items.get(holder.getAdapterPosition());
                onClosePulseClick.invoke(group);

                return lh.j_2.a;
            }
        });
    }

    public static final class GroupViewHolder extends BaseViewHolder<GroupItem> {

        /**
         * Views found by id are kept for the holder's life, so each id walks the hierarchy once.
         */
        public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

        public GroupViewHolder(View view) {
            super(view);
        }

        /**
         * Returns null when the id is absent or n is null. Misses are not cached, so they are
         * retried on the next call.
         */
        public final View findCachedView(int viewId) {
            View view = viewCache.get(viewId);
            if (view == null) {
                View dataView = itemView;
                view = dataView != null ? dataView.findViewById(viewId) : null;
                if (view != null) {
                    viewCache.put(viewId, view);
                }
            }
            return view;
        }

        @Override
        public final void onBindItem(int position, Object boundItem) {
            GroupItem data = (GroupItem) boundItem;
            TextView groupNameTextView = (TextView) findCachedView(R.id.groupNameTextView);
            Group2 group = data.group;
            groupNameTextView.setText(group.groupName);

            TextView groupTitleTextView = (TextView) findCachedView(R.id.groupTitleTextView);
            groupTitleTextView.setText(group.projectName);

            TextView groupDescription = (TextView) findCachedView(R.id.groupDescriptionTextView);
            groupDescription.setText(group.outcome);

            GroupInvitation invitation = data.groupInvitation;
            boolean hasInvitation = invitation != null;
            Group invitationViewGroup = (Group) findCachedView(R.id.invitationViewGroup);
            i_2.e("invitationViewGroup", invitationViewGroup);
            // An invitation row shows the invitation controls and hides the members, the pulse
            // text and the launch button.
            invitationViewGroup.setVisibility(hasInvitation ? View.VISIBLE : View.GONE);

            TextView geniusPulseAvailableTextView = (TextView) findCachedView(R.id.geniusPulseAvailableTextView);
            i_2.e("geniusPulseAvailableTextView", geniusPulseAvailableTextView);
            boolean surveyPassed = group.surveyPassed;
            Survey survey = group.survey;
            // Pulse-available text shows only for an existing survey the user has not passed, and
            // never on invitation rows.
            geniusPulseAvailableTextView.setVisibility((survey != null && !surveyPassed && !hasInvitation) ? View.VISIBLE : View.GONE);

            MaterialButton launchGeniusPulseButton = (MaterialButton) findCachedView(R.id.launchGeniusPulseButton);
            i_2.e("launchGeniusPulseButton", launchGeniusPulseButton);
            boolean isOwner = group.isOwner;
            // Launch button shows for an owner with no survey, or for anyone with an unpassed
            // survey, and is hidden for invitations. For example, owner with a passed survey:
            // hidden.
            launchGeniusPulseButton.setVisibility(((isOwner && survey == null || survey != null && !surveyPassed) && !hasInvitation) ? View.VISIBLE : View.GONE);

            GroupMembersView groupMembersView = (GroupMembersView) findCachedView(R.id.membersLinearLayout);
            i_2.e("membersLinearLayout", groupMembersView);
            groupMembersView.setVisibility(hasInvitation ? View.GONE : View.VISIBLE);

            Context context = itemView.getContext();

            MaterialButton pulseButton = (MaterialButton) findCachedView(R.id.launchGeniusPulseButton);
            // This is the same button, fetched again from the cache. Its label depends only on
            // whether a survey exists, not on surveyPassed.
            pulseButton.setText(context.getString(survey != null ? R.string.take_genius_pulse : R.string.launch_genius_pulse));

            MaterialButton closePulseButton = (MaterialButton) findCachedView(R.id.closePulseButton);
            i_2.e("closePulseButton", closePulseButton);
            // Close is offered only to the owner while a survey exists, whether or not an
            // invitation is shown.
            closePulseButton.setVisibility((isOwner && survey != null) ? View.VISIBLE : View.GONE);

            if (hasInvitation) {
                i_2.c(invitation);
                ShapeableImageView inviterImageView = (ShapeableImageView) findCachedView(R.id.inviterImageView);
                i_2.e("inviterImageView", inviterImageView);
                GroupUser user = invitation.inviter;
                String avatar = user.avatar;
                // Avatar size is 120 dp converted to pixels for this screen's density.
                int size = ViewUtilsKt.dpToPx(context, 120f);
                String fullName = user.fullName;
                AppHelper.showInitialsAvatar(inviterImageView, avatar, fullName, size);

                TextView inviterNameTextView = (TextView) findCachedView(R.id.inviterNameTextView);
                inviterNameTextView.setText(fullName + " " + context.getString(R.string.invited_you_to_join_this_group));
            } else {
                List<GroupUser> groupMembers = group.groupMembers;
                // One wrapper is added per member, keeping list order.
                ArrayList<GroupUserWrapper> groupUsers = new ArrayList<>(mh.g.I0(groupMembers));
                for (GroupUser item : groupMembers) {
                    // A member counts as passed only when the survey lists their memberId. No
                    // survey, or no id list, means false.
                    Boolean passed = null;
                    if (survey != null) {
                        List<String> memberIds = survey.respondedMemberIds;
                        if (memberIds != null) {
                            passed = memberIds.contains(item.memberId);
                        }
                    }
                    groupUsers.add(new GroupUserWrapper(item, passed != null ? passed : false, mh.m_2.n));
                }

                GroupMembersView membersLinearLayout = (GroupMembersView) findCachedView(R.id.membersLinearLayout);
                // Binding is posted to run later on the view's message queue, not during this bind
                // call.
                membersLinearLayout.post(() -> membersLinearLayout.populateMembers(groupUsers));
            }

            TextView badgeView = (TextView) findCachedView(R.id.badgeView);
            i_2.e("badgeView", badgeView);
            badgeView.setVisibility(group.isBadgeVisible ? View.VISIBLE : View.GONE);
        }
    }
}
