/*
 * Builds download requests aimed at the external downloads folder and turns download states into
 * results for the user. handleDownloadDocumentsStateChange sends a completed state to a success
 * message and failure or waiting-network states to an error. Every other case, including a file
 * saved outside external storage, yields NotHandled. Both public methods switch to ioDispatcher,
 * since they read storage paths and touch files.
 */
package ru.gardetra.sbis.my_documents.data.export

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.loading.R
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.ScanUtil
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage

class DownloadDocumentsHelper @Inject constructor(
    private val externalStorageProvider: ExternalStorageProvider,
    private val resourceProvider: ResourceProvider,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    private val externalStorage: SbisExternalStorage
        get() = externalStorageProvider.externalStorage

    /**
     * The destination is the downloads directory of whatever external storage the provider
     * currently returns.
     */
    suspend fun createDownloadRequest(url: String): DownloadRequest = withContext(ioDispatcher) {
        DownloadByUrlRequest(url, null, destination = externalStorage.downloadsDir.dir)
    }

    private fun handleCompleted(state: DownloadCompleted): DownloadResult.Success? {
        val externalStoragePath = externalStorage.externalStorageDir.dir.absolutePath
        // Only paths containing the external storage root are reported; any other path returns
        // null, which the caller turns into NotHandled.
        return if (state.path.contains(externalStoragePath)) {
            // Файл находится во внешнем хранилище.
            val successDownloadFile = File(state.path).apply { ScanUtil.scanFile(resourceProvider.mContext, this) }
            val message = resourceProvider.getString(
                R.string.attachments_download_completed,
                successDownloadFile.name,
                prettyExternalFileParentDirPath(externalStoragePath, successDownloadFile)
            )
            DownloadResult.Success(message)
        } else {
            // Если результат загрузки не был сохранён во внешнее хранилище, то мы просто ничего не делаем.
            null
        }
    }

    private fun handleFailure(state: DownloadState): DownloadResult.Error? {
        // A failure uses its cause's user message and waiting-network uses its own message; other
        // states give null and so no error.
        val message = when (state) {
            is DownloadFailure -> state.cause.userMessage
            is DownloadWaitingNetwork -> state.waitingNetworkMessage
            else -> null
        }
        return message?.let { DownloadResult.Error(RuntimeException(it)) }
    }

    /**
     * Выдаёт из полного пути к внешнему хранилищу и полного пути к файлу
     * путь к "папке, в которой лежит файл" так, как он должен отображаться пользователю.
     */
    private fun prettyExternalFileParentDirPath(externalStoragePath: String, file: File): String {
        // checkNotNull throws IllegalStateException for a file without a parent. Example: root
        // /storage/emulated/0 and parent /storage/emulated/0/Download/Docs give Download/Docs once
        // the root and the leading slash are cut.
        val parentDirPath = checkNotNull(file.parentFile).canonicalPath
        // Убираем лишнее
        return parentDirPath.substringAfter(externalStoragePath)
            .removePrefix("/")
    }

    /**
     * Either handler may return null; the elvis after withContext maps that to NotHandled, so
     * callers always get a non-null result.
     */
    suspend fun handleDownloadDocumentsStateChange(downloadState: DownloadState): DownloadResult =
        withContext(ioDispatcher) {
            when (downloadState) {
                is DownloadCompleted -> handleCompleted(downloadState)
                else -> handleFailure(downloadState)
            }
        } ?: DownloadResult.NotHandled

}
