/*
 * Drives an expandable member list for a group owner: each GroupUserWrapper is a parent row with
 * avatar, name and survey badge, and its child rows hold the owner actions. Tapping a member that
 * has actions expands it and collapses every other expanded member, and the holder's arrow turns
 * through the expand and collapse callbacks of the expandable-list library. Button taps go to the
 * GroupActionListener in actions, which must be assigned before any child row is bound.
 */
package app.group.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dravilix.genius.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import app.util.showInitialsAvatar
import app.group.model.GroupRole
import app.group.model.GroupUser
import app.group.model.GroupUserWrapper
import app.intent.animateRotation
import app.intent.dpToPx
import app.intent.setDebouncedClickListener

class GroupOwnerActionsDelegate(groups: List<GroupUserWrapper>) :
    ExpandableRecyclerViewAdapter<GroupOwnerActionsDelegate.MemberViewHolder, GroupOwnerActionsDelegate.ActionViewHolder>(groups) {

    /**
     * Holds the RecyclerView only between attach and detach, and is null at all other times.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Read on every child bind, so binding before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actions: GroupActionListener

    override fun onBindChildViewHolder(
        holder: ActionViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        val listener = actions
        val groupUserWrapper = group as GroupUserWrapper
        val groupUser = groupUserWrapper.groupUser
        // The owner flag decides both the button label and which listener method a tap calls: an
        // owner gets remove_owner and onAccept, and anyone else gets make_owner and onDecline.
        val isOwner = groupUser.role == GroupRole.OWNER
        val context = holder.itemView.context
        holder.itemView.findViewById<MaterialButton>(R.id.makeOwnerButton).apply {
            text = context.getString(if (isOwner) R.string.remove_owner else R.string.make_owner)
        }
        holder.itemView.findViewById<MaterialButton>(R.id.removeMemberButton).setDebouncedClickListener {
            listener.onItemClick(groupUser)
        }
        holder.itemView.findViewById<MaterialButton>(R.id.makeOwnerButton).setDebouncedClickListener {
            if (isOwner) listener.onAccept(groupUser) else listener.onDecline(groupUser)
        }
    }

    override fun onBindGroupViewHolder(holder: MemberViewHolder, flatPosition: Int, group: ExpandableGroup<*>?) {
        val groupUserWrapper = group as GroupUserWrapper
        // The holder keeps the user in its lateinit field, so it must be set here before groupUser
        // is read from the holder.
        holder.groupUser = groupUserWrapper.groupUser
        val context: Context = holder.itemView.context

        val textView: TextView = holder.itemView.findViewById(R.id.userNameTextView)
        val user: GroupUser = holder.groupUser
        textView.text = user.fullName

        val imageView: ShapeableImageView = holder.itemView.findViewById(R.id.userImageView)
        showInitialsAvatar(
            imageView,
            user.avatar,
            user.fullName,
            context.dpToPx(120f)
        )
        // Members without actions show no arrow, and the click handler below ignores them, so they
        // never expand.
        holder.itemView.findViewById<ImageView>(R.id.arrowImageView).visibility =
            if (groupUserWrapper.actions.isNotEmpty()) View.VISIBLE else View.GONE
        holder.itemView.findViewById<ImageView>(R.id.surveyPassedIcon).visibility =
            if (groupUserWrapper.isSurveyPassed) View.VISIBLE else View.GONE
        holder.itemView.findViewById<ConstraintLayout>(R.id.containerLayout).setDebouncedClickListener {
            // toggle this member and collapse every other expanded member
            if (groupUserWrapper.actions.isNotEmpty()) {
                // The position is read at click time, since rows above may have shifted this one.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) toggleGroup(currentPosition)
                // Each other group's flattened index is worked out at call time, because toggling
                // the tapped group first shifts the flat positions of the groups after it.
                groups.forEachIndexed { index, other ->
                    if (groupUserWrapper != other && isGroupExpanded(other)) {
                        // Any exception from a toggle is swallowed, so one failing group does not
                        // stop the loop over the rest.
                        runCatching {
                            toggleGroup(expandableList.getFlattenedGroupIndex(index))
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * Child rows inflate the owner action layout that holds both buttons; parent is nullable in
     * this library's signature.
     */
    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): ActionViewHolder {
        return ActionViewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(
                    R.layout.full_group_members_owner_action_layout,
                    parent,
                    false
                )
        )
    }

    /**
     * Parent rows inflate the member layout, which holds the name, avatar, arrow, survey icon and
     * click container.
     */
    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): MemberViewHolder {
        return MemberViewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(
                    R.layout.full_group_members_owner_layout,
                    parent,
                    false
                )
        )
    }

    class ActionViewHolder(itemView: View) : ChildViewHolder(itemView)

    /**
     * The library calls expand and collapse when the group's state changes, and they turn the
     * arrow to 180 degrees or back to 0.
     */
    class MemberViewHolder(itemView: View) : GroupViewHolder(itemView) {
        lateinit var groupUser: GroupUser

        override fun collapse() {
            val imageView: ImageView = itemView.findViewById(R.id.arrowImageView)
            imageView.animateRotation(0f)
        }

        override fun expand() {
            val imageView: ImageView = itemView.findViewById(R.id.arrowImageView)
            imageView.animateRotation(180f)
        }
    }
}
