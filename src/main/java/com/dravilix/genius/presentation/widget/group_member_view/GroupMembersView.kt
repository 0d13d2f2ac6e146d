/*
 * Lays out a horizontal strip of round member avatars sized to the view's width, and replaces the
 * last visible slot with a "+N" counter when not all members fit. populateMembers does its work in
 * a posted runnable so that width is measured. It counts how many slots fit, picks a spacing, then
 * builds each child as either a FrameLayout holding a rounded ShapeableImageView and a small
 * survey-passed mark, or a TextView counter. Each call rebuilds the children from scratch, except
 * when the list is empty.
 */
package com.dravilix.genius.presentation.widget.group_member_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import com.dravilix.genius.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import app.group.model.GroupUserWrapper
import app.util.showInitialsAvatar
import app.intent.dpToPx

class GroupMembersView(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {

    private val itemSize by lazy { context.dpToPx(35F) }

    private val minMargin by lazy { context.dpToPx(3F) }

    init {
        orientation = HORIZONTAL
    }

    fun populateMembers(members: List<GroupUserWrapper>) {
        post {
            // An empty list returns before removeAllViews, so the members shown before stay on
            // screen.
            if (members.isEmpty()) return@post
            removeAllViews()
            // Counts the slots of itemSize + minMargin that fit in width, capped at members.size;
            // the final decrement undoes the extra increment. Example: with 38px slots, a width of
            // 200px and 8 members the result is 5, since 6 × 38 = 228 exceeds 200. A width of 0
            // gives 0, so nothing is drawn.
            var maxItemsDisplayed = 1
            members.forEach {
                if ( (itemSize + minMargin) * maxItemsDisplayed <= width) {
                    maxItemsDisplayed++
                }
            }
            maxItemsDisplayed--
            val showMore = members.size > maxItemsDisplayed
            var displayMembers = members
            if (showMore)  {
                displayMembers = members.subList(0, maxItemsDisplayed)
            }
            var dynamicMargin = 0
            if (showMore) {
                // Leftover width is shared between the gaps using integer division. At the
                // example's sizes, with 1dp as 1px: 200 - 5 × 38 = 10, split over 4 gaps gives 2,
                // so dynamicMargin = 3 + 2 + 1 = 6.
                val spacePaddingToSpread = width -  (displayMembers.size * (itemSize + minMargin))
                val additionalSpacePerChild = if (displayMembers.size > 1) {
                    spacePaddingToSpread / (displayMembers.size - 1)
                } else 0
                dynamicMargin = minMargin + additionalSpacePerChild + context.dpToPx(1F)
            }
            displayMembers.forEachIndexed { index, groupUserWrapper ->
                val user = groupUserWrapper.groupUser
                val isLast = index == displayMembers.size - 1
                var view: View
                if (isLast && showMore) {
                    view = TextView(context).apply {
                        background = ContextCompat.getDrawable(context, R.drawable.ic_circle_group_member)
                        // The counter takes over the last kept slot, so it counts the members past
                        // the slots plus that slot: 8 - 5 + 1 gives "+4".
                        text = "+" + (members.size - displayMembers.size + 1)
                        setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        gravity = Gravity.CENTER
                        typeface = ResourcesCompat.getFont(context, R.font.centra_no2_book)
                        textSize = 13F
                    }
                } else {
                    val rootLayout = FrameLayout(context)
                    view = ShapeableImageView(context)
                    // The image sits inside 3dp margins on every side, so its side is itemSize
                    // minus 6dp, and half of that as the corner radius makes it a circle.
                    val radius = (itemSize - context.dpToPx(6F)) / 2F
                    view.setShapeAppearanceModel(
                        ShapeAppearanceModel().toBuilder().apply {
                            setAllCorners(CornerFamily.ROUNDED, radius)
                        }.build()
                    )
                    val chosenImageView = ImageView(context).apply {
                        setImageResource(R.drawable.ic_survey_passed)
                    }
                    rootLayout.addView(view)
                    rootLayout.addView(chosenImageView)
                    (view.layoutParams as MarginLayoutParams).let {
                        val margin = context.dpToPx(3F)
                        it.setMargins(margin, margin, margin, margin)
                        view.layoutParams = it
                    }

                    (chosenImageView.layoutParams as FrameLayout.LayoutParams).let {
                        it.height = context.dpToPx(11F)
                        it.width = context.dpToPx(11F)
                        it.gravity = Gravity.BOTTOM or Gravity.END
                        it.setMargins(0, 0, context.dpToPx(1F), context.dpToPx(5F))
                        chosenImageView.layoutParams = it
                    }
                    chosenImageView.setColorFilter(Color.WHITE)
                    // The 11dp mark in the bottom-end corner shows only for members who passed the
                    // survey.
                    chosenImageView.visibility = if (groupUserWrapper.isSurveyPassed) {
                        View.VISIBLE
                    } else View.GONE
                    // From here on, view is the FrameLayout wrapper, and that wrapper is what gets
                    // added, given margins and sized below.
                    view = rootLayout
                }
                addView(view)
                (view.layoutParams as MarginLayoutParams).apply {
                    // Only items that are not last get an end gap; the counter gets start and top
                    // margins of minMargin instead.
                    if (!isLast) {
                        marginEnd = if (showMore) dynamicMargin else minMargin
                    }
                    if (isLast && showMore) {
                        setMargins(minMargin, minMargin, 0, 0)
                    }
                    view.layoutParams = this
                }
                val imageSize = if (isLast && showMore) {
                    // The counter is drawn 5dp smaller than the avatar slots.
                    itemSize - context.dpToPx(5F)
                } else itemSize
                view.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = imageSize
                    height = imageSize
                }
                if (view is ViewGroup) {
                    (view.getChildAt(0) as? ImageView)?.apply {
                        showInitialsAvatar(user.avatar, user.fullName, context.dpToPx(120F))
                    }
                }
            }
        }
    }
}
