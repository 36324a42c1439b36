/*
 * Runs a download screen whose view can detach and reattach: when finish or a permission request
 * happens with no view attached, a flag is set and attachView replays it later. initialize checks
 * a destination that lies under external storage for write access, then starts the download, asks
 * for permission or shows an error. Subclasses supply the view model, start, cancel and completion
 * handling. Rx subscriptions and coroutines are shared through one disposable and one scope, both
 * torn down in onDestroy.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import io.reactivex.disposables.CompositeDisposable

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import ru.gardetra.sbis.attachments.loading.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.storage.external.SbisExternalStorage

import timber.log.Timber

const val LOG_TAG = "DownloadUI"

internal abstract class BaseDownloadPresenter(
    private val destinationFolder : File?,
    private val sbisExternalStorage: SbisExternalStorage,
    private val resourceProvider : ResourceProvider,
    private val fileInteractor : FileInteractor
) : DownloadPresenter
{
    // The view is null between detachView and the next attachView, and every call made through it
    // is skipped or deferred in that time.
    var view : DownloadView? = null

    abstract val downloadVM : AttachmentDownloadVM

    // Set by the first stop click, so cancelDownload runs at most once.
    var stopped = false
    // These two flags record a permission request or a finish that arrived with no view, and
    // attachView consumes them.
    var needRequestPermissions = false
    var needFinish = false
    // Becomes true once a result has been shown, so later completion callbacks are ignored.
    var completed = false

    // Both live until onDestroy, and MainScope runs its coroutines on the main thread.
    val fullLifecycleDisposable = CompositeDisposable()
    val mainScope: CoroutineScope = MainScope()


    //region view lifecycle methods

    override fun attachView(view: DownloadView) {
        this.view = view
        view.displayDownloadVM(downloadVM)
        // A pending finish wins over a pending permission request, and the current state is
        // refreshed only when neither is pending.
        if (needFinish){
            finish()
        }
        else if (needRequestPermissions){
            requestWriteExternalStoragePermissions()
        }
        else {
            updateDownloadState()
        }
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        fullLifecycleDisposable.dispose()
        mainScope.cancel()
    }

    //endregion

    //region download cycle michanic

    open fun updateDescError(message: CharSequence){
        with(downloadVM.state){
            progress.set(0)
            desc.set(message)
        }
    }
    abstract fun updateDownloadState()

    abstract fun applyCompleted(view : DownloadView, finalPath : String)


    //endregion

    //region business logic

    fun initialize(){
        // A write check is needed only for a folder whose absolute path contains the external
        // storage path. A null folder or any other folder goes straight to startDownload.
        if (destinationFolder != null &&
            destinationFolder.absolutePath.contains(externalStoragePath())
        ) {
            val canWrite = destinationFolder.canWrite()
            if (canWrite) {
                if (destinationFolder.isDirectory) {
                    startDownload()
                } else {
                    val destinationStr = destinationFolder.absolutePath
                    Timber.tag(LOG_TAG).e("Destination not a directory $destinationStr")
                    unknownError()
                }
            } else {
                // An unwritable folder leads to a permission request, and the download then
                // resumes in onWriteExternalStoragePermissionsGranted.
                requestWriteExternalStoragePermissions()
            }
        }
        else{
            startDownload()
        }
    }

    override fun onStopBtnClick() {
        if (!stopped) {
            stopped = true
            cancelDownload()
        }
    }

    override fun onWriteExternalStoragePermissionsGranted() {
        destinationFolder?.let {
            // The folder is created if it is missing, then writability and directory status are
            // checked again, and a failure ends in unknownError.
            if (!it.exists()){
                it.mkdirs()
            }
            if (it.canWrite() && it.isDirectory) {
                startDownload()
            } else {
                val destinationStr = it.absolutePath
                Timber.tag(LOG_TAG).e("Not access to directory $destinationStr")
                unknownError()
            }
        }
        ?: kotlin.run {
            startDownload()
        }
    }

    private fun requestWriteExternalStoragePermissions() {
        // With no view, the request is deferred until attachView.
        view?.let {
            needRequestPermissions = false
            it.requestWriteExternalStoragePermissions()
        } ?: run {
            needRequestPermissions = true
        }
    }

    override fun onWriteExternalStoragePermissionsRejected(isNeverAskAgain: Boolean) {
        // The explanation is shown only when the user chose never to be asked again, but the
        // screen closes either way.
        if (isNeverAskAgain) {
            view?.showError(resourceProvider.getString(R.string.attachments_storage_permission_message))
        }
        finish()
    }

    abstract fun startDownload()

    abstract fun cancelDownload()

    //endregion

    //region common calbacks from content

    fun downloadCompleted(finalFilePath: String) {
        if (!completed){
            // If no view is attached, nothing happens and completed stays false, so a later call
            // can still deliver the result.
            view?.let {view ->
                if (finalFilePath.contains(externalStoragePath())) {
                    val file = File(finalFilePath)
                    fileInteractor.scanFile(file)
                    val fileName = file.name
                    val filePath = prettyExternalFileParentDirPath(file)
                    val message =
                        resourceProvider.getString(R.string.attachments_download_completed, fileName, filePath)
                    view.showMessage(message)
                }
                // applyCompleted runs for every path, whether inside or outside external storage.
                applyCompleted(view, finalFilePath)
                completed = true
            }
        }
    }

    fun fileAlreadyDownloaded(file: File) {
        if (!completed) {
            view?.let {view ->
                val maxFileName = 35

                // The name is cut to 35 characters, and the ellipsis is added only to longer
                // names.
                val fileName = "\"${file.name.take(maxFileName)}${if (file.name.length > maxFileName) "…" else ""}\""
                val path = prettyExternalFileParentDirPath(file)
                val message = resourceProvider.getString(R.string.attachments_download_already_exist, fileName, path)
                view.showWarning(message)
                // Unlike downloadCompleted, this closes the view itself rather than going through
                // applyCompleted.
                view.finish()
                completed = true
            }
        }
    }

    fun unknownError(){
        updateDescError(message = resourceProvider.getString(ru.gardetra.sbis.common.R.string.common_unknown_error))
    }

    fun finish(){
        view?.let {
            needFinish = false
            it.finish()
        } ?: run {
            needFinish = true
        }
    }

    //endregion

    //region work with paths

    fun externalStoragePath(): String =
        sbisExternalStorage.getExternalStorageDir().dir.absolutePath

    // For example, with storage at /storage/emulated/0 and a file at
    // /storage/emulated/0/Download/a.pdf, the result is "Download". If the storage path does not
    // occur in the parent path, the full parent path is returned, and a file with no parent throws
    // IllegalStateException.
    private fun prettyExternalFileParentDirPath(file: File): String =
        checkNotNull(file.parentFile).canonicalPath
            .substringAfter(externalStoragePath())
            .removePrefix("/")

    //endregion
}
