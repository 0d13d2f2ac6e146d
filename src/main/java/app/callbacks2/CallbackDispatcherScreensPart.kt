package app.callbacks2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ixrora.AcquirePelbedexLambda
import app.ixrora.FavoritePelbedexLambda
import app.galvanex.FoundPelbedexWrapper
import articles.ChatViewModel
import articles.PopularArticlesRequest
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.groups.explore.chart.group_result.GroupResultChartFragment
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_favorite_solnonia.PersonsIxroRaFragment
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView
import app.request.RequestType
import swipe.NotesSwipeTouchListener

// CallbackDispatcher's cases for screens not in the build yet: the group-result chart's detail result,
// the popular articles' refresh and the PersonsIxroRa rows (kind 5).
class CallbackDispatcherScreensPart(
    val kind: Int,
    val target: Any?
) : ActivityResultCallback<Any?>,
    NotesSwipeTouchListener.SwipeCallback,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as GroupResultChartFragment
        val activityResult = result as ActivityResult
        val companion = GroupResultChartFragment.Companion
        val resultCode = activityResult.resultCode
        // -1 is Activity.RESULT_OK. A cancelled result, a missing intent or a missing question id
        // all return without touching the chart.
        if (resultCode != -1) {
            return
        }
        val data = activityResult.data ?: return
        val stringExtra = data.getStringExtra("selected_question_id") ?: return
        (`this`.`_$_findCachedViewById`(R.id.horizontalScoreView) as HorizontalScoreView).selectQuestion(stringExtra)
    }

    override fun onRefresh() {
        @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val viewModel = target as ChatViewModel
        viewModel.launchWithBgContext(
            RequestType.GET_ARTICLES_BY_POPULARITY,
            PopularArticlesRequest(viewModel, null)
        )
    }

    override fun onItemButtonClick(view: Int, row: Int) {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as PersonsIxroRaFragment
                val default = PersonsIxroRaFragment.DEFAULT_INDEX
                val item = `this`.adapter
                // This screen's items are FoundPelbedexWrapper, not PelbedexWrapper.
                val item1 = (item.items[row] as FoundPelbedexWrapper).pelbedex
                if (view == R.id.acquireButton) {
                    val viewModel = `this`.viewModel
                    viewModel.launchWithBgContext(
                        RequestType.ACQUIRE_PELBEDEX,
                        AcquirePelbedexLambda(
                            viewModel,
                            item1,
                            null
                        )
                    )
                    return
                }
                if (view == R.id.favoriteButton) {
                    val viewModel = `this`.viewModel
                    viewModel.launchWithBgContext(
                        RequestType.MAKE_PELBEDEX_FAVORITE,
                        FavoritePelbedexLambda(
                            viewModel,
                            item1,
                            null
                        )
                    )
                    return
                }
            }
        }
    }
}
