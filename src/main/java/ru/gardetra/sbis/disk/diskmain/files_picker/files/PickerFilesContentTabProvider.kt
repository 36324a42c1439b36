/*
 * Supplies the files tab feature to the picker. tabClass tells which tab type this provider
 * serves, and getTabFeature passes the tab and the owner to PickerFilesContentTabFeature.from, so
 * repeated requests for the same owner get the same feature.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.files

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabProvider
import kotlin.reflect.KClass

/**
 * Класс, предоставляющий фичу для вкладки [SbisFilesPickerTab.Files] в сборщике файлов.
 */
class PickerFilesContentTabProvider : SbisFilesPickerTabProvider<SbisFilesPickerTab.Files> {

    override fun getTabFeature(
        tab: SbisFilesPickerTab.Files,
        viewModelStore: ViewModelStoreOwner,
    ): SbisFilesPickerTabFeature<SbisFilesPickerTab.Files> {
        return PickerFilesContentTabFeature.from(tab, viewModelStore)
    }

    override val tabClass: KClass<SbisFilesPickerTab.Files>
        get() = SbisFilesPickerTab.Files::class
}
