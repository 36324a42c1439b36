/*
 * Camera source that asks the system camera app to save a snapshot to a URI prepared in advance.
 * createActivityLauncher must run before getDataFromIntent. It generates the URI, stores it in
 * photoUri and passes it as EXTRA_OUTPUT. getDataFromIntent then reads that stored URI rather than
 * the returned intent. Because photoUri is a constructor property of a @Parcelize class, it is
 * written into the parcel and survives the item being saved and restored.
 */
package ru.gardetra.sbis.common.files_selection_pane.data.defaultitem

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.files_selection_pane_decl.data.ActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.DefaultActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesPickResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Провайдер данных для отправки фото со снятых фото
 *
 * @see FilesSelectionDataProvider
 */
@Parcelize
internal class CameraFilesSelectionItem(
    private var photoUri: Uri? = null
) : FilesSelectionDataProvider, Parcelable {

    override val id = FilesSelectionSource.CAMERA
    override val icon = R.string.option_snapshot_icon
    override val title = ru.gardetra.sbis.common.files_selection_pane.R.string.files_selection_pane_option_snapshot_name
    /**
     * Below Android 13 (TIRAMISU), write access to external storage is requested alongside the
     * camera.
     */
    override val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(Manifest.permission.CAMERA)
    } else {
        listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    override val supportsCompression = false
    override val previewConfig: FilesSelectionPreviewConfig? = null
    override val error = SingleLiveEvent<String?>()

    override fun createActivityLauncher(
        context: Context,
        currentItems: List<SbisFile>,
        selectedCount: Int
    ): ActivityLauncher {
        // Overwrites any URI from an earlier launch. A null result means no snapshot target could
        // be prepared.
        photoUri = FileUriUtil.generateSnapshotUri(context)
        return if (photoUri != null) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            }
            DefaultActivityLauncher(intent)
        } else {
            // On failure the error text is published and a launcher with a null intent is returned
            // instead of throwing.
            error.value =
                context.getString(ru.gardetra.sbis.common_attachments.R.string.common_attachments_generating_snapshot_error)
            DefaultActivityLauncher(null)
        }
    }

    override fun getDataFromIntent(intent: Intent?, context: Context): FilesPickResult {
        // Throws IllegalStateException if no successful createActivityLauncher came first. The
        // intent argument is ignored because the camera writes to the given output URI.
        val uri = photoUri ?: kotlin.error("Photo uri must be initialized")
        // Only checks that the URI maps to a file and throws otherwise. The File itself is
        // discarded, and the URI string is returned as the single LocalFile.
        FileUriUtil.getFile(context, uri)
            ?: kotlin.error("Cannot create File with Uri $uri")
        return FilesPickResult(listOf(LocalFile(uri.toString())))
    }
}
