/*
 * Lets a caller register a suspend callback receiving user-error throwables, run within the given
 * coroutine scope.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data

import kotlinx.coroutines.CoroutineScope

interface HasUserErrorCallback {
    fun setUserErrorCallback(
        coroutineScope: CoroutineScope,
        callback: suspend (throwable: Throwable) -> Unit,
    )
}
