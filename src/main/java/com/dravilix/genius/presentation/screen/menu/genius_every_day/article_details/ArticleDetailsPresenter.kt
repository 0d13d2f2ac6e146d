/*
 * Loads one article's details, rates it, posts and pages comments, and hands each result or
 * failure to the view. Every server request runs through launchBlock under a BlockKey, so onError
 * and the onBlockCompleted hook can react per request kind. getArticleDetails has to run first,
 * because it stores the articleId that refreshArticleDetails reuses. When the article fails to
 * load, one collector on the network state reloads it once connectivity returns. The articles Koin
 * module is registered on create if it is missing, and in that case it is unregistered on destroy.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.di.modules.articlesModule
import app.request.RequestType as BlockKey
import com.dravilix.genius.domain.error.AppException
import com.dravilix.genius.domain.interactor.articles.ArticlesInteractor
import com.dravilix.genius.domain.model.everyday.articles.PostedComment
import com.dravilix.genius.domain.model.everyday.articles.details.ArticleDetail
import com.dravilix.genius.presentation.network.NetworkManager
import com.dravilix.genius.presentation.network.NetworkState
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.flow.collect
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.component.inject

class ArticleDetailsPresenter (
    private val networkManager: NetworkManager
) : BasePresenter<ArticleDetailsView>(), ArticleDetailsContract {

    /**
     * Resolved lazily on first use, so the module that onPresenterCreate may load is in place
     * before the comment collector touches it.
     */
    private val articleService: ArticlesInteractor by inject()

    /**
     * Counts the comment pages loaded successfully, so 0 means none yet.
     */
    private var commentPage: Int = 0
    /**
     * Empty until getArticleDetails sets it; refreshArticleDetails sends whatever value it holds.
     */
    private var articleId: String = ""
    /**
     * True only when this presenter registered the module itself, so onDestroy never unloads a
     * module that something else registered.
     */
    private var articleUnavailable = false
    private var articleLoaded = false
    /**
     * Set once, so repeated load failures do not start more than one network collector.
     */
    private var waitingForNetwork = false

    override fun onPresenterCreate() {
        // Registers the articles module when it is missing; it is unloaded again in onDestroy
        val client: ArticlesInteractor? = getKoin().getOrNull()

        if (client == null){
            loadKoinModules(articlesModule)
            articleUnavailable = true
        }

        launch {
            // Each posted comment from the interactor's flow reaches the view together with its
            // article id.
            articleService.postedComments.flow.collect {
                val comment: PostedComment = it.data

                withView {
                    showPostedComment(comment.text, comment.articleId)
                }
            }
        }

        // Hides the refresh indicator whenever an article-details block completes, whether
        // getArticleDetails or refreshArticleDetails started it.
        blockManager().onBlockCompleted {
            when(it){
                BlockKey.GET_ARTICLE_DETAILS -> withView { hideRefreshing() }
                else -> {}
            }
        }
    }

    override fun onError(blockKey: BlockKey, appException: AppException) {
        // The listed keys fall through to the shared handling below; any other key returns without
        // touching the view.
        when(blockKey) {
            BlockKey.GET_ARTICLE_DETAILS -> {}
            BlockKey.LIKE_ARTICLE -> {}
            BlockKey.DISLIKE_ARTICLE -> {}
            BlockKey.ADD_COMMENT -> {}
            BlockKey.LOAD_COMMENTS -> {}
            else -> {
                return
            }
        }

        withView {
            // A missing connection shows the no-connection state and clears both comment spinners;
            // any other error shows its message for that key, and hideLoading runs in both cases.
            if (appException.throwable is NoConnectionException){
                showNoConnection()
                hideCommentSending()
                hideCommentsLoading()
            } else {
                showError(appException.errorMessage, blockKey)
            }

            hideLoading()
        }

        // Reloads the article as soon as the network becomes available again
        if (blockKey == BlockKey.GET_ARTICLE_DETAILS && !articleLoaded && !waitingForNetwork) {
            waitingForNetwork = true
            launch {
                networkManager.networkState.collect {
                    // The collector stays active after a successful reload, but the articleLoaded
                    // check stops any further reloads.
                    if (it == NetworkState.AVAILABLE && !articleLoaded)
                        refreshArticleDetails()
                }
            }
        }
    }

    override fun checkConnection() {
        if (!networkManager.isNetworkAvailable())
            withView { showNoConnection() }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (articleUnavailable) {
            unloadKoinModules(articlesModule)
        }
    }

    override fun refreshArticleDetails() {
        // Differs from getArticleDetails by showing the refresh indicator instead of the loading
        // state and by reusing the stored articleId.
        launchBlock(BlockKey.GET_ARTICLE_DETAILS) {
            withView { showRefreshing() }
            val article = articleService.getArticleDetails(articleId)

            articleLoaded = true

            withView {
                showArticleDetails(article)
                hideLoading()
            }
        }
    }

    override fun likeArticle(articleId: String) {
        launchBlock(BlockKey.LIKE_ARTICLE) {
            articleService.rateArticle(articleId, true)

            withView {
                onArticleLiked()
            }
        }
    }

    override fun dislikeArticle(articleId: String) {
        launchBlock(BlockKey.DISLIKE_ARTICLE) {
            articleService.rateArticle(articleId, false)

            withView {
                onArticleDisliked()
            }
        }
    }

    override fun openArticle(articleDetail: ArticleDetail){
        withView {
            // Connectivity is checked at the moment of the call, so navigation happens only while
            // a network is reported available.
            if(!networkManager.isNetworkAvailable())
                showNoConnection()
            else
                navigateToArticle(articleDetail)
        }
    }

    override fun shareArticle(articleDetail: ArticleDetail) {
        withView {
            if(!networkManager.isNetworkAvailable())
                showNoConnection()
            else
                navigateToShare(articleDetail)
        }
    }

    override fun getArticleDetails(articleId: String) {
        // Stored before the block is launched, so a reload triggered by the network collector
        // after a failure asks for the same article.
        this.articleId = articleId

        launchBlock(BlockKey.GET_ARTICLE_DETAILS) {
            withView {
                showLoading()
            }

            val article = articleService.getArticleDetails(articleId)

            articleLoaded = true

            withView {
                showArticleDetails(article)
                hideLoading()
            }
        }
    }

    override fun addComment(articleId: String, comment: String) {
        launchBlock(BlockKey.ADD_COMMENT) {
            withView {
                showCommentSending()
            }

            // The returned comment is shown directly, so the list updates without reloading the
            // comments.
            val new_comment = articleService.addComment(articleId,comment)

            withView {
                showAddedComment(new_comment)
                hideCommentSending()
            }
        }
    }

    override fun loadMoreComments(articleId: String) {
        launchBlock(BlockKey.LOAD_COMMENTS) {
            withView {
                showCommentsLoading()
            }

            // The next page is requested, so the first call asks for page 1. The
            // counter advances only after loadComments succeeds.
            articleService.loadComments(commentPage + 1, articleId)
            commentPage++

            withView {
                // Runs only after loadComments succeeds; on failure the spinner is cleared by
                // onError only when the cause is a missing connection.
                hideCommentsLoading()
            }
        }
    }
}
