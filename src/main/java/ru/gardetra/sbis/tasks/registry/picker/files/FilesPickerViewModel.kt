/*
 * View model that serves as the tasks tab feature of the files picker: it describes the tab as
 * embedded content built around a host fragment and exposes the tab's event flow.
 */
package ru.gardetra.sbis.tasks.registry.picker.files

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabContent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabHeaderStyle
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabSettings

class FilesPickerViewModel : ViewModel(), SbisFilesPickerTabFeature<SbisFilesPickerTab.Tasks> {

    /**
     * Built once per view model; the factory lambda creates a new host fragment on each call,
     * shown with an unaccented header.
     */
    override val content: SbisFilesPickerTabContent by lazy {
        SbisFilesPickerTabContent.Embedded(
            fragmentFactory = { FilesPickerHostFragment.newInstance() },
            settings = SbisFilesPickerTabSettings(SbisFilesPickerTabHeaderStyle.UNACCENTED)
        )
    }

    /**
     * Default arguments give no replay and no extra buffer, so events emitted while nothing
     * collects are dropped.
     */
    override val event: MutableSharedFlow<SbisFilesPickerTabEvent> = MutableSharedFlow()
}
