/*
 * Supplies the fixed description of the file selection pane's tab for creating a new folder, as a
 * parcelable SelectionDataProvider. The primary constructor has no properties, so parcelling
 * carries no state, and every value is rebuilt when the provider is restored.
 */
package ru.gardetra.sbis.attachments.creation_folder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SelectionDataProvider

/**
 * Реализация провайдера данных вкладки, открывающей возможность создания новой папки для добавления файлов.
 *
 * @see SelectionDataProvider
 */
@Parcelize
internal class FolderCreationDataProviderImpl : SelectionDataProvider {

    override val previewConfig: FilesSelectionPreviewConfig? = null
    override val id: FilesSelectionSource = FilesSelectionSource.CREATE_FOLDER
    /**
     * The title comes from the attachments module's resources, while the icon comes from the
     * design module's R.
     */
    override val title: Int = ru.gardetra.sbis.attachments.R.string.attachments_add_files_mode_create_folder_btn
    /**
     * The icon is a string resource ID, not a drawable.
     */
    override val icon: Int = R.string.design_mobile_icon_add_folder
    override val permissions: List<String> = emptyList()
    /**
     * The LiveData is created without an initial value, so observers receive nothing until a value
     * is set.
     */
    override val error: LiveData<String> = MutableLiveData()
}
