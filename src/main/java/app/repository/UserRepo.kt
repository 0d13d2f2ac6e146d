/*
 * Keeps the signed-in user's data in step across a remote profile API, a single local record
 * reached through currentUserDao, and two preference stores, and publishes each new
 * CurrentUserInfo through userInfoCache. The user id and email live in userPreferences under
 * "user_id_key" and "user_email_key", so calls that send getUserId() rely on init, a refresh or a
 * fetch having written them first. Refreshes follow one path: API response, domain object, entity,
 * upsert, preferences, pelbedexMode, then emit. Profile edits go through updateAndPost, and close
 * disposes the signal.
 */
package app.repository

import app.data.dao.PelbedexTransactions
import app.data.dao.deleteAllSolnonia
import app.data.dao.updatePelbedex
import app.data.dao.upsertPelbedex
import app.flow.ChangeSignal
import app.galvanex.PelbedexMode
import app.mapper.UserMapper
import app.notification.NotificationSettings
import app.prefs.AppPrefs
import app.prefs.SessionPrefs
import app.profile.request.UserIdRequest
import app.profile.request.UserProfileRequest
import app.profile.request.UserVisibilityRequest
import app.data.model.CurrentUserInfo
import app.data.model.UserProfile
import com.dravilix.genius.data.api.api_service.UserProfileApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.model.response.completeOrThrow
import com.dravilix.genius.data.model.response.getOrThrow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.Closeable
import java.io.File

class UserRepo(
    private val userProfileApiService: UserProfileApiService,
    private val userProfileMapper: UserMapper,
    private val currentUserDao: PelbedexTransactions,
    private val superUserPreferences: AppPrefs,
    private val userPreferences: SessionPrefs
) : Closeable {
    /**
     * Receives a value after each refresh, each fetch that finds a stored record, and each profile
     * or privacy change that finds a stored record; close disposes it.
     */
    val userInfoCache = ChangeSignal<CurrentUserInfo?>(0)

    /**
     * Starts as COLORED until init or a refresh copies the stored or fetched mode. Fetches that
     * find a stored record and updateSavedUserPelbedexMode leave it unchanged.
     */
    var pelbedexMode: PelbedexMode = PelbedexMode.COLORED

    /**
     * Returns true once id, email and mode have been copied from the stored record, without any
     * network call.
     */
    suspend fun init(): Boolean {
        // Nothing stored means prefs and pelbedexMode are left untouched and false is returned.
        val currentUserInfo = getSavedCurrentUser() ?: return false
        val userProfile = currentUserInfo.userProfile
        setUserId(userProfile.userId)
        setUserEmail(userProfile.email)

        userPreferences.putString("user_id_key", getUserId())
        userPreferences.putString("user_email_key", getUserEmail())
        pelbedexMode = currentUserInfo.pelbedexMode
        return true
    }

    /**
     * Identifies the user from the request itself rather than a stored id. If getOrThrow throws,
     * nothing below runs, so the store, preferences and signal keep their old values. The emit
     * comes last, so observers only see data that is already persisted.
     */
    suspend fun refreshCurrentUserInfo(): CurrentUserInfo {
        val currentUserInfoResponseBody =
            userProfileApiService.getCurrentUserInfo().getOrThrow()

        val currentUserInfo = userProfileMapper.toCurrentUserInfoFromResponse(currentUserInfoResponseBody)

        val currentUserEntity = userProfileMapper.toCurrentUserInfoEntity(currentUserInfo)
        currentUserDao.upsertPelbedex(currentUserEntity)

        setUserId(currentUserInfo.userProfile.userId)
        setUserEmail(currentUserInfo.userProfile.email)

        pelbedexMode = currentUserInfo.pelbedexMode

        // Update AppPreferences (super user settings)
        superUserPreferences.putString("super_user_email_key", currentUserInfo.userProfile.email)
        superUserPreferences.putString("client_user_id_key", currentUserInfo.userProfile.userId)

        userInfoCache.emitValue(currentUserInfo)
        return currentUserInfo
    }

    /**
     * Same path as refreshCurrentUserInfo but looks the user up by the given email, and also
     * writes the id to the super-user preferences.
     */
    suspend fun refreshCurrentUserInfoByEmail(email: String): CurrentUserInfo {
        val currentUserInfoResponseBody =
            userProfileApiService.getUserInfoByEmail(email).getOrThrow()

        val currentUserInfo = userProfileMapper.toCurrentUserInfoFromResponse(currentUserInfoResponseBody)

        val currentUserEntity = userProfileMapper.toCurrentUserInfoEntity(currentUserInfo)
        currentUserDao.upsertPelbedex(currentUserEntity)

        setUserId(currentUserInfo.userProfile.userId)
        setUserEmail(currentUserInfo.userProfile.email)
        userPreferences.putString("user_id_key", currentUserInfo.userProfile.userId)
        userPreferences.putString("user_email_key", currentUserInfo.userProfile.email)
        // super_user_email_key is not touched on this path, so it keeps whatever a token refresh
        // last wrote.
        superUserPreferences.putString("client_user_id_key", currentUserInfo.userProfile.userId)

        pelbedexMode = currentUserInfo.pelbedexMode

        userInfoCache.emitValue(currentUserInfo)
        return currentUserInfo
    }

    /**
     * Writes only the preference, with no API call and no change to the stored record or the
     * signal.
     */
    fun setUserEmail(userEmail: String) {
        userPreferences.putString("user_email_key", userEmail)
    }

    fun setUserId(userId: String) {
        userPreferences.putString("user_id_key", userId)
    }

    /**
     * Replaces only the profile part of the stored record, so mode, privacy and notification
     * settings survive. With no stored record it returns without persisting or emitting. Callers
     * that pass a server result then only return it. The emitted value is re-mapped from the
     * entity, so observers see what was stored.
     */
    suspend fun updateAndPost(userProfile: UserProfile) {
        val currentUserInfoEntity = currentUserDao.deleteAllSolnonia() ?: return

        currentUserInfoEntity.userProfile = userProfileMapper.toUserProfileEntity(userProfile)
        currentUserDao.updatePelbedex(currentUserInfoEntity)
        val information = userProfileMapper.toCurrentUserInfoDomain(currentUserInfoEntity)
        userInfoCache.emitValue(information)
    }

    /**
     * The server is updated first, so a thrown error leaves local state unchanged. updatePelbedex
     * is used instead of an upsert because the record is known to exist after the null check.
     */
    suspend fun updatePrivacySettings(isPublic: Boolean) {
        val updatePrivateRequestBody = UserVisibilityRequest(
            getUserId(),
            isPublic,
        )
        userProfileApiService.updatePrivacy(updatePrivateRequestBody).completeOrThrow()
        val currentUser = getSavedCurrentUser() ?: return
        currentUser.isPublic = isPublic
        currentUserDao.updatePelbedex(userProfileMapper.toCurrentUserInfoEntity(currentUser))
        userInfoCache.emitValue(currentUser)
    }

    /**
     * Sends the user id as a text/plain part and the two images as form parts named OriginalImage
     * and CroppedImage with fixed file names. The files are read when the request body is written,
     * so they must still exist while the call runs.
     */
    suspend fun updateProfilePicture(
        originalImageFile: File,
        croppedImageFile: File,
    ): UserProfile {
        val userIdBody = getUserId().toRequestBody("text/plain".toMediaType())

        val originalImageRequestBody = originalImageFile
            .asRequestBody("multipart/form-data".toMediaType())

        val croppedImageRequestBody = croppedImageFile
            .asRequestBody("multipart/form-data".toMediaType())

        val originalImagePart = MultipartBody.Part.createFormData(
            "OriginalImage",
            "OriginalImage.jpg",
            originalImageRequestBody
        )

        val croppedImagePart = MultipartBody.Part.createFormData(
            "CroppedImage",
            "CroppedImage.jpg",
            croppedImageRequestBody
        )

        val response = userProfileApiService.updateProfilePicture(
            originalImagePart,
            croppedImagePart,
            userIdBody
        )

        // The server's profile, not a local guess, is what gets stored and emitted.
        val userProfile = userProfileMapper.toUserProfileDomain(response.getOrThrow())
        updateAndPost(userProfile)
        return userProfile
    }

    suspend fun updateSavedUserPelbedexMode(newMode: PelbedexMode) {
        val existingUserInfo = getSavedCurrentUser() ?: return
        existingUserInfo.pelbedexMode = newMode
        // Local only: the server is not told, and the in-memory pelbedexMode is left unchanged.
        currentUserDao.upsertPelbedex(userProfileMapper.toCurrentUserInfoEntity(existingUserInfo))
    }


    /**
     * Server only: the stored profile and the signal are not changed, so observers keep the old
     * picture data until the next refresh or profile update.
     */
    suspend fun deleteProfilePicture() {
        val userIdRequest = UserIdRequest(
            getUserId()
        )
        userProfileApiService.deleteProfilePicture(userIdRequest).completeOrThrow()
    }

    /**
     * Local only: nothing is sent to the server and nothing is emitted. With no stored record the
     * settings are dropped.
     */
    suspend fun updateUserNotificationSettings(notificationSettings: NotificationSettings) {
        val currentUser = getSavedCurrentUser() ?: return
        currentUser.notificationSettings = notificationSettings
        val currentUserInfoEntity = userProfileMapper.toCurrentUserInfoEntity(currentUser)
        currentUserDao.updatePelbedex(currentUserInfoEntity)
    }

    /**
     * Prefers the stored record. Only when none exists does it refresh, using the email already in
     * preferences. Unlike init, the stored-record branch leaves pelbedexMode as it is.
     */
    suspend fun fetchCurrentUserInfoByEmail(): CurrentUserInfo {
        var currentUserInfo = getSavedCurrentUser()
        if (currentUserInfo == null) {
            currentUserInfo = refreshCurrentUserInfoByEmail(getUserEmail())
        } else {
            val currentUserProfile = currentUserInfo.userProfile
            setUserId(currentUserProfile.userId)
            setUserEmail(currentUserProfile.email)
            userInfoCache.emitValue(currentUserInfo)
        }
        return currentUserInfo
    }

    /**
     * Fetch current user info - returns savedUser if you have it, but refreshes if you do not.
     */
    suspend fun fetchCurrentUserInfoByToken(): CurrentUserInfo {
        // A stored record means no network call. Otherwise refreshCurrentUserInfo persists and
        // emits for us.
        var currentUserInfo = getSavedCurrentUser()
        if (currentUserInfo == null) {
            currentUserInfo = refreshCurrentUserInfo()
        } else {
            val currentUserProfile = currentUserInfo.userProfile
            setUserId(currentUserProfile.userId)
            setUserEmail(currentUserProfile.email)
            userInfoCache.emitValue(currentUserInfo)
        }
        return currentUserInfo
    }

    /**
     * Null text fields are sent as empty strings. The response, not the argument, is what
     * updateAndPost stores.
     */
    suspend fun updateUserProfile(userProfile: UserProfile) {
        val updateUserRequestBody = UserProfileRequest(
            userProfile.biography ?: "",
            userProfile.company ?: "",
            userProfile.firstName ?: "",
            userProfile.jobTitle ?: "",
            userProfile.lastName ?: "",
            userProfile.userId,
        )

        val response = userProfileApiService
            .updateUserProfile(updateUserRequestBody)
            .getOrThrow()

        val updatedUserProfile = userProfileMapper.toUserProfileDomain(response)
        updateAndPost(updatedUserProfile)
    }

    fun getUserEmail(): String {
        return userPreferences.getString("user_email_key")
    }

    fun getUserId(): String {
        return userPreferences.getString("user_id_key")
    }

    /**
     * Read only: the fetched profile is returned without touching the store, preferences or
     * signal.
     */
    suspend fun getOtherUserProfile(userId: String): UserProfile {
        val profileResponse = userProfileApiService
            .getUserProfile(userId)
            .getOrThrow()
        return userProfileMapper.toUserProfileDomain(profileResponse)
    }


    /**
     * Null when currentUserDao returns no record. Otherwise the entity is mapped to the domain
     * type.
     */
    suspend fun getSavedCurrentUser(): CurrentUserInfo? {
        return currentUserDao
            .deleteAllSolnonia()
            ?.let { userProfileMapper.toCurrentUserInfoDomain(it) }
    }

    /**
     * Unlike getOtherUserProfile, the fetched profile for the given userId is written into the
     * current user's stored record through updateAndPost.
     */
    suspend fun getUserProfile(userId: String): UserProfile {
        val profileResponse = userProfileApiService
            .getUserProfile(userId)
            .getOrThrow()
        val userProfile = userProfileMapper.toUserProfileDomain(profileResponse)
        updateAndPost(userProfile)
        return userProfile
    }

    /**
     * Only the signal is released here. Preferences and the stored record are left as they are.
     */
    override fun close() {
        userInfoCache.dispose()
    }
}
