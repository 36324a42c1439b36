/*
 * Serves as the Disk tab's feature in the files picker dialog, kept alive as a ViewModel. Its
 * content builds the tab's host fragment from the stored tab, and its event flow carries
 * folder-title and selection changes to the container. Each notify method cancels its own previous
 * pending emission, so only the latest value of that kind is still in flight. Provider fetches the
 * instance from the owner's ViewModelStore, so one owner keeps one feature.
 */
package ru.gardetra.sbis.disk.files_picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFragmentFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabContent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.files_picker.impl.utils.waitingEmit
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.disk.files_picker.host.ui.FilesPickerDiskTabHostFragment
import kotlin.reflect.KClass

/**
 * Фича для диалога выбора вложений на вкладке "Диск" по экшенам от пользователя.
 */
internal class FilesPickerDiskTabFeature(private val tab: SbisFilesPickerTab.Disk) : ViewModel(),
    SbisFilesPickerTabFeature<SbisFilesPickerTab.Disk> {

    override val content: SbisFilesPickerTabContent by lazy {
        SbisFilesPickerTabContent.Embedded(SbisFilesPickerFragmentFactory {
            FilesPickerDiskTabHostFragment.newInstance(tab)
        })
    }
    /**
     * Created with no replay, so a collector that subscribes later does not receive events sent
     * before it.
     */
    override val event = MutableSharedFlow<SbisFilesPickerTabEvent>()

    private var changeCurrentFolderJob: Job? = null
    private var sendSelectedItemsJob: Job? = null

    /**
     * Сообщить контейнеру, что текущая папка изменилась.
     */
    fun changeCurrentFolder(title: PlatformSbisString?) {
        // Cancelling first stops an older, still-suspended title from being delivered after a
        // newer one.
        changeCurrentFolderJob?.cancel()
        changeCurrentFolderJob = viewModelScope.launch {
            event.waitingEmit(SbisFilesPickerTabEvent.ChangeCurrentFolderTitle(title))
        }
    }

    /**
     * Сообщить контейнеру, что выбранные вложения/папки изменились.
     */
    fun onSelectedPickedItemsChanged(files: List<SbisPickedItem>) {
        // Same ordering rule as for the folder title, applied separately to the selection.
        sendSelectedItemsJob?.cancel()
        sendSelectedItemsJob = viewModelScope.launch {
            event.waitingEmit(SbisFilesPickerTabEvent.OnItemsSelected(files))
        }
    }

    /**
     * Провайдер для получения фичи вкладки диска в диалоге выбора файлов.
     */
    internal class Provider : SbisFilesPickerTabFeatureProvider<SbisFilesPickerTab.Disk> {

        override val tabClass: KClass<SbisFilesPickerTab.Disk> by lazy { SbisFilesPickerTab.Disk::class }

        override fun getTabFeature(
            tab: SbisFilesPickerTab.Disk,
            storeOwner: ViewModelStoreOwner
        ): SbisFilesPickerTabFeature<SbisFilesPickerTab.Disk> =
            object : ViewModelProvider.Factory {
                // The requested modelClass is ignored; this only fits because the lookup below
                // always asks for FilesPickerDiskTabFeature.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return FilesPickerDiskTabFeature(tab) as T
                }
            }.let {
                // The store keys by class, so a later call with the same owner returns the
                // existing feature and its new tab argument is not used.
                ViewModelProvider(storeOwner.viewModelStore, it)[FilesPickerDiskTabFeature::class.java]
            }
    }

}
