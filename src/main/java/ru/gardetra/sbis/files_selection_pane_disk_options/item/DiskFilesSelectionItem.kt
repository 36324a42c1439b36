/*
 * Describes the disk option of the files selection pane: its icon and title, with no preview, no
 * permissions and no compression support. The launcher opens the disk screen using the tab setup
 * all().activeMyDocuments(). getDataFromIntent parses the returned Intent into a FilesPickResult
 * of the selected documents.
 */
package ru.gardetra.sbis.files_selection_pane_disk_options.item

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.files_selection_pane_decl.data.ActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesPickResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.files_selection_pane_disk_options.utils.createDiskActivityLauncher
import ru.gardetra.sbis.files_selection_pane_disk_options.utils.getSelectedDiskDocuments

/**
 * Посредник для выбора документов из раздела "С Диска".
 */
@Parcelize
class DiskFilesSelectionItem : FilesSelectionDataProvider, Parcelable {

    override val id = FilesSelectionSource.SBIS_DISK

    override val icon = R.string.option_document_from_disk_icon

    override val title = ru.gardetra.sbis.files_selection_pane_disk_options.R.string.files_selection_pane_disk_options_document_from_disk

    override val permissions = emptyList<String>()

    override val error: LiveData<String> = MutableLiveData<String>()

    /**
     * The preview config is null here, unlike the clipboard option, which configures a bottom
     * preview.
     */
    override val previewConfig: FilesSelectionPreviewConfig? = null

    override val supportsCompression = false

    /**
     * The lambda runs with the tab builder as its receiver: all() is called first, then
     * activeMyDocuments() on the builder it returns.
     */
    override fun createActivityLauncher(
        context: Context,
        currentItems: List<SbisFile>,
        requestCode: Int
    ): ActivityLauncher = createDiskActivityLauncher(context, currentItems, requestCode) { all().activeMyDocuments() }

    /**
     * orEmpty turns either a null Intent or a null document list into an empty result, the same as
     * the elvis form in the clipboard item.
     */
    override fun getDataFromIntent(data: Intent?, context: Context) = FilesPickResult(data?.getSelectedDiskDocuments().orEmpty())
}
