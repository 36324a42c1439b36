/*
 * Outcome of handling a download state: nothing to report, a message, or an exception.
 */
package ru.gardetra.sbis.my_documents.data.export

sealed class DownloadResult {
    data object NotHandled : DownloadResult()
    data class Success(val message: String): DownloadResult()

    data class Error(val exception: Throwable) : DownloadResult()
}
