/*
 * Describes the clipboard option of the files selection pane: its icon, its title and a bottom
 * preview fed by ClipboardPreviewDataProvider. The launcher is built with the given request code
 * and opens the disk screen with its buffer tab active. getDataFromIntent turns the returned
 * Intent into a FilesPickResult of the selected documents.
 */
package ru.gardetra.sbis.files_selection_pane_disk_options.item

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.disk.decl.params.DiskTabsBuilder
import ru.gardetra.sbis.files_selection_pane_decl.data.ActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesPickResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewPosition
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.ItemWithPreviewDisplayStrategy
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.files_selection_pane_disk_options.datasource.ClipboardPreviewDataProvider
import ru.gardetra.sbis.files_selection_pane_disk_options.utils.createDiskActivityLauncher
import ru.gardetra.sbis.files_selection_pane_disk_options.utils.getSelectedDiskDocuments

/**
 * Посредник для выбора документов из раздела "Из буфера".
 */
@Parcelize
class ClipboardFilesSelectionItem : FilesSelectionDataProvider, Parcelable {

    override val id = FilesSelectionSource.BUFFER

    override val icon = R.string.design_mobile_icon_paste_btr

    override val title = ru.gardetra.sbis.files_selection_pane_disk_options.R.string.files_selection_pane_disk_options_document_from_clipboard

    /**
     * The preview sits at the bottom and uses the ALWAYS display strategy. Each item instance
     * creates its own ClipboardPreviewDataProvider.
     */
    override val previewConfig = FilesSelectionPreviewConfig(
        position = FilesSelectionPreviewPosition.BOTTOM,
        dataProvider = ClipboardPreviewDataProvider(),
        itemDisplayStrategy = ItemWithPreviewDisplayStrategy.ALWAYS
    )

    /**
     * This source reports that it does not support compression of the picked files.
     */
    override val supportsCompression = false

    override val permissions = emptyList<String>()

    override val error: LiveData<String> = MutableLiveData<String>()

    /**
     * The tab setup is passed as the DiskTabsBuilder::activeBuffer reference so the disk screen
     * starts on the buffer tab. The disk option passes a lambda in this position instead.
     */
    override fun createActivityLauncher(context: Context, currentItems: List<SbisFile>, requestCode: Int): ActivityLauncher =
        createDiskActivityLauncher(context, currentItems, requestCode, DiskTabsBuilder::activeBuffer)

    /**
     * If the Intent is null, for example when the screen returns no data, or if
     * getSelectedDiskDocuments yields null, the result is an empty FilesPickResult and no failure
     * occurs.
     */
    override fun getDataFromIntent(data: Intent?, context: Context) = FilesPickResult(data?.getSelectedDiskDocuments() ?: emptyList())

}
