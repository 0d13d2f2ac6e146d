@file:JvmName("ResponseExtensions")

package com.dravilix.genius.data.model.response

/**
 * Kotlin callers' names for the envelope checks in ResponseKt: the result of a successful
 * response, else the exception its status maps to.
 */
fun <T> Response<T>.getOrThrow(): T = ResponseKt.getOrThrow(this)

@JvmName("getOrThrowOf")
fun <T> getOrThrow(response: Response<T>): T = ResponseKt.getOrThrow(response)

fun CompletableResponse.completeOrThrow() = ResponseKt.completeOrThrow(this)
