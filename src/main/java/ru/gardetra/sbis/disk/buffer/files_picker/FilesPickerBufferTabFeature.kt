/*
 * Exposes the file picker's buffer tab as a ViewModel. It supplies an embedded fragment for the
 * tab and turns buffer attachments passed to sendFiles into a picked-items event on a shared flow.
 * Provider creates one instance per ViewModelStore, or returns the one already stored there.
 */
package ru.gardetra.sbis.disk.buffer.files_picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFragmentFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabContent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.files_picker.impl.utils.waitingEmit
import ru.gardetra.sbis.disk.buffer.files_picker.ui.FilesPickerBufferTabFragment
import ru.gardetra.sbis.disk.files_picker.source.store.toDiskDocumentParams
import kotlin.reflect.KClass

/**
 * Фича работы с буфером во вкладке файл-пикера.
 */
class FilesPickerBufferTabFeature(
    private val tab: SbisFilesPickerTab.Buffer
) : ViewModel(), SbisFilesPickerTabFeature<SbisFilesPickerTab.Buffer> {

    /**
     * Holds the last launched send, so a new call can cancel one that is still waiting to emit.
     */
    private var sendJob: Job? = null

    /**
     * Lazy, so the factory wrapper is built once per feature, while each call of the factory
     * creates a new fragment for this tab.
     */
    override val content: SbisFilesPickerTabContent by lazy {
        SbisFilesPickerTabContent.Embedded(SbisFilesPickerFragmentFactory { FilesPickerBufferTabFragment.newInstance(tab) })
    }

    /**
     * A shared flow created with defaults has no replay, so an event emitted while nothing
     * collects is not kept for later subscribers.
     */
    override val event = MutableSharedFlow<SbisFilesPickerTabEvent>()

    /**
     * Передаёт файлы буфера подписчикам [event] в виде [SbisFilesPickerTabEvent.OnItemsSelected],
     * отменяя незавершённую предыдущую отправку.
     *
     * @param files набор объектов, представляющих собой файлы в буфере.
     */
    fun sendFiles(files: List<AttachmentModel>) {
        // Cancelling first keeps at most one send in flight; an event already emitted by the
        // previous job is not affected.
        sendJob?.cancel()
        // viewModelScope cancels a pending send when the ViewModel is cleared.
        sendJob = viewModelScope.launch {
            // Each attachment becomes a disk document marked as coming from the buffer; an empty
            // list still produces an event with no items.
            val pickedItems = files.map { SbisPickedItem.DiskDocument(it.toDiskDocumentParams(isFromBuffer = true)) }
            val event = SbisFilesPickerTabEvent.OnItemsSelected(pickedItems)
            this@FilesPickerBufferTabFeature.event.waitingEmit(event)
        }
    }

    internal class Provider : SbisFilesPickerTabFeatureProvider<SbisFilesPickerTab.Buffer> {

        override val tabClass: KClass<SbisFilesPickerTab.Buffer> by lazy { SbisFilesPickerTab.Buffer::class }

        override fun getTabFeature(
            tab: SbisFilesPickerTab.Buffer,
            storeOwner: ViewModelStoreOwner
        ): SbisFilesPickerTabFeature<SbisFilesPickerTab.Buffer> {
            // get is keyed by class, so if the store already holds this feature it is returned and
            // the tab passed here is not used; the factory runs only when none is stored yet.
            return ViewModelProvider(storeOwner.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    FilesPickerBufferTabFeature(tab) as T
            }).get(FilesPickerBufferTabFeature::class.java)
        }

    }

}
