/*
 * Helpers that build a Result from a call and branch on one.
 */
package ru.gardetra.sbis.my_documents_archs.utils

/**
 * Both handlers default to no-ops, so a caller may handle just one case.
 */
inline fun <reified T> Result<T>.process(
        onSuccess: (value: T) -> Unit = {},
        onFailure: (throwable: Throwable) -> Unit = {}
) {
    when (this) {
        is Result.Success -> onSuccess(this.value)
        is Result.Failure -> onFailure(this.throwable)
    }
}

suspend fun <T> Result<T>.processSuspend(
        onSuccess: suspend (value: T) -> Unit,
        onFailure: suspend (throwable: Throwable) -> Unit
) {
    when (this) {
        is Result.Success -> onSuccess(this.value)
        is Result.Failure -> onFailure(this.throwable)
    }
}

/**
 * Catches every Throwable, including Errors. Success's bound forbids a null result.
 */
fun <T : Any> (() -> T).wrapToSafeResult(): Result<T> = try {
    Result.Success(this())
} catch (th: Throwable) {
    Result.Failure(th)
}
