/*
 * Exposes the files picker's folder tab as a modal action that opens a title editing panel for
 * creating a folder. The panel gets a create-folder title and hint, plus a
 * DiskFolderCreationActionHandler.Provider built from the tab's list parameters, which creates the
 * folder once a title is confirmed. The feature is a ViewModel obtained through create, so it is
 * kept in the given store owner.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def.attacher.folder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.gardetra.sbis.attachments.decl.SbisFilesPickerFolderTab
import ru.gardetra.sbis.design.editingPanel.SbisTitleEditingPanel
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabContent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Фича SbisFilesPicker'а для таба папки: открывает диалог создания папки.
 *
 * @param tab настройки таба.
 */
internal class SbisFilesPickerFolderTabFeature(private val tab: SbisFilesPickerFolderTab) :
    ViewModel(), SbisFilesPickerTabFeature<SbisFilesPickerFolderTab> {

    /**
     * Built once, on first access. The lambda receives a host, and the panel is shown with the
     * fragment manager of that host's activity.
     */
    override val content: SbisFilesPickerTabContent by lazy {
        SbisFilesPickerTabContent.Modal(
            {
                SbisTitleEditingPanel.show(
                    it.requireActivity().supportFragmentManager,
                    TitleEditingPanelModel(
                        title = PlatformSbisString.Res(ru.gardetra.sbis.attachments.R.string.attachments_dialog_create_folder_title),
                        hint = PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.common_folder_edit_dialog_edittext_hint),
                    ),
                    DiskFolderCreationActionHandler.Provider(tab.listParams),
                )
            }
        )
    }

    private val _event: MutableSharedFlow<SbisFilesPickerTabEvent> = MutableSharedFlow()

    override val event: Flow<SbisFilesPickerTabEvent>
        get() = _event

    companion object {

        fun create(
            storeOwner: ViewModelStoreOwner,
            tab: SbisFilesPickerFolderTab
        ): SbisFilesPickerFolderTabFeature {
            // The factory ignores modelClass and always builds the feature from the tab captured
            // here.
            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return SbisFilesPickerFolderTabFeature(tab) as T
                }
            }
            // If the store already holds an instance of this class, that instance is returned and
            // the factory is not called. A second call with a different tab therefore still gets
            // the feature built for the first tab.
            val vm = ViewModelProvider(
                storeOwner,
                factory
            )[SbisFilesPickerFolderTabFeature::class.java]
            return vm
        }

    }

}
