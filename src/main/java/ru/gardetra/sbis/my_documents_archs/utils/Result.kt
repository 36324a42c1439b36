/*
 * Two-case outcome: Success holds a value, and Failure holds a Throwable.
 */
package ru.gardetra.sbis.my_documents_archs.utils

sealed class Result<out T : Any?> {
    data class Success<T : Any>(val value: T) : Result<T>()
    data class Failure(val throwable: Throwable) : Result<Nothing>()
}
