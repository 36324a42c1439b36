package ru.gardetra.sbis.client_details.ui.card.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionParams
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker

/**
 * Открывает диалог выбора файла, при этом в настройках [FilesPickerSelectionParams]
 * устанавливается способ кропа.
 *
 * @param picker [SbisFilesPicker] будет использован для показа диалогового окна пикера файлов
 *
 * @see FilesPickerSelectionParams
 */
internal class SelectionPhotoAction(
    private val picker: SbisFilesPicker
) : (Fragment) -> Unit {

    override fun invoke(receiver: Fragment) {
        // The picker is shown in the child fragment manager, so it is tied to this fragment's
        // lifecycle. Cropped selection params turn on the crop mode.
        picker.show(
            receiver.childFragmentManager,
            FilesPickerConfig(
                selectionParams = FilesPickerSelectionParams.Cropped()
            )
        )
    }
}
