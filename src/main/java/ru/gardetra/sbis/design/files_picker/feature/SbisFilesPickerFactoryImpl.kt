/*
 * Obtains the file picker from the owner's ViewModel store, building an SbisFilesPickerImpl
 * through an anonymous factory when none is stored.
 */
package ru.gardetra.sbis.design.files_picker.feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory

/**
 * Фабрика для создания экземпляра класса реализующего [SbisFilesPicker]
 */
internal class SbisFilesPickerFactoryImpl : SbisFilesPickerFactory {

    override fun createSbisFilesPicker(owner: ViewModelStoreOwner): SbisFilesPicker {
        val factory = object: ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SbisFilesPickerImpl() as T
        }
        // Later calls with the same owner get back the stored instance, so its state outlives the
        // caller.
        return ViewModelProvider(owner, factory).get(SbisFilesPickerImpl::class.java)
    }
}
