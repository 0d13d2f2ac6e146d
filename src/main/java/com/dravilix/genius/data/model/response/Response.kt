package com.dravilix.genius.data.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Model for the common response returned by the server.
 * @see CompletableResponse
 * */
@Keep
data class Response<T>(
    @SerializedName(value = "result", alternate = ["Result"]) var result: T? = null
) : CompletableResponse()
