package ru.gardetra.sbis.edo.additional_fields.vm.item

/**
 * Редактор выбора времени.
 */
internal class TimeFieldEditor(
    private val picker: TimePicker,
    private val viewModel: TimeFieldVM
) {
    /**
     * обработчик нажатия на поле ввода.
     */
    val onClick: () -> Unit = {
        viewModel.currentModel.let {
            picker.showTimePicker(it.id, it.value)
        }
    }
}
