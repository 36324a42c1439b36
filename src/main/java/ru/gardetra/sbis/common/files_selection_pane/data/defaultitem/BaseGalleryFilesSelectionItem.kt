/*
 * Shared base for the gallery pick sources. It builds an ACTION_PICK intent for images, adds the
 * multiple-selection flag when more than one item may be chosen, and wraps the intent in a
 * DefaultActivityLauncher. Subclasses supply the id, title and result parsing, and may override
 * getPickIntent to change what the picker offers.
 */
package ru.gardetra.sbis.common.files_selection_pane.data.defaultitem

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.files_selection_pane_decl.data.ActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.DefaultActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Базовый провайдер данных выбранных файлов из галереи
 *
 * @see FilesSelectionDataProvider
 */
internal abstract class BaseGalleryFilesSelectionItem : FilesSelectionDataProvider {
    override val icon = R.string.design_mobile_icon_gallery
    override val permissions = emptyList<String>()
    override val error: LiveData<String?> = MutableLiveData()

    override fun createActivityLauncher(
        context: Context,
        currentItems: List<SbisFile>,
        selectedCount: Int
    ): ActivityLauncher {
        val intent = getPickIntent(context)
        // The flag is set only for counts above one: selectedCount 1 leaves it unset, while 2 sets
        // it.
        if (selectedCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        return DefaultActivityLauncher(intent)
    }

    open fun getPickIntent(context: Context) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent(Intent.ACTION_PICK).setType("image/*")
        } else {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        }
}
