/*
 * Turns host intents into calls on the tab feature and into messages for the reducer. The feature
 * receives the selected files and the current folder title. The store state receives the open disk
 * section and the company-disk permission. Open intents set the section's base title and then
 * switch the section. Close clears both the title and the section. Accept intents change the title
 * only while their own section is still the open one. No labels are published here.
 */
package ru.gardetra.sbis.disk.files_picker.host.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.disk.files_picker.FilesPickerDiskTabFeature
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostDiskState
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostIntent
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostLabel
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostMessage
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostState

/**
 * Исполнитель для хоста вкладки СБИС.Диск.
 *
 * @property tabFeature Фича вкладки СБИС.Диск.
 *
 */
internal class FilesPickerDiskTabHostExecutor(
    private val tabFeature: FilesPickerDiskTabFeature,
) : CoroutineExecutor<
    FilesPickerDiskTabHostIntent,
    Unit,
    FilesPickerDiskTabHostState,
    FilesPickerDiskTabHostMessage,
    FilesPickerDiskTabHostLabel
    >()
{
    override fun executeIntent(
        intent: FilesPickerDiskTabHostIntent,
        getState: () -> FilesPickerDiskTabHostState
    ) {
        when (intent) {
            is FilesPickerDiskTabHostIntent.UpdateDiskSelectedFiles -> {
                // Selected files go straight to the feature and are not kept in store state, so no
                // message is dispatched.
                tabFeature.onSelectedPickedItemsChanged(intent.selectedFiles)
            }

            is FilesPickerDiskTabHostIntent.UpdateCompanyDiskPermissions -> {
                // The permission is only recorded in state; the feature is not told about it here.
                dispatch(FilesPickerDiskTabHostMessage.CompanyDiskPermissionsChanged(intent.isAllowed))
            }

            is FilesPickerDiskTabHostIntent.CloseDisk -> {
                // Passing null to the feature clears the folder title before the section is reset,
                // so the title and the state are cleared together.
                tabFeature.changeCurrentFolder(null)
                changeDiskState(null)
            }

            is FilesPickerDiskTabHostIntent.OpenMyDisk -> {
                // The title is set from the section's base title first, so the header has a value
                // before any Accept intent reports a real folder name.
                tabFeature.changeCurrentFolder(intent.baseTitle)
                changeDiskState(FilesPickerDiskTabHostDiskState.MY_DISK)
            }

            is FilesPickerDiskTabHostIntent.OpenCompanyDisk -> {
                tabFeature.changeCurrentFolder(intent.baseTitle)
                changeDiskState(FilesPickerDiskTabHostDiskState.COMPANY_DISK)
            }

            is FilesPickerDiskTabHostIntent.OpenRecent -> {
                tabFeature.changeCurrentFolder(intent.baseTitle)
                changeDiskState(FilesPickerDiskTabHostDiskState.RECENT)
            }

            is FilesPickerDiskTabHostIntent.OpenFavorites -> {
                tabFeature.changeCurrentFolder(intent.baseTitle)
                changeDiskState(FilesPickerDiskTabHostDiskState.FAVORITES)
            }

            is FilesPickerDiskTabHostIntent.AcceptMyDiskCurrentFolder -> {
                // The check reads the state at the moment the intent is handled. For example, if
                // the state is RECENT and a late AcceptMyDiskCurrentFolder arrives, it is ignored,
                // and the title of the open section is not overwritten by a section that is no
                // longer shown.
                if (getState.invoke().diskState == FilesPickerDiskTabHostDiskState.MY_DISK) {
                    changeTitle(intent.title, intent.baseTitle)
                }
            }

            is FilesPickerDiskTabHostIntent.AcceptCompanyDiskCurrentFolder -> {
                if (getState.invoke().diskState == FilesPickerDiskTabHostDiskState.COMPANY_DISK) {
                    changeTitle(intent.title, intent.baseTitle)
                }
            }

            is FilesPickerDiskTabHostIntent.AcceptRecentDiskCurrentFolder -> {
                if (getState.invoke().diskState == FilesPickerDiskTabHostDiskState.RECENT) {
                    changeTitle(intent.title, intent.baseTitle)
                }
            }

            is FilesPickerDiskTabHostIntent.AcceptFavoritesDiskCurrentFolder -> {
                if (getState.invoke().diskState == FilesPickerDiskTabHostDiskState.FAVORITES) {
                    changeTitle(intent.title, intent.baseTitle)
                }
            }
        }
    }

    // State changes go through a message so that only the reducer writes diskState.
    private fun changeDiskState(diskState: FilesPickerDiskTabHostDiskState?) {
        dispatch(FilesPickerDiskTabHostMessage.DiskStateChanged(diskState))
    }

    // A non-null title wins over the base title. "Docs" becomes PlatformSbisString.Value("Docs").
    // A null title falls back to baseTitle, and if both are null the feature receives null.
    private fun changeTitle(title: String?, baseTitle: PlatformSbisString?) {
        tabFeature.changeCurrentFolder(
            title?.let {
                PlatformSbisString.Value(it)
            } ?: baseTitle
        )
    }

    /**
     * Фабрика исполнителя [FilesPickerDiskTabHostExecutor].
     */
    interface Factory : () -> FilesPickerDiskTabHostExecutor
}
