/*
 * Shows group members as a grid of square avatar tiles, each a sixth of the RecyclerView's width,
 * with at most 24 slots shown. Both holder-creation paths go through createHolder, which hands
 * each holder the adapter's maxCount and plus-click callback. When maxCount exceeds 24, the tile
 * at position 23 also shows a "+N" counter, and tapping it invokes that callback.
 */
package app.group.ui

import app.ui.adapter2.BaseListAdapter
import app.ui.adapter2.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravilix.genius.R
import com.google.android.material.imageview.ShapeableImageView
import app.util.showInitialsAvatar
import app.group.model.GroupUserWrapper
import app.intent.dpToPx
import app.intent.setDebouncedClickListener

class GroupMemberAdapter(
    private val maxCount: Int,
    private val onPlusClick: () -> Unit
) : BaseListAdapter<GroupUserWrapper, GroupMemberAdapter.GroupMemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder =
        createHolder(parent as RecyclerView)

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.group_member_item_layout
    }

    override fun inflateHolder(parent: RecyclerView, viewType: Int): BaseViewHolder<*> =
        createHolder(parent)

    fun createHolder(parent: RecyclerView): GroupMemberViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.group_member_item_layout, parent, false)
        // each item takes a sixth of the parent's width
        val measuredWidth: Int = parent.measuredWidth / 6
        val layoutParams: ViewGroup.LayoutParams = itemView.layoutParams
        layoutParams.height = measuredWidth
        layoutParams.width = measuredWidth
        itemView.layoutParams = layoutParams
        return GroupMemberViewHolder(itemView, maxCount, onPlusClick)
    }

    class GroupMemberViewHolder(
        itemView: View,
        private val count: Int,
        private val onPlusClick: () -> Unit
    ) : BaseViewHolder<GroupUserWrapper>(itemView) {

        override fun onItemAssigned(item: GroupUserWrapper) {
            with(item as GroupUserWrapper) {
                val imageView = itemView.findViewById<ShapeableImageView>(R.id.groupMemberImageView)!!
                showInitialsAvatar(
                    imageView,
                    groupUser.avatar,
                    groupUser.fullName,
                    itemView.context.dpToPx(120f)
                )

                val surveyPassedIcon = itemView.findViewById<ImageView>(R.id.surveyPassedIcon)
                surveyPassedIcon.visibility =
                    if (isSurveyPassed && (if (count > 24) 23 else 24) > adapterPosition) View.VISIBLE else View.GONE

                itemView.findViewById<TextView>(R.id.groupMemberTextView).text =
                    "+${count - 24 + 1}"

                itemView.findViewById<ShapeableImageView>(R.id.groupMemberImageView).visibility =
                    if (adapterPosition < 24) View.VISIBLE else View.GONE
                // At position 23 with more than 24 members, both the avatar and the counter are
                // visible; at positions 24 and above, only the counter remains.
                itemView.findViewById<TextView>(R.id.groupMemberTextView).visibility =
                    if (count > 24 && adapterPosition >= 23) View.VISIBLE else View.GONE

                itemView.findViewById<TextView>(R.id.groupMemberTextView)
                    .setDebouncedClickListener { onPlusClick.invoke() }
            }
        }

    }
}
