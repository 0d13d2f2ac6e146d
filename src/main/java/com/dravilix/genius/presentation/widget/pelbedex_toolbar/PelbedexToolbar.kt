/*
 * Builds a toolbar view with a row of legend icons, an "all" button, a mode button and a search
 * button, and lets it grow to show either a search field or a strip of tabs for the four modes.
 * init inflates the layout, builds the mode tabs and wires the search field. updateLegend then
 * sizes the icons to the screen width, installs a fresh adapter and click handlers, and reports
 * the mode and selection to modeListeners. checkedItemId is the shared selection: null means
 * "all", otherwise it is the chosen legend's id, and it goes to onSearchChanged with the search
 * text. applyExpandState switches between the collapsed, search-open and mode-open layouts, while
 * the companion's collapse and expand animate the height between the two sizes.
 */
package com.dravilix.genius.presentation.widget.pelbedex_toolbar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.intent.setDebouncedClickListener
import app.galvanex.PelbedexMode
import app.user.FlaggedValue
import com.dravilix.genius.R
import com.dravilix.genius.presentation.widget.checkable_circle_view.CheckableCircleImageVIew
import com.dravilix.genius.presentation.widget.checkable_circle_view.CheckableCircleTextVIew
import com.dravilix.genius.presentation.widget.searchView.SearchView
import app.legend.Legend
import presentation.pelbedex.toolbar.PelbedexToolbarAdapter
import presentation.pelbedex.toolbar.ModeItemClickListener
import presentation.pelbedex.toolbar.ModeSelectedAction
import presentation.pelbedex.toolbar.SearchCollapseListener
import presentation.pelbedex.toolbar.SearchExpandListener
import presentation.pelbedex.toolbar.ToggleExpandAction
import presentation.pelbedex.toolbar.ToggleModeAction
import presentation.pelbedex.toolbar.ToolbarExpandState
import presentation.pelbedex.toolbar.ToolbarStateData
import kotlin.math.min

class PelbedexToolbar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Views are looked up lazily, so each lookup runs only after init has inflated the layout;
     * each !! throws if the layout lacks that id.
     */
    private val colorRecyclerView by lazy { findViewById<RecyclerView>(R.id.modesRecyclerView)!! }
    private val modesTabView by lazy { findViewById<PelbedexModesTabView>(R.id.pelbedexModesTabView)!! }

    private val allButton by lazy { findViewById<CheckableCircleTextVIew>(R.id.allCircleView)!! }
   private val searchImageView by lazy { findViewById<CheckableCircleImageVIew>(R.id.searchImageView)!! }

    val searchViewLayout   by lazy { findViewById<SearchView>(R.id.searchViewLayout)!!
    }

    private val selectedModeImageView by lazy { findViewById<ImageView>(R.id.selectedModeImageView)!!}


    /**
     * Computed once by the provider on first access, so later changes to display metrics are not
     * picked up.
     */
    private val collapsedHeight by lazy(CollapsedHeightProvider(context))

    private val expandedHeight by lazy(ExpandedHeightProvider(context))

    /**
     * Read once, and used only by updateLegend to split the width among the icons.
     */
    private val screenWidth by lazy(ScreenWidthProvider(context))

    /**
     * These mirror the branch last taken by applyExpandState and are exposed as plain fields for
     * Java callers.
     */
    @JvmField var isSearchOpen = false
    @JvmField var isModeOpen = false

    /**
     * Each pair holds a tab icon and its mode; list order sets both the tab order and the tab view
     * ids assigned in init.
     */
    private val modes = listOf(
            Pair(R.drawable.ic_pelbedex_colored, PelbedexMode.COLORED),
            Pair(R.drawable.ic_uncolored, PelbedexMode.UNCOLORED),
           Pair(R.drawable.ic_accessiblity, PelbedexMode.ACCESSIBILITY),
            Pair(R.drawable.ic_not_visible, PelbedexMode.HIDDEN)
    )


    @JvmField var currentMode: PelbedexMode = PelbedexMode.COLORED

    /**
     * Holds the current legend entries; updateLegend replaces them wholesale and setPelbedexMode
     * reuses them.
     */
    @JvmField val legends = mutableListOf<Legend>()


    /**
     * Whatever is stored here is cancelled at the start of collapse and expand.
     */
    @JvmField var animator: ValueAnimator? = null

    /**
     * This is a set, so registering the same lambda instance twice leaves one entry; each listener
     * receives the mode together with checkedItemId.
     */
    @JvmField val modeListeners = mutableSetOf<(ToolbarStateData) -> Unit>()

    @JvmField var onExpandStateChanged: (ToolbarExpandState) -> Unit = ExpandStateNoOpListener

    var onSearchChanged: (String, Int?) -> Unit = SearchNoOpListener

    /**
     * Id of the selected legend, or null while the all button is the selection.
     */
    @JvmField var checkedItemId: Int? = null

    init {
        inflate(context, R.layout.pelbedex_toolbar, this)

        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))

        allButton.textView.text = context.getString(R.string.all)
        // The all button starts selected, which matches checkedItemId starting as null.
        allButton.select()


        searchImageView.imageView.setImageResource(R.drawable.ic_search)
        searchImageView.unselect()

        searchImageView.setDebouncedClickListener(ToggleModeAction(this))

        with(modesTabView) {
            removeAllViews()

            val onClick = ModeSelectedAction(this@PelbedexToolbar)

            for ((index, mode) in modes.withIndex()) {
                val (modeIcon, pelbedexModeValue) = mode

                val view = LayoutInflater
                        .from(this.context)
                        .inflate(R.layout.pelbedex_toolbar_tab_view, null)

                view.setOnClickListener(ModeItemClickListener(this, pelbedexModeValue, onClick))

                val imageView: ImageView = view.findViewById(R.id.tabImageView)!!

                imageView.setImageResource(modeIcon)

                // Inflating with a null root drops the XML root's layout params, so explicit ones
                // are set here; weight 1 on every tab gives them equal shares in a weighted
                // LinearLayout parent.
                val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    weight = 1f
                }

                addView(view, layoutParams)

                // The divider is hidden only after the last tab.
                view.findViewById<View>(R.id.divider)!!.isVisible = index != modes.size - 1

                // Tab ids run from 0 to 3, each the index of its mode in modes.
                view.id = index
            }

            updateTabColors()
        }

        // checkedItemId is read at the moment the text changes, so each new query goes out with
        // the current selection.
        searchViewLayout.onTextChanged = {
            onSearchChanged(it, checkedItemId)
        }
    }


    /**
     * Falls back to ic_colored_cascade for any mode that is not in the modes list.
     */
    fun modeIconFor(mode: PelbedexMode) =
            modes.firstOrNull { it.second == mode }
                    ?.first ?: R.drawable.ic_colored_cascade


    fun updateLegend(mode: PelbedexMode, list: List<Legend>, silent: Boolean) {
        // Copied before clearing, because setPelbedexMode passes legends itself; without the copy,
        // clear() would empty the input too.
        val newLegends = list.toList()

        legends.clear()
        legends += newLegends

        // Both values are converted from dp to pixels for the current display density.
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, context.resources.displayMetrics)
        val maxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34f, context.resources.displayMetrics)

        // Legend entries plus the all, mode and search buttons share the screen width
        val size = legends.size + 3
        val availableSpace = screenWidth / size

        // The width share comes from integer division, and the icon takes the smaller of the 34 dp
        // cap and that share minus the margin. With a width of 1080 px, density 3 and 5 legends:
        // 1080 / 8 = 135, 135 - 21 = 114, capped to 102, so the list width becomes (102 + 21) * 5
        // = 615. With 10 legends: 1080 / 13 = 83, 83 - 21 = 62, and the width is 830.
        val iconSize = min(maxSize, availableSpace - margin).toInt()

        val modesLayout = colorRecyclerView.layoutParams

        // The RecyclerView gets exactly one icon plus one margin per legend; with no legends it is
        // 0 wide.
        modesLayout.width = ((iconSize + margin) * legends.size).toInt()
        colorRecyclerView.layoutParams = modesLayout

        val layoutParams = allButton.layoutParams

        layoutParams.height = iconSize
        layoutParams.width = iconSize

        allButton.layoutParams = layoutParams

        val layoutParams1 = selectedModeImageView.layoutParams

        layoutParams1.height = iconSize
        layoutParams1.width = iconSize

        selectedModeImageView.layoutParams = layoutParams1

        // Horizontal padding of a fifth of the icon size on each side shrinks the mode icon inside
        // its square.
        selectedModeImageView.setPadding(iconSize / 5, 0, iconSize / 5, 0)

        val layoutParams2 = searchImageView.layoutParams

        layoutParams2.height = iconSize
        layoutParams2.width = iconSize

        searchImageView.layoutParams = layoutParams2


        // Set before modeIconFor and before every listener call below, since they read
        // currentMode.
        currentMode = mode
        isModeOpen = false

        selectedModeImageView.setImageResource(modeIconFor(currentMode))

        // Clicking the legend that is already checked does nothing. A different legend becomes
        // checkedItemId, is sent with the current search text, is reported to every mode listener,
        // and clears the all button.
        val onItemClicked = { itemId: Int ->
            if (checkedItemId == null || checkedItemId != itemId) {
                checkedItemId = itemId

                onSearchChanged(searchViewLayout.currentSearch, itemId)

                modeListeners.forEach {
                    it(ToolbarStateData(currentMode, checkedItemId))
                }

                allButton.unselect()
            }
        }

        // A new adapter is built on each call, so the all button listener below captures this
        // call's adapter. Change animations are switched off just after, so flag changes rebind
        // without the default crossfade.
        val modesAdapter = PelbedexToolbarAdapter(mode, iconSize, onItemClicked)

        (colorRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        colorRecyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
        )

        colorRecyclerView.adapter = modesAdapter

        colorRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)

        // The all button is hidden in HIDDEN mode, but its checked state still follows
        // checkedItemId.
        allButton.isVisible = mode != PelbedexMode.HIDDEN

        if (checkedItemId == null) {
            allButton.select()
        } else {
            allButton.unselect()
        }

        // Only the legend whose id equals checkedItemId is flagged; with a null selection, none
        // is.
        val flaggedLegends = legends.map {
            FlaggedValue<Legend>(it, checkedItemId != null && it.id == checkedItemId)
        }

        modesAdapter.submitList(flaggedLegends)

        // Does nothing while the all button is already checked. Otherwise it clears the selection,
        // reports null to the search callback and the listeners, unflags every adapter item in
        // place, and then asks for the whole range to rebind.
        allButton.setDebouncedClickListener {
            if (!allButton.isChecked()) {
                checkedItemId = null

                onSearchChanged(searchViewLayout.currentSearch, null)

                modeListeners.forEach {
                    it(ToolbarStateData(currentMode, null))
                }

                allButton.select()

                with(modesAdapter) {
                    for (i in items as List<FlaggedValue<Legend>>) {
                        i.flag = false
                    }

                    notifyItemRangeChanged(0, items.size, null)
                }
            }
        }

        selectedModeImageView.setDebouncedClickListener(ToggleExpandAction(this))

        // silent skips this final notification; setPelbedexMode relies on that and calls
        // onSearchChanged itself.
        if (!silent) {
            modeListeners.forEach {
                it(ToolbarStateData(currentMode, checkedItemId))
            }
        }
    }

    /**
     * Search wins when a state has both flags set. Heights are set at once, with no animation. The
     * mode-open branch swaps the mode button to a close icon, and the other branches restore it
     * through modeIconFor.
     */
    fun applyExpandState(state: ToolbarExpandState) {
        when {
            state.isSearchOpen -> {
                layoutParams = layoutParams.apply {
                    height = expandedHeight
                }

                modesTabView.isVisible = false
                searchViewLayout.isVisible = true

                isSearchOpen = true
                isModeOpen = false

                searchImageView.select()
                selectedModeImageView.setImageResource(modeIconFor(currentMode))
            }

            state.isModeOpen     -> {
                layoutParams = layoutParams.apply {
                    height = expandedHeight
                }

                searchViewLayout.isVisible = false
                modesTabView.isVisible = true

                isSearchOpen = false
                isModeOpen = true

                selectedModeImageView.setImageResource(R.drawable.ic_close_white)
            }

            else                 -> {
                modesTabView.isVisible = false
                searchViewLayout.isVisible = false

                isSearchOpen = false
                isModeOpen = false

                searchImageView.unselect()
                selectedModeImageView.setImageResource(modeIconFor(currentMode))

                layoutParams = layoutParams.apply {
                    height = collapsedHeight
                }
            }
        }
    }

    /**
     * Rebuilds with the current legends and the new mode without notifying the mode listeners,
     * then sends the search text and the selection once.
     */
    fun setPelbedexMode(mode: PelbedexMode) {
        updateLegend(mode, legends, true)

        onSearchChanged(searchViewLayout.currentSearch, checkedItemId)
    }

    /**
     * checkedItemId is set first, so the rebuild flags the restored legend and unselects the all
     * button.
     */
    fun restoreState(state: ToolbarStateData) {
        checkedItemId = state.checkedItemId

        setPelbedexMode(state.pelbedexMode)
    }

    fun setOnExpandStateChange(value: (ToolbarExpandState) -> Unit) {
        this.onExpandStateChanged = value
    }

    fun addModeListener(value: (value: ToolbarStateData) -> Unit) {
        this.modeListeners.add(value)
    }


    companion object {
        const val INITIAL_VALUE = 0

        // Accessors of private parts for the Java actions of this package (what Kotlin's access$ getters did).
        @JvmStatic
        fun getModesTabView(toolbar: PelbedexToolbar): View = toolbar.modesTabView

        @JvmStatic
        fun getModeButton(toolbar: PelbedexToolbar): ImageView = toolbar.selectedModeImageView

        @JvmStatic
        fun getSearchView(toolbar: PelbedexToolbar): SearchView = toolbar.searchViewLayout

        @JvmStatic
        fun animateCollapse(toolbar: PelbedexToolbar, onEnd: () -> Unit): ValueAnimator = toolbar.collapse(onEnd)

        @JvmStatic
        fun animateExpand(toolbar: PelbedexToolbar, onStart: () -> Unit): ValueAnimator = toolbar.expand(onStart)


        /**
         * Cancels any animator stored in the field, then animates the height from expandedHeight
         * down to collapsedHeight over 300 ms and writes each frame's value into layoutParams; the
         * started animator is returned to the caller.
         */
        fun PelbedexToolbar.collapse(onEnd: () -> Unit): ValueAnimator {
            animator?.cancel()

            return ValueAnimator.ofInt(expandedHeight, collapsedHeight)
                    .setDuration(300)
                    .apply {
                        this.addListener(SearchCollapseListener(onEnd))

                        this.addUpdateListener { this@collapse.layoutParams = this@collapse.layoutParams.apply { height = it.animatedValue as Int } }

                        start()
                    }
        }

        /**
         * Works like collapse but in reverse, going from collapsedHeight up to expandedHeight.
         */
        fun PelbedexToolbar.expand(onStart: () -> Unit): ValueAnimator {
            animator?.cancel()

            return ValueAnimator.ofInt(collapsedHeight, expandedHeight)
                    .setDuration(300)
                    .apply {
                        this.addListener(SearchExpandListener(onStart))

                        this.addUpdateListener { this@expand.layoutParams = this@expand.layoutParams.apply { height = it.animatedValue as Int } }

                        start()
                    }
        }

    }
}
