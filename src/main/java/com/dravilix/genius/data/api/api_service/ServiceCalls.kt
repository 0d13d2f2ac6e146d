/*
 * Lets Kotlin code call Java service methods that take a continuation as their last argument as if
 * they were ordinary suspend functions. Each extension has the same name and parameters as its
 * Java method, minus the continuation. It passes its caller's continuation straight in through
 * suspendCoroutineUninterceptedOrReturn. Whatever the Java method returns comes back unchanged. A
 * value returned at once ends the call without suspending. The suspended marker makes the caller
 * wait until the Java side resumes the continuation with a result or an exception. No argument is
 * checked or changed on the way, so nullable ones reach the Java method as null.
 */
package com.dravilix.genius.data.api.api_service

import accomplishment.request.CreateAccomplishmentRequestBody
import accomplishment.request.DeleteAccomplishmentRequestBody
import accomplishment.request.FavouriteAccomplishmentRequestBody
import accomplishment.request.UpdateAccomplishmentRequestBody
import action.request.ActionRequestBody
import action.request.CreateActionRequestBody
import action.request.CreateOutcomeActionRequestBody
import action.request.UpdateActionStatusRequestBody
import app.article.ArticleCommentResponse
import app.article.ArticleDetailResponse
import app.article.model.ArticleCategoriesResponse
import app.data.request.CreateNoteRequestBody
import app.data.request.DeleteNoteRequestBody
import app.data.request.UpdateNoteRequestBody
import app.model.login.LoginResponse
import app.model3.CascadeResponse
import app.notification.body.NotificationRegisterRequestBody
import app.notification.body.NotificationSettingsRequestBody
import app.notification.body.NotificationUnRegisterRequestBody
import app.outcome.request.CompleteOutcomeRequestBody
import app.outcome.request.CreateOutcomeRequestBody
import app.outcome.request.DeleteOutcomeRequestBody
import app.outcome.request.UpdateOutcomeRequestBody
import app.pelbedex.model2.PelbedexData
import app.pelbedex.request.UpdateTimezoneRequestBody
import app.profile.request.UserIdRequest
import app.profile.request.UserProfileRequest
import app.profile.request.UserVisibilityRequest
import app.remote.model.CascadePelbedexListResponse
import app.remote.model.OwnerUsersResponse
import app.remote.model.PelbedexListResponse
import app.remote.model.PelbedexWithOwnerResponse
import app.request.AddArticleCommentRequestBody
import app.shared.core.data.remote.token.model.TokenRefreshResult
import article.response.ArticleLikeOrDislikeResponse
import article.response.ArticleResponseData
import auth.request.CheckPinCodeRequestBody
import auth.request.ForgotPasswordBody
import auth.request.LoginBody
import auth.request.RefreshTokenBody
import auth.request.ResetPasswordBody
import com.dravilix.genius.data.model.response.CompletableResponse
import com.dravilix.genius.data.model.response.Response
import data.request.AcquirePelbedexRequestBody
import data.request.ChangeAccessibilityModeRequestBody
import data.request.CreatePelbedexRequestBody
import data.request.DeletePelbedexRequestBody
import data.request.FavouritePelbedexRequestBody
import data.request.UpdatePelbedexRequestBody
import data.request.UpdateVisibilityRequestBody
import model.legend.LegendWrapperResponse
import note.NoteDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import outcome.model.OutcomeActionResponse
import outcome.model.OutcomeResponse
import profile.UserProfile
import search.SearchResponse
import settings.model.AppSettings
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The service interfaces are Java, so Kotlin does not see their methods as suspend functions.
 * These suspend extensions give the Kotlin callers the calls they write (service.login(body)):
 * each hands its own continuation to the Retrofit method, which suspends until the response.
 */

suspend fun AccomplishmentApiService.createAccomplishment(createAccomplishmentRequestBody: CreateAccomplishmentRequestBody): Response<PelbedexData> =
    suspendCoroutineUninterceptedOrReturn { createAccomplishment(createAccomplishmentRequestBody, it) }

/**
 * The inner call has two arguments, so it binds to the Java member that takes the continuation,
 * not to this one-argument extension. If that member went away, this would fail to compile rather
 * than recurse. CompletableResponse is the result type of the calls that answer without a payload.
 */
suspend fun AccomplishmentApiService.deleteAccomplishment(deleteAccomplishmentRequestBody: DeleteAccomplishmentRequestBody): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { deleteAccomplishment(deleteAccomplishmentRequestBody, it) }

/**
 * userId is nullable and passed on as is; the accomplishments come back as a list wrapped in
 * Response.
 */
suspend fun AccomplishmentApiService.getAccomplishments(userId: String?): Response<List<PelbedexData>> =
    suspendCoroutineUninterceptedOrReturn { getAccomplishments(userId, it) }

/**
 * Answers with one PelbedexData in a Response, the same shape that createAccomplishment returns.
 */
suspend fun AccomplishmentApiService.updateAccomplishment(updateAccomplishmentRequestBody: UpdateAccomplishmentRequestBody): Response<PelbedexData> =
    suspendCoroutineUninterceptedOrReturn { updateAccomplishment(updateAccomplishmentRequestBody, it) }

/**
 * The favourite change sends its own body type but gets the same Response<PelbedexData> answer as
 * the update.
 */
suspend fun AccomplishmentApiService.updateAccomplishmentFavorite(favouriteAccomplishmentRequestBody: FavouriteAccomplishmentRequestBody): Response<PelbedexData> =
    suspendCoroutineUninterceptedOrReturn { updateAccomplishmentFavorite(favouriteAccomplishmentRequestBody, it) }

/**
 * The article id goes first and the comment body second, then the continuation; the id may be
 * null.
 */
suspend fun ArticlesApiService.addComment(articleId: String?, addArticleCommentRequestBody: AddArticleCommentRequestBody): Response<ArticleCommentResponse> =
    suspendCoroutineUninterceptedOrReturn { addComment(articleId, addArticleCommentRequestBody, it) }

/**
 * The id may be null; the answer is ArticleDetailResponse, not the ArticleResponseData that
 * getArticles lists.
 */
suspend fun ArticlesApiService.getArticleById(id: String?): Response<ArticleDetailResponse> =
    suspendCoroutineUninterceptedOrReturn { getArticleById(id, it) }

/**
 * page is a primitive Int, so unlike the ids in these calls it can never be null.
 */
suspend fun ArticlesApiService.getArticleCategories(page: Int): Response<ArticleCategoriesResponse> =
    suspendCoroutineUninterceptedOrReturn { getArticleCategories(page, it) }

/**
 * Arguments keep the order page, sortOrder, categoryId; either string may be null and is forwarded
 * as null.
 */
suspend fun ArticlesApiService.getArticles(page: Int, sortOrder: String?, categoryId: String?): Response<ArticleResponseData> =
    suspendCoroutineUninterceptedOrReturn { getArticles(page, sortOrder, categoryId, it) }

/**
 * The body type is Any, so callers must inspect or cast whatever the converter produced.
 */
suspend fun ArticlesApiService.getBadgeCount(): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { getBadgeCount(it) }

/**
 * The isLike flag travels as a primitive Boolean after the nullable article id.
 */
suspend fun ArticlesApiService.likeOrDisLike(articleId: String?, isLike: Boolean): Response<ArticleLikeOrDislikeResponse> =
    suspendCoroutineUninterceptedOrReturn { likeOrDisLike(articleId, isLike, it) }

/**
 * Comments come back as a bare list of ArticleCommentResponse inside Response, not inside a paged
 * wrapper.
 */
suspend fun ArticlesApiService.loadMoreComments(articleId: String?, page: Int): Response<List<ArticleCommentResponse>> =
    suspendCoroutineUninterceptedOrReturn { loadMoreComments(articleId, page, it) }

/**
 * As with getBadgeCount, the reply body is typed only as Any.
 */
suspend fun AuthApiService.forgetPassword(forgotPasswordBody: ForgotPasswordBody): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { forgetPassword(forgotPasswordBody, it) }

/**
 * The answer is LoginResponse wrapped in Response, the same type that refreshToken below returns.
 */
suspend fun AuthApiService.login(loginBody: LoginBody): Response<LoginResponse> =
    suspendCoroutineUninterceptedOrReturn { login(loginBody, it) }

/**
 * This is not TokenService.refreshToken further down: this one takes a RefreshTokenBody and
 * returns Response<LoginResponse>.
 */
suspend fun AuthApiService.refreshToken(refreshTokenBody: RefreshTokenBody): Response<LoginResponse> =
    suspendCoroutineUninterceptedOrReturn { refreshToken(refreshTokenBody, it) }

/**
 * ResetPasswordBody carries the e-mail, the new password twice and the verification code; the
 * reply has no payload.
 */
suspend fun AuthApiService.resetPassword(resetPasswordBody: ResetPasswordBody): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { resetPassword(resetPasswordBody, it) }

/**
 * Sends a CheckPinCodeRequestBody and answers with CompletableResponse only.
 */
suspend fun AuthApiService.validatePinCode(checkPinCodeRequestBody: CheckPinCodeRequestBody): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { validatePinCode(checkPinCodeRequestBody, it) }

/**
 * Returns a list of CascadeResponse for the nullable userId.
 */
suspend fun CascadeApiService.getCascades(userId: String?): Response<List<CascadeResponse>> =
    suspendCoroutineUninterceptedOrReturn { getCascades(userId, it) }

/**
 * Sends an UpdateTimezoneRequestBody, whatever the method name says; no payload comes back.
 */
suspend fun GlobalSettingsApiService.updateGlobalSettings(updateTimezoneRequestBody: UpdateTimezoneRequestBody): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { updateGlobalSettings(updateTimezoneRequestBody, it) }

/**
 * userId and filename may both be null and are passed on in that order.
 */
suspend fun LegendApiService.getLegend(userId: String?, filename: String?): Response<LegendWrapperResponse> =
    suspendCoroutineUninterceptedOrReturn { getLegend(userId, filename, it) }

/**
 * Has the same parameters and result type as getLegend; only the Java method called differs.
 */
suspend fun LegendApiService.getLegendOtherSeparators(userId: String?, filename: String?): Response<LegendWrapperResponse> =
    suspendCoroutineUninterceptedOrReturn { getLegendOtherSeparators(userId, filename, it) }

/**
 * Answers with a NoteDto, the same type that getNotes lists.
 */
suspend fun NoteApiService.createNote(createNoteRequestBody: CreateNoteRequestBody): Response<NoteDto> =
    suspendCoroutineUninterceptedOrReturn { createNote(createNoteRequestBody, it) }

/**
 * Deletion returns CompletableResponse, so no NoteDto comes back.
 */
suspend fun NoteApiService.deleteNote(deleteNoteRequestBody: DeleteNoteRequestBody): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { deleteNote(deleteNoteRequestBody, it) }

/**
 * Gives a list of NoteDto for the nullable userId.
 */
suspend fun NoteApiService.getNotes(userId: String?): Response<List<NoteDto>> =
    suspendCoroutineUninterceptedOrReturn { getNotes(userId, it) }

/**
 * Answers with one NoteDto, as createNote does.
 */
suspend fun NoteApiService.updateNote(updateNoteRequestBody: UpdateNoteRequestBody): Response<NoteDto> =
    suspendCoroutineUninterceptedOrReturn { updateNote(updateNoteRequestBody, it) }

/**
 * Registration is answered with no payload; the unregister body goes through
 * PublicNotificationApiService.logOut, not through this service.
 */
suspend fun NotificationApiService.registerNotificationToken(notificationRegisterRequestBody: NotificationRegisterRequestBody): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { registerNotificationToken(notificationRegisterRequestBody, it) }

/**
 * Takes a settings body in and gives CompletableResponse out.
 */
suspend fun NotificationApiService.updateNotifications(notificationSettingsRequestBody: NotificationSettingsRequestBody): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { updateNotifications(notificationSettingsRequestBody, it) }

/**
 * Takes the action package's UpdateActionStatusRequestBody and answers with OutcomeActionResponse
 * rather than OutcomeResponse.
 */
suspend fun OutcomeApiService.completeAction(updateActionStatusRequestBody: UpdateActionStatusRequestBody): Response<OutcomeActionResponse> =
    suspendCoroutineUninterceptedOrReturn { completeAction(updateActionStatusRequestBody, it) }

/**
 * Completing an outcome answers with OutcomeResponse; completeAction above answers with the action
 * type instead.
 */
suspend fun OutcomeApiService.completeOutcome(completeOutcomeRequestBody: CompleteOutcomeRequestBody): Response<OutcomeResponse> =
    suspendCoroutineUninterceptedOrReturn { completeOutcome(completeOutcomeRequestBody, it) }

/**
 * Takes CreateOutcomeActionRequestBody, not the CreateActionRequestBody that updateAction below
 * takes.
 */
suspend fun OutcomeApiService.createAction(createOutcomeActionRequestBody: CreateOutcomeActionRequestBody): Response<OutcomeActionResponse> =
    suspendCoroutineUninterceptedOrReturn { createAction(createOutcomeActionRequestBody, it) }

/**
 * Answers with one OutcomeResponse in a Response.
 */
suspend fun OutcomeApiService.createOutcome(createOutcomeRequestBody: CreateOutcomeRequestBody): Response<OutcomeResponse> =
    suspendCoroutineUninterceptedOrReturn { createOutcome(createOutcomeRequestBody, it) }

/**
 * Takes the general ActionRequestBody and gets back only CompletableResponse.
 */
suspend fun OutcomeApiService.deleteAction(actionRequestBody: ActionRequestBody): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { deleteAction(actionRequestBody, it) }

/**
 * The reply carries no outcome, only CompletableResponse.
 */
suspend fun OutcomeApiService.deleteOutcome(deleteOutcomeRequestBody: DeleteOutcomeRequestBody): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { deleteOutcome(deleteOutcomeRequestBody, it) }

/**
 * Gives a list of OutcomeResponse for the nullable userId.
 */
suspend fun OutcomeApiService.getOutcomes(userId: String?): Response<List<OutcomeResponse>> =
    suspendCoroutineUninterceptedOrReturn { getOutcomes(userId, it) }

/**
 * The parameter type is CreateActionRequestBody even though this calls updateAction, so callers
 * must build that type.
 */
suspend fun OutcomeApiService.updateAction(createActionRequestBody: CreateActionRequestBody): Response<OutcomeActionResponse> =
    suspendCoroutineUninterceptedOrReturn { updateAction(createActionRequestBody, it) }

/**
 * Takes an update body and returns the same result type as createOutcome.
 */
suspend fun OutcomeApiService.updateOutcome(updateOutcomeRequestBody: UpdateOutcomeRequestBody): Response<OutcomeResponse> =
    suspendCoroutineUninterceptedOrReturn { updateOutcome(updateOutcomeRequestBody, it) }

/**
 * Answers with PelbedexWithOwnerResponse, the type that most Pelbedex writes below also return.
 */
suspend fun PelbedexApiService.acquirePelbedex(acquirePelbedexRequestBody: AcquirePelbedexRequestBody): Response<PelbedexWithOwnerResponse> =
    suspendCoroutineUninterceptedOrReturn { acquirePelbedex(acquirePelbedexRequestBody, it) }

/**
 * The accessibility change has no payload in its reply.
 */
suspend fun PelbedexApiService.changeAccessibilityMode(changeAccessibilityModeRequestBody: ChangeAccessibilityModeRequestBody): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { changeAccessibilityMode(changeAccessibilityModeRequestBody, it) }

/**
 * Creation answers with PelbedexWithOwnerResponse, like acquirePelbedex.
 */
suspend fun PelbedexApiService.createPelbedex(createPelbedexRequestBody: CreatePelbedexRequestBody): Response<PelbedexWithOwnerResponse> =
    suspendCoroutineUninterceptedOrReturn { createPelbedex(createPelbedexRequestBody, it) }

/**
 * Uses AcquirePelbedexRequestBody, the same body type as acquirePelbedex, for this delete.
 */
suspend fun PelbedexApiService.deleteAcquiredPelbedex(acquirePelbedexRequestBody: AcquirePelbedexRequestBody): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { deleteAcquiredPelbedex(acquirePelbedexRequestBody, it) }

/**
 * Takes DeletePelbedexRequestBody, unlike deleteAcquiredPelbedex above.
 */
suspend fun PelbedexApiService.deletePelbedex(deletePelbedexRequestBody: DeletePelbedexRequestBody): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { deletePelbedex(deletePelbedexRequestBody, it) }

/**
 * Takes three nullable arguments in the order userId, viewerUserId, colorId; colorId is a boxed
 * Int? so it can be left null.
 */
suspend fun PelbedexApiService.getFoundSolnonia(userId: String?, viewerUserId: String?, colorId: Int?): Response<PelbedexListResponse> =
    suspendCoroutineUninterceptedOrReturn { getFoundSolnonia(userId, viewerUserId, colorId, it) }

/**
 * Returns CascadePelbedexListResponse, a different wrapper from the PelbedexListResponse that
 * getFoundSolnonia returns.
 */
suspend fun PelbedexApiService.getSolnonia(userId: String?): Response<CascadePelbedexListResponse> =
    suspendCoroutineUninterceptedOrReturn { getSolnonia(userId, it) }

/**
 * The favourite change answers with PelbedexWithOwnerResponse.
 */
suspend fun PelbedexApiService.updateFavorite(favouritePelbedexRequestBody: FavouritePelbedexRequestBody): Response<PelbedexWithOwnerResponse> =
    suspendCoroutineUninterceptedOrReturn { updateFavorite(favouritePelbedexRequestBody, it) }

/**
 * The update answers with the same PelbedexWithOwnerResponse as creation.
 */
suspend fun PelbedexApiService.updatePelbedex(updatePelbedexRequestBody: UpdatePelbedexRequestBody): Response<PelbedexWithOwnerResponse> =
    suspendCoroutineUninterceptedOrReturn { updatePelbedex(updatePelbedexRequestBody, it) }

/**
 * Takes UpdateVisibilityRequestBody and answers with PelbedexWithOwnerResponse, while
 * UserProfileApiService.updatePrivacy answers with no payload.
 */
suspend fun PelbedexApiService.updateVisibility(updateVisibilityRequestBody: UpdateVisibilityRequestBody): Response<PelbedexWithOwnerResponse> =
    suspendCoroutineUninterceptedOrReturn { updateVisibility(updateVisibilityRequestBody, it) }

/**
 * Sends a NotificationUnRegisterRequestBody through the public notification service; the reply has
 * no payload.
 */
suspend fun PublicNotificationApiService.logOut(notificationUnRegisterRequestBody: NotificationUnRegisterRequestBody): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { logOut(notificationUnRegisterRequestBody, it) }

/**
 * skip and take are primitive Ints forwarded unchecked; the results come in
 * SearchResponse<OwnerUsersResponse>.
 */
suspend fun QuabeRelApiService.findGroupPeople(searchText: String?, skip: Int, take: Int): Response<SearchResponse<OwnerUsersResponse>> =
    suspendCoroutineUninterceptedOrReturn { findGroupPeople(searchText, skip, take, it) }

/**
 * Takes five arguments in the order searchText, userId, skip, take, colorId; swapping skip and
 * take would still compile because both are Int.
 */
suspend fun QuabeRelApiService.searchByPelbedex(searchText: String?, userId: String?, skip: Int, take: Int, colorId: Int?): Response<SearchResponse<CascadePelbedexListResponse>> =
    suspendCoroutineUninterceptedOrReturn { searchByPelbedex(searchText, userId, skip, take, colorId, it) }

/**
 * Takes the same paging arguments as searchByPelbedex without colorId, and returns the same result
 * type as findGroupPeople.
 */
suspend fun QuabeRelApiService.searchByUser(searchText: String?, userId: String?, skip: Int, take: Int): Response<SearchResponse<OwnerUsersResponse>> =
    suspendCoroutineUninterceptedOrReturn { searchByUser(searchText, userId, skip, take, it) }

/**
 * Unlike the other calls here, the result is TokenRefreshResult and is not wrapped in Response;
 * all four strings may be null and keep this order.
 */
suspend fun TokenService.refreshToken(refreshToken: String?, grantType: String?, clientId: String?, clientSecret: String?): TokenRefreshResult =
    suspendCoroutineUninterceptedOrReturn { refreshToken(refreshToken, grantType, clientId, clientSecret, it) }

/**
 * Looks up AppSettings by a nullable e-mail.
 */
suspend fun UserProfileApiService.getUserInfoByEmail(email: String?): Response<AppSettings> =
    suspendCoroutineUninterceptedOrReturn { getUserInfoByEmail(email, it) }

/**
 * Takes no argument but the continuation and returns the same AppSettings type as the e-mail
 * lookup.
 */
suspend fun UserProfileApiService.getCurrentUserInfo(): Response<AppSettings> =
    suspendCoroutineUninterceptedOrReturn { getCurrentUserInfo(it) }

/**
 * Fetches a UserProfile for the nullable userId.
 */
suspend fun UserProfileApiService.getUserProfile(userId: String?): Response<UserProfile> =
    suspendCoroutineUninterceptedOrReturn { getUserProfile(userId, it) }

/**
 * Sends a UserProfileRequest and answers with a UserProfile.
 */
suspend fun UserProfileApiService.updateUserProfile(body: UserProfileRequest): Response<UserProfile> =
    suspendCoroutineUninterceptedOrReturn { updateUserProfile(body, it) }

/**
 * The multipart upload takes two file parts and then the user id as a RequestBody, in that order;
 * the caller builds all three.
 */
suspend fun UserProfileApiService.updateProfilePicture(imageFile: MultipartBody.Part, thumbnail: MultipartBody.Part, userId: RequestBody): Response<UserProfile> =
    suspendCoroutineUninterceptedOrReturn { updateProfilePicture(imageFile, thumbnail, userId, it) }

/**
 * Takes a UserVisibilityRequest in and gives no payload out.
 */
suspend fun UserProfileApiService.updatePrivacy(body: UserVisibilityRequest): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { updatePrivacy(body, it) }

/**
 * Takes a UserIdRequest body rather than a plain String id, and answers with no payload.
 */
suspend fun UserProfileApiService.deleteProfilePicture(body: UserIdRequest): CompletableResponse =
    suspendCoroutineUninterceptedOrReturn { deleteProfilePicture(body, it) }
