package ru.gardetra.sbis.design.files_picker.decl

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Событие, приходящее от таба в SbisFilesPicker.
 */
sealed class SbisFilesPickerTabEvent {

    /** Выбраны элементы. */
    data class OnItemsSelected internal constructor(
        val selectedItems: List<SbisPickedItem>,
        val pushRightNow: Boolean = false
    ) : SbisFilesPickerTabEvent()

    /** Отмена выбора. */
    data object Cancel : SbisFilesPickerTabEvent()

    /** Изменение заголовка текущей папки. */
    data class ChangeCurrentFolderTitle(val title: PlatformSbisString?) :
        SbisFilesPickerTabEvent()
}
