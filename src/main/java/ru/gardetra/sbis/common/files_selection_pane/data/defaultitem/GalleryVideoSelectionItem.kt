/*
 * Gallery source that accepts only videos, with no preview and no compression. Mirroring the
 * image-only source, it keeps result URIs only when their MIME type starts with video/, and any
 * dropped item adds an error to the result. It also overrides the pick intent and falls back to
 * the base image picker when no activity can handle the video one.
 */
package ru.gardetra.sbis.common.files_selection_pane.data.defaultitem

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesPickResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile

/**
 * Провайдер данных для отправки видео из галереи
 *
 * @see FilesSelectionDataProvider
 */
@Parcelize
internal class GalleryVideoSelectionItem : BaseGalleryFilesSelectionItem(), Parcelable {

    override val id = FilesSelectionSource.GALLERY_VIDEO
    override val title = R.string.files_selection_pane_option_video_from_gallery_name
    override val supportsCompression = false
    override val previewConfig: FilesSelectionPreviewConfig? = null

    override fun getDataFromIntent(intent: Intent?, context: Context): FilesPickResult {
        val uris = (intent?.let { FileUriUtil.getUrisFromIntent(it) } ?: emptyList())
        // A URI with an unresolvable type is dropped and counted as a mismatch.
        val selectedUris = uris
            .filter { uri ->
                context.contentResolver.getType(uri)?.startsWith("video/") == true
            }
        // For example, 2 picked items with 1 video give one LocalFile plus the image error.
        val pickError = if (selectedUris.size < uris.size) { // Если выбрано фото
            context.getString(R.string.files_selection_pane_error_cannot_select_image)
        } else {
            null
        }
        return FilesPickResult(selectedUris.map { LocalFile(it.toString()) }, pickError)
    }

    override fun getPickIntent(context: Context) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent(Intent.ACTION_PICK).setType("video/*")
        } else {
            Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        }.takeIf { it.resolveActivity(context.packageManager) != null } ?: super.getPickIntent(context)
}
