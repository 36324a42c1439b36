/*
 * Supplies the files-picker feature for the folder tab. The tab class is exposed as a KClass, and
 * each feature request builds a fresh feature bound to the caller's ViewModelStoreOwner.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def.attacher.folder

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.reflect.KClass

import ru.gardetra.sbis.attachments.decl.SbisFilesPickerFolderTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider

/**
 * Поставщик [SbisFilesPickerFolderTabFeature] для таба создания папки.
 */
internal class SbisFilesPickerFolderTabFeatureProvider : SbisFilesPickerTabFeatureProvider<SbisFilesPickerFolderTab> {

    override val tabClass: KClass<SbisFilesPickerFolderTab> = SbisFilesPickerFolderTab::class

    /**
     * create takes the store owner first and the tab second, which is the reverse of this method's
     * parameter order.
     */
    override fun getTabFeature(
        tab: SbisFilesPickerFolderTab,
        storeOwner: ViewModelStoreOwner
    ): SbisFilesPickerTabFeature<SbisFilesPickerFolderTab> = SbisFilesPickerFolderTabFeature.create(storeOwner, tab)
}
