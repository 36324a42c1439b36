/*
 * Registers the gallery as the files picker's Gallery tab: getTabClass names the tab type it
 * serves, and getTabFeature returns the gallery component for a ViewModelStoreOwner.
 */
package ru.gardetra.sbis.design.gallery.decl

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabProvider
import ru.gardetra.sbis.design.gallery.impl.GalleryComponentImpl

/**
 * Провайдер вкладки Галереи.
 */
class GalleryTabProvider : SbisFilesPickerTabProvider<SbisFilesPickerTab.Gallery> {

    override fun getTabClass(): KClass<SbisFilesPickerTab.Gallery> {
        return SbisFilesPickerTab.Gallery::class
    }

    override fun getTabFeature(
        tab: SbisFilesPickerTab.Gallery,
        owner: ViewModelStoreOwner
    ): SbisFilesPickerTabFeature<SbisFilesPickerTab.Gallery> {
        // The tab value goes unused, so only owner shapes the result, through the same from call
        // that the component factory uses.
        return GalleryComponentImpl.from(owner)
    }
}
