/*
 * Creates SbisFilesPickerViewModel for a fragment, seeding its SavedStateHandle with the
 * fragment's arguments and giving it the picker feature.
 */
package ru.gardetra.sbis.design.files_picker.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.design.files_picker.feature.SbisFilesPickerImpl

/**
 * The fragment must already have arguments, since requireArguments throws otherwise.
 */
internal class SbisPilesPickerVMFactory(
    fragment: Fragment,
    private val feature: SbisFilesPickerImpl,
) : AbstractSavedStateViewModelFactory(
    fragment,
    fragment.requireArguments()
) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Key and class are ignored, so the cast holds only when SbisFilesPickerViewModel is
        // requested.
        @Suppress("UNCHECKED_CAST")
        return SbisFilesPickerViewModel(feature, handle) as T
    }
}
