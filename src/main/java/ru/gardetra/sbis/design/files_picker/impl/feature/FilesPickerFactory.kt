/*
 * Creates files picker features scoped to a caller's ViewModelStoreOwner. Both public entry points
 * log the request and share createFeature, returning the same FilesPickerFeature object typed as
 * either picker interface.
 */
package ru.gardetra.sbis.design.files_picker.impl.feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisSystemFilesPicker
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog

/**
 * Фабрика пикера файлов
 * Позволяет создавать [SbisFilesPicker] или [SbisSystemFilesPicker] с указанным хранителем вью модели.
 */
class FilesPickerFactory : SbisFilesPickerFactory, SbisSystemFilesPicker.Factory {

    private fun createFeature(
        viewModelStoreOwner: ViewModelStoreOwner,
        key: String?
    ): FilesPickerFeature {
        // The factory runs only when the owner's store has no instance under the requested key.
        // Otherwise the stored feature is returned, keeping the key and owner class from when it
        // was first created.
        val viewModelProvider = ViewModelProvider(
            owner = viewModelStoreOwner,
            factory = object : ViewModelProvider.Factory {
                // modelClass is ignored and every request builds a FilesPickerFeature; the cast
                // holds because only that class is requested below.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return FilesPickerFeature(
                        key = key,
                        storeOwnerClass = viewModelStoreOwner::class.java as Class<Any>
                    ) as T
                }
            }
        )
        // A non-null key gives a separate instance for each key within one owner. A null key falls
        // back to the provider's default class-based key, so all keyless calls on that owner share
        // one feature.
        return if (key != null) {
            viewModelProvider.get(key, FilesPickerFeature::class.java)
        } else {
            viewModelProvider.get(FilesPickerFeature::class.java)
        }
    }

    override fun createSbisFilesPicker(
        viewModelStoreOwner: ViewModelStoreOwner,
        key: String?
    ): SbisFilesPicker {
        filesPickerLog("createSbisFilesPicker | key: $key | viewModelStoreOwner: $viewModelStoreOwner")
        return createFeature(viewModelStoreOwner, key)
    }

    override fun createSystemFilesPicker(
        viewModelStoreOwner: ViewModelStoreOwner,
        key: String?
    ): SbisSystemFilesPicker {
        filesPickerLog("createSystemFilesPicker | key: $key | viewModelStoreOwner: $viewModelStoreOwner")
        // With the same owner and key, this returns the very object that createSbisFilesPicker
        // returns.
        return createFeature(viewModelStoreOwner, key)
    }
}
