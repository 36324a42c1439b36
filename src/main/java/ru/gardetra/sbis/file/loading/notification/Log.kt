/*
 * Writes tagged debug log lines, each prefixed with the calling thread's name.
 */
package ru.gardetra.sbis.file.loading.notification

import timber.log.Timber

const val FILE_LOADING_LOG_TAG = "FileLoadingServiceLog"

internal fun logFileLoadingService(message: String) {
    Timber.tag(FILE_LOADING_LOG_TAG).d("${Thread.currentThread().name} $message")
}
