package app.shared.core.data.remote.token.model

import com.google.gson.annotations.SerializedName

/**
 * The bare OAuth answer of connect/token (TokenService): not wrapped in the status envelope.
 */
data class TokenRefreshResult(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("token_type") val tokenType: String? = null
)
