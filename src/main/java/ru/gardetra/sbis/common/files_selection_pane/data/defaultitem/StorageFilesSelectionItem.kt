/*
 * Defines the "file from storage" source for the file selection pane. It has no preview, no
 * compression and no required permissions. createActivityLauncher builds a system document-picker
 * intent that allows several files of any type. getDataFromIntent then turns the intent returned
 * by that picker into a FilesPickResult through getSelectedLocalFiles.
 */
package ru.gardetra.sbis.common.files_selection_pane.data.defaultitem

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.util.getSelectedLocalFiles
import ru.gardetra.sbis.files_selection_pane_decl.data.ActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.DefaultActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesPickResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Провайдер данных для выбора файла из хранилища
 *
 * @property id идентификатор провайдера
 * @property title текстовое описание элемента меню выбора файла из хранилища
 * @property icon иконка, используемая для отображения
 *
 * @see FilesSelectionDataProvider
 * @see SelectionDataProvider
 */
@Parcelize
internal class StorageFilesSelectionItem : FilesSelectionDataProvider {

    /**
     * A null config means this source contributes no preview items to the pane.
     */
    override val previewConfig: FilesSelectionPreviewConfig? = null

    override val supportsCompression: Boolean = false

    override val id: FilesSelectionSource = FilesSelectionSource.FILES

    override val icon: Int
        get() = ru.gardetra.sbis.design.R.string.option_file_from_store_icon

    override val title: Int
        get() = R.string.files_selection_pane_option_file_from_store_name

    /**
     * Empty, so no runtime permission has to be granted before the picker is launched.
     */
    override val permissions: List<String> = listOf()

    override val error: LiveData<String?> = MutableLiveData()

    override fun createActivityLauncher(
        context: Context,
        initialSelection: List<SbisFile>,
        maxSize: Int,
    ): ActivityLauncher {
        // ACTION_OPEN_DOCUMENT opens the system document picker. The extras, type and category
        // below narrow what it offers.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // The wildcard MIME type lets the user pick files of any kind.
        intent.type = "*/*"
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        return DefaultActivityLauncher(intent)
    }

    override fun getDataFromIntent(intent: Intent?, context: Context): FilesPickResult {
        // A null intent, as when the picker returns no data, yields an empty result instead of
        // failing.
        val result = intent?.let { getSelectedLocalFiles(it) }
        return FilesPickResult(result.orEmpty())
    }
}
