/*
 * Creates or reuses a FilesSelectionPaneFeatureImpl kept in the ViewModelStore of the given owner.
 * Because the feature lives in that store, callers using the same owner and key get the same
 * instance.
 */
package ru.gardetra.sbis.common.files_selection_pane.contract

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.common.files_selection_pane.feature.FilesSelectionPaneFeatureImpl

/**
 * Реализация [AttachmentMenuFeatureFactory]: функциональность живёт в хранилище [ViewModelStoreOwner].
 */
internal class AttachmentMenuFeatureFactoryImpl : AttachmentMenuFeatureFactory {

    override fun createFilesSelectionPaneFeature(owner: ViewModelStoreOwner, key: String?): FilesSelectionPaneFeatureImpl {
        // ViewModelProvider calls create only when the store has no instance for the requested
        // key. The new feature receives key, and the cast is needed because create is generic over
        // any ViewModel type.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FilesSelectionPaneFeatureImpl(key) as T
        }
        val provider = ViewModelProvider(owner, factory)
        // A non-null key stores the feature under that key, so several panes can coexist in one
        // owner. With null, ViewModelProvider's default key for the class is used, giving one
        // shared instance per owner.
        return if (key != null) {
            provider[key, FilesSelectionPaneFeatureImpl::class.java]
        } else {
            provider[FilesSelectionPaneFeatureImpl::class.java]
        }
    }
}
