/*
 * Provides the gallery tab of the files picker as a ViewModel whose content is a modal action. The
 * provider gets the feature from the store owner's ViewModel store and creates it with the given
 * tab only if none exists there yet. When the action runs with a fragment, the gallery dialog is
 * shown as a child of that fragment.
 */
package ru.gardetra.sbis.design.files_picker.impl.feature

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerContentAction
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabContent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.files_picker.impl.ui.gallery.FilesPickerGalleryDialog
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import kotlin.reflect.KClass

/**
 * [SbisFilesPickerTabFeature] для вкладки галереи.
 */
class FilesPickerGalleryTabFeature(
    private val tab: SbisFilesPickerTab.SystemGallery
) : ViewModel(), SbisFilesPickerTabFeature<SbisFilesPickerTab.SystemGallery> {

    /**
     * Содержимое вкладки — модальное действие, которому для запуска нужен фрагмент.
     */
    override val content: SbisFilesPickerTabContent by lazy {
        // The action is a reference to openGallery, so the dialog opens only when the caller runs
        // it with a fragment.
        SbisFilesPickerTabContent.Modal(
            action = SbisFilesPickerContentAction(::openGallery)
        )
    }
    override val event: MutableSharedFlow<SbisFilesPickerTabEvent> by lazy {
        MutableSharedFlow()
    }

    /**
     * Показать диалог выбора вложений.
     * @param fragment фрагмент через который будет отображен диалог.
     */
    private fun openGallery(fragment: Fragment) {
        filesPickerLog(this, "openGallery | tab: $tab | parentFragmentHash: ${fragment.hashCode()}")
        // The child fragment manager attaches the dialog to the given fragment, under the tag
        // FilesPickerStorageDialog.
        FilesPickerGalleryDialog.newInstance(tab = tab).show(
            fragment.childFragmentManager,
            "FilesPickerStorageDialog"
        )
    }

    /**
     * Провайдер.
     */
    class Provider : SbisFilesPickerTabFeatureProvider<SbisFilesPickerTab.SystemGallery> {
        override fun getTabFeature(
            tab: SbisFilesPickerTab.SystemGallery,
            storeOwner: ViewModelStoreOwner
        ): SbisFilesPickerTabFeature<SbisFilesPickerTab.SystemGallery> {
            filesPickerLog(
                this,
                "getTabFeature | tab: $tab " +
                        "| storeOwnerHash: ${storeOwner.hashCode()}"
            )
            // get uses the default key for the class, so one store holds one gallery feature. A
            // second call with a different tab returns the existing feature, and the factory with
            // the new tab is not run.
            return ViewModelProvider(
                store = storeOwner.viewModelStore,
                factory = object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return FilesPickerGalleryTabFeature(tab = tab) as T
                    }
                }
            ).get(FilesPickerGalleryTabFeature::class.java)
        }

        /**
         * Names the tab type this provider answers for.
         */
        override val tabClass: KClass<SbisFilesPickerTab.SystemGallery>
            get() = SbisFilesPickerTab.SystemGallery::class
    }
}
