/*
 * Retrofit suspend endpoints for articles, comments, likes and a badge count. Most paths sit under
 * sitefinity_api/LGResources and carry their values in URL path segments, which Retrofit
 * URL-encodes; addComment is the only call that also sends a body. Each trailing Continuation
 * receives the wrapped Response.
 */
package com.dravilix.genius.data.api.api_service;

import app.article.ArticleCommentResponse;
import app.article.ArticleDetailResponse;

import app.article.model.ArticleCategoriesResponse;

import app.request.AddArticleCommentRequestBody;

import article.response.ArticleLikeOrDislikeResponse;
import article.response.ArticleResponseData;

import com.dravilix.genius.data.model.response.Response;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ArticlesApiService {
    @POST("sitefinity_api/LGResources/AddArticleComment/{articleId}")
    Object addComment(@Path("articleId") String articleId, @Body AddArticleCommentRequestBody addArticleCommentRequestBody, Continuation<? super Response<ArticleCommentResponse>> continuation);

    @GET("sitefinity_api/LGResources/ArticleDetails/{id}")
    Object getArticleById(@Path("id") String id, Continuation<? super Response<ArticleDetailResponse>> continuation);

    /**
     * The page number fills the last path segment; for example, page 3 requests
     * ArticleCategories/3.
     */
    @GET("sitefinity_api/LGResources/ArticleCategories/{page}")
    Object getArticleCategories(@Path("page") int page, Continuation<? super Response<ArticleCategoriesResponse>> continuation);

    /**
     * Path values are matched by name, not by argument order, so getArticles(2, "news", "7")
     * requests Articles/news/2/7.
     */
    @GET("sitefinity_api/LGResources/Articles/{category}/{page}/{categoryId}")
    Object getArticles(@Path("page") int page, @Path("category") String category, @Path("categoryId") String categoryId, Continuation<? super Response<ArticleResponseData>> continuation);

    /**
     * The payload type is Object, so the converter's untyped result reaches the caller as is.
     */
    @GET("api/badge/count")
    Object getBadgeCount(Continuation<? super Response<Object>> continuation);

    /**
     * The boolean is written into the path as true or false, for example LikeOrDisLike/42/true.
     */
    @GET("sitefinity_api/LGResources/LikeOrDisLike/{articleId}/{isLike}")
    Object likeOrDisLike(@Path("articleId") String articleId, @Path("isLike") boolean isLike, Continuation<? super Response<ArticleLikeOrDislikeResponse>> continuation);

    /**
     * The result is a plain list of comments rather than a wrapper object.
     */
    @GET("sitefinity_api/LGResources/LoadMoreArticleComments/{articleId}/{page}")
    Object loadMoreComments(@Path("articleId") String articleId, @Path("page") int page, Continuation<? super Response<List<ArticleCommentResponse>>> continuation);
}
