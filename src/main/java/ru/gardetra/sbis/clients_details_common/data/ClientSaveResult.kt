/*
 * The outcome of saving a client: the saved value, a thrown error, or a validation message.
 */
package ru.gardetra.sbis.clients_details_common.data

sealed interface ClientSaveResult<out T> {
    data class Success<T>(val value: T) : ClientSaveResult<T>
    data class Failure(val throwable: Throwable) : ClientSaveResult<Nothing>
    data class ValidationError(val message: String) : ClientSaveResult<Nothing>
}
