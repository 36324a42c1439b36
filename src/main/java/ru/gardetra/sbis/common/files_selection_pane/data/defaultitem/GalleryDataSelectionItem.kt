/*
 * Gallery source for both photos and videos. It reuses the base launcher and widens the pick type
 * on Android 10 and later. It shows a top preview strip backed by GalleryPreviewDataProvider and
 * turns the picker result into local files through getSelectedLocalFiles, without filtering by
 * type.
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
import ru.gardetra.sbis.common.files_selection_pane.util.getSelectedLocalFiles
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesPickResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewPosition
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Провайдер данных для отправки фото и видео из галереи
 *
 * @see FilesSelectionDataProvider
 */
@Parcelize
internal class GalleryDataSelectionItem : BaseGalleryFilesSelectionItem(), Parcelable {

    /**
     * Shares the GALLERY_IMAGE id with GalleryImageSelectionItem, so the two cannot be told apart
     * by id alone.
     */
    override val id = FilesSelectionSource.GALLERY_IMAGE
    override val title = R.string.files_selection_pane_option_data_from_gallery_name
    override val supportsCompression = true

    override val previewConfig = FilesSelectionPreviewConfig(
        position = FilesSelectionPreviewPosition.TOP,
        dataProvider = GalleryPreviewDataProvider(),
        permissions = when {
            // From Android 13, media read access is split into image and video permissions, so
            // both are listed. Earlier versions use the single storage read permission.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            else -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    )

    override fun getDataFromIntent(intent: Intent?, context: Context): FilesPickResult {
        // A null intent gives an empty file list and no error.
        val pickData = intent?.let { getSelectedLocalFiles(it) }
        return FilesPickResult(pickData ?: emptyList())
    }

    override fun getPickIntent(context: Context) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent(Intent.ACTION_PICK).setType("image/*, video/*")
        } else {
            // Below Q the base pick from the images collection is used, so videos are not offered
            // there.
            super.getPickIntent(context)
        }
}
