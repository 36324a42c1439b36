package ru.gardetra.sbis.design.files_picker.decl

/**
 * Событие завершения выбора файлов.
 */
sealed class SbisFilesPickerEvent {

    /**
     * Every event, including cancel and error, carries featureKey, which may be null.
     * OnItemsSelected is a plain class, so it compares by identity.
     */
    abstract val featureKey: String?

    /**
     * Файлы успешно выбраны.
     *
     * @param selectedItems список выбранных файлов.
     * @param compressImages true, если при добавлении необходимо сжимать изображения.
     */
    class OnItemsSelected(
        val selectedItems: List<SbisPickedItem>,
        val compressImages: Boolean,
        override val featureKey: String?
    ): SbisFilesPickerEvent()

    /**
     * Выбор отменен.
     */
    data class OnCancel(
        override val featureKey: String?
    ) : SbisFilesPickerEvent()

    /**
     * Возникла ошибка во время выбора файла.
     *
     * @param throwable исключение.
     */
    data class OnError(
        val throwable: Throwable,
        override val featureKey: String?
    ) : SbisFilesPickerEvent()
}
