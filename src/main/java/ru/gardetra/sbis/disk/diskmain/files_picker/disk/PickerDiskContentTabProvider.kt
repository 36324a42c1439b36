/*
 * Links SbisFilesPickerTab.Disk to its feature: getTabClass names the handled tab type, and
 * getTabFeature returns the PickerDiskContentTabFeature stored for the given owner.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.disk

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.reflect.KClass

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabProvider

/**
 * Провайдер вкладки [SbisFilesPickerTab.Disk].
 */
class PickerDiskContentTabProvider : SbisFilesPickerTabProvider<SbisFilesPickerTab.Disk> {

    override fun getTabFeature(
        tab: SbisFilesPickerTab.Disk,
        owner: ViewModelStoreOwner
    ): SbisFilesPickerTabFeature<SbisFilesPickerTab.Disk> {
        // The tab argument is unused, so repeated calls with the same owner return the same
        // feature instance.
        return PickerDiskContentTabFeature.from(owner)
    }

    override fun getTabClass(): KClass<SbisFilesPickerTab.Disk> {
        return SbisFilesPickerTab.Disk::class
    }
}
