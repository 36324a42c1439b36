/*
 * Supplies the tasks tab feature to the files picker, matched by the Tasks tab class.
 */
package ru.gardetra.sbis.tasks.registry.picker.files

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider

import kotlin.reflect.KClass

class FilesPickerViewModelProvider : SbisFilesPickerTabFeatureProvider<SbisFilesPickerTab.Tasks> {

    override val tabClass: KClass<SbisFilesPickerTab.Tasks> = SbisFilesPickerTab.Tasks::class

    override fun getTabFeature(
        tab: SbisFilesPickerTab.Tasks,
        storeOwner: ViewModelStoreOwner
    ): FilesPickerViewModel {
        // The owner's ViewModelStore keeps one FilesPickerViewModel per owner: the first call
        // creates it, and later calls with the same owner return that instance and its event flow.
        return ViewModelProvider(storeOwner).get(FilesPickerViewModel::class.java)
    }
}
