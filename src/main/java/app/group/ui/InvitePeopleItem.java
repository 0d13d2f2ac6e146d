/*
 * Binds one group user row in an invite list: avatar and name, then an invitation button whose
 * stroke, fill, text colour, label and click handling all follow the user's invite status. Only
 * users who are neither joined nor invited get a clickable button, which hands that user to the
 * callback given at construction.
 */
package app.group.ui;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.groups.findpeople.PersonSelectedListener;
import app.group.model.GroupUser;
import app.intent.ViewUtilsKt;
import app.ui.adapter.LoadMoreAdapter;
import app.util.AppHelper;

import xh.i_2;
import kotlin.Unit;

public final class InvitePeopleItem extends LoadMoreAdapter<GroupUser> {
    public final int layoutRes;
    public final wh.l_2<GroupUser, Unit> onInviteClick;

    /**
     * The person-selected listener serves as the invite callback; the row layout is fixed here and
     * returned by getLayoutResId.
     */
    public InvitePeopleItem(PersonSelectedListener listener) {
        this.layoutRes = R.layout.invite_group_by_people_layout;
        this.onInviteClick = listener;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutRes;
    }

    @Override
    public final void bindItem(final View itemView, final GroupUser invitePeopleByGroup) {
        ShapeableImageView userImageView = itemView.findViewById(R.id.userImageView);
        i_2.e("userImageView", userImageView);
        String avatar = invitePeopleByGroup.avatar;
        String fullName = invitePeopleByGroup.fullName;
        // The avatar view gets the avatar value, the full name and 0; the same full name also
        // fills the name text.
        AppHelper.showInitialsAvatar(userImageView, avatar, fullName, 0);

        TextView userNameTextView = itemView.findViewById(R.id.userNameTextView);
        userNameTextView.setText(fullName);

        // Stroke is green only for JOINED; INVITED and every other status use the primary colour.
        int strokeColorRes;
        switch (invitePeopleByGroup.inviteStatus) {
            case JOINED:
                strokeColorRes = R.color.colorGreenGroup;
                break;
            default:
                strokeColorRes = R.color.colorPrimary;
                break;
        }

        // Text is white on the filled JOINED and INVITED buttons and primary otherwise, so it
        // stays visible on the white fill the default case gets below.
        int textColorRes;
        switch (invitePeopleByGroup.inviteStatus) {
            case JOINED:
            case INVITED:
                textColorRes = R.color.colorWhite;
                break;
            default:
                textColorRes = R.color.colorPrimary;
                break;
        }

        // Fill separates all three cases; e.g. INVITED gives primary stroke, primary fill and
        // white text.
        int backgroundColor;
        switch (invitePeopleByGroup.inviteStatus) {
            case JOINED:
                backgroundColor = R.color.colorGreenGroup;
                break;
            case INVITED:
                backgroundColor = R.color.colorPrimary;
                break;
            default:
                backgroundColor = R.color.colorWhite;
                break;
        }

        // The label follows the same three cases and is read from string resources through the
        // item view's context.
        String inviteStatus;
        switch (invitePeopleByGroup.inviteStatus) {
            case JOINED:
                inviteStatus = itemView.getContext().getString(R.string.joined);
                break;
            case INVITED:
                inviteStatus = itemView.getContext().getString(R.string.invited);
                break;
            default:
                inviteStatus = itemView.getContext().getString(R.string.invite);
                break;
        }
        i_2.e("when (inviteStatus) {\n  \u2026ing.invite)\n            }", inviteStatus);

        // Each lookup finds the same button; colour resource ids are turned into colours with
        // ContextCompat.getColor before being applied.
        MaterialButton invitationStatusButton = itemView.findViewById(R.id.invitationStatusButton);
        invitationStatusButton.setStrokeColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(itemView.getContext(), strokeColorRes)));
        MaterialButton invitationStatusButton2 = itemView.findViewById(R.id.invitationStatusButton);
        invitationStatusButton2.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(itemView.getContext(), backgroundColor)));
        MaterialButton invitationStatusButton3 = itemView.findViewById(R.id.invitationStatusButton);
        invitationStatusButton3.setText(inviteStatus);
        MaterialButton invitationStatusButton4 = itemView.findViewById(R.id.invitationStatusButton);
        invitationStatusButton4.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), textColorRes));

        // JOINED and INVITED rows have their listener removed, so a handler set when this itemView
        // was bound for an invitable user cannot remain on the button.
        switch (invitePeopleByGroup.inviteStatus) {
            case JOINED:
            case INVITED:
                MaterialButton invitationStatusButton5 = itemView.findViewById(R.id.invitationStatusButton);
                invitationStatusButton5.setOnClickListener(null);
                break;
            default:
                MaterialButton changeRoleView = itemView.findViewById(R.id.invitationStatusButton);
                i_2.e("invitationStatusButton", changeRoleView);
                // Invitable rows get a debounced listener that invokes onInviteClick with this
                // row's user and returns lh.j_2.a.
                ViewUtilsKt.setDebouncedClickListener(changeRoleView, new wh.a_2() {
                    @Override
                    public Object e() {
                        onInviteClick.invoke(invitePeopleByGroup);
                        return lh.j_2.a;
                    }
                });
                break;
        }
    }
}
