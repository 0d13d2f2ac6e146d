/*
 * Shows a list of flagged legends as circles circleSize pixels wide, where at most one is marked
 * selected through its flag. Tapping a circle clears every flag, sets the tapped one, rebinds all
 * rows so each redraws its selection, and passes the legend's wordCode to onItemSelected. The mode
 * decides how each circle is drawn: with the legend's color, transparent with its word code as
 * text, or hidden.
 */
package presentation.pelbedex.toolbar

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.intent.dpToPx
import app.intent.setDebouncedClickListener
import app.legend.Legend
import app.galvanex.PelbedexMode
import app.ui.adapter2.BaseListAdapter
import app.ui.adapter2.BaseViewHolder
import app.user.FlaggedValue
import com.dravilix.genius.R
import com.dravilix.genius.presentation.widget.checkable_circle_view.CheckableCircleTextVIew

class PelbedexToolbarAdapter(
    private val mode: PelbedexMode,
    private val circleSize : Int,
    private val onItemSelected: (wordCode : Int) -> Unit,
) : BaseListAdapter<FlaggedValue<Legend>, BaseViewHolder<FlaggedValue<Legend>>>() {

    private fun bindPelbedexHolder(holder: PelbedexViewHolder, position: Int) {
        (items as List<FlaggedValue<Legend>>).getOrNull(holder.adapterPosition)?.let { item ->
            holder.apply {
                this.item = item

                onBindItem(position, item)
                // Every flag is cleared before the tapped one is set, so only that item stays
                // selected.
                holder.itemView.setDebouncedClickListener {
                    (items as List<FlaggedValue<Legend>>).forEach { it.flag = false }
                    item.flag = true
                    val position = adapterPosition
                    // Rebinds every row, not just the tapped one, so the circle that was selected
                    // before is redrawn unselected.
                    notifyItemRangeChanged(0, items.size)
                    onItemSelected.invoke(item.value.wordCode)
                }
            }
        }
    }


    /**
     * The cast holds because createViewHolder only returns PelbedexViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<FlaggedValue<Legend>>, position: Int) =
        bindPelbedexHolder(holder as PelbedexViewHolder, position)

    /**
     * Every item uses the same layout, and viewType is ignored.
     */
    override fun getItemLayout(viewType: Int) = R.layout.pelbedex_toolbar_circle_layout

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<FlaggedValue<Legend>> {
        return PelbedexViewHolder(mode, view,circleSize)
    }


    class PelbedexViewHolder(private val mode: PelbedexMode, view: View, private val circleSize : Int) :
        BaseViewHolder<FlaggedValue<Legend>>(view) {

        override fun onBindItem(position: Int, d: Any?) {
            // position is used only to pick the start margin.
            val item = d as FlaggedValue<Legend>
            val legend = item.value
            itemView.let { parent->
                (parent.layoutParams as ViewGroup.MarginLayoutParams).apply {

                    width = circleSize
                    // The first circle gets a 5dp start margin and every later one gets 7dp,
                    // converted to pixels.
                    marginStart = parent.context.dpToPx( if (position == 0){
                        5f
                    }else {
                        7f
                    })
                    parent.layoutParams = this

                }
            }

            val selected = item.flag
            itemView.findViewById<CheckableCircleTextVIew>(R.id.cardView)!!.apply {
                layoutParams = layoutParams.apply {
                    width =circleSize
                    height =circleSize
                }
                // Half the size makes the card a full circle, so a circleSize of 48 gives a radius
                // of 24.
                radius = circleSize.toFloat().div(2)
                textView.let {
                    when (mode) {
                        // The colored and uncolored modes take the same path here, filling the
                        // card with the legend's color and drawing no stroke unless it is
                        // selected.
                        PelbedexMode.COLORED, PelbedexMode.UNCOLORED -> {
                            visibility = View.VISIBLE
                            setCardBackgroundColor(legend.color)
                            if (selected.not()) {
                                setStrokeWidth(0)
                            } else {
                                select()
                            }
                        }
                        PelbedexMode.ACCESSIBILITY -> {
                            visibility = View.VISIBLE
                            it.text = legend.wordCode.toString()
                            setCardBackgroundColor(Color.TRANSPARENT)
                            if (selected.not()) {
                                unselect()
                            } else {
                                select()
                            }
                        }
                        else -> {
                            // Any other mode hides the circle.
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
    }


}
