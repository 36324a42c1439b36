/*
 * Builds dialog fragments that copy a file to a destination folder by passing a
 * DownloadConfig.Files to DownloadDialogFragment.newInstance. Both entry points find the target
 * through destinationFile, which falls back to the external downloads directory when no folder is
 * given. The suspend variant first writes the given content to a file in the internal cache, on
 * the IO dispatcher.
 */
package ru.gardetra.sbis.attachments.loading

import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadConfig
import ru.gardetra.sbis.attachments.loading.content.presentation.file_saver.sanitizeFileName
import ru.gardetra.sbis.attachments.loading.decl.file_saver.FileSaverFragmentFactory
import ru.gardetra.sbis.attachments.loading.dialog.DownloadDialogFragment

/**
 * Реализация фабрики сохраняторов файлов.
 */
internal class FileSaverFragmentFactoryImpl : FileSaverFragmentFactory {

    override fun createFileSaverDialog(
        sourceFilePath: String,
        destinationFolderPath: String?,
        removeSourceAfterSave: Boolean
    ): DialogFragment {
        val savingConfig = DownloadConfig.Files(
            File(sourceFilePath),
            destinationFile(destinationFolderPath),
            removeSourceAfterSave
        )
        return DownloadDialogFragment.newInstance(savingConfig)
    }

    override suspend fun createFilesSaverDialog(
        base64content: String,
        fileName: String,
        destinationFolderPath: String?
    ): DialogFragment = withContext(Dispatchers.IO) {
        // The content is staged in a fileSaver subfolder of the internal cache. mkdirs is needed
        // so the writeBytes call below does not fail with a missing directory on first use, and
        // the name is sanitized before it becomes a path segment.
        val internalCacheDir = AttachmentsLoadingFeatureFacade.diComponent.sbisInternalStorage().cacheDir()
        val internalFileSaverDir = File(internalCacheDir, "fileSaver").apply {
            mkdirs()
        }
        val cacheFile = File(internalFileSaverDir, fileName.sanitizeFileName()).apply {
            writeBytes(base64content.toByteArray())
        }
        // In createFileSaverDialog the third argument comes from removeSourceAfterSave; here it is
        // fixed to true for the staged cache copy.
        val savingConfig = DownloadConfig.Files(
            cacheFile,
            destinationFile(destinationFolderPath),
            true,
            true
        )
        DownloadDialogFragment.newInstance(savingConfig)
    }

    /**
     * A null path means the app's external downloads directory; any other path is used as given.
     */
    private fun destinationFile(path: String?) =
        if (path != null) {
            File(path)
        } else {
            AttachmentsLoadingFeatureFacade.diComponent.sbisExternalStorage().downloadsDir.dir
        }
}
