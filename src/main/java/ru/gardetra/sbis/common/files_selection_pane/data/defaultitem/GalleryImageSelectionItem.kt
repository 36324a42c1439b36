/*
 * Gallery source that accepts only images. Picked URIs are read from the result intent, and each
 * is kept only if the content resolver reports an image MIME type. If anything was dropped, a
 * localized error is attached to the result. The preview strip receives videoEnabled, while the
 * pick intent comes unchanged from the base class.
 */
package ru.gardetra.sbis.common.files_selection_pane.data.defaultitem

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.data.preview.GalleryPreviewDataProvider
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesPickResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewPosition
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile

/**
 * Провайдер данных для отправки фото из галереи
 *
 * @see FilesSelectionDataProvider
 */
@Parcelize
internal class GalleryImageSelectionItem(
    private val videoEnabled: Boolean
) : BaseGalleryFilesSelectionItem(), Parcelable {

    override val id = FilesSelectionSource.GALLERY_IMAGE
    override val title = R.string.files_selection_pane_option_photo_from_gallery_name
    override val supportsCompression = true

    override val previewConfig = FilesSelectionPreviewConfig(
        position = FilesSelectionPreviewPosition.TOP,
        dataProvider = GalleryPreviewDataProvider(videoEnabled),
        permissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            else -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    )

    override fun getDataFromIntent(intent: Intent?, context: Context): FilesPickResult {
        // A null intent gives an empty list, which leads to an empty result with no error.
        val uris = (intent?.let { FileUriUtil.getUrisFromIntent(it) } ?: emptyList())
        // URIs whose type cannot be resolved (getType returns null) are filtered out as well.
        val selectedUris = uris
            .filter { uri ->
                context.contentResolver.getType(uri)?.startsWith("image/") == true
            }
        // Any dropped URI triggers the video error, even one dropped for an unknown type. For
        // example, 3 picked items with 2 images give 2 files plus the error.
        val pickError = if (selectedUris.size < uris.size) { // Если выбрано видео
            context.getString(R.string.files_selection_pane_error_cannot_select_video)
        } else {
            null
        }
        // The kept files are returned even when an error is set.
        return FilesPickResult(selectedUris.map { LocalFile(it.toString()) }, pickError)
    }
}
