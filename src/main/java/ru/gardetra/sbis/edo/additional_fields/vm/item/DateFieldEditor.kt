package ru.gardetra.sbis.edo.additional_fields.vm.item

/**
 * Редактор выбора даты.
 */
internal class DateFieldEditor(
    private val picker: DatePicker,
    private val viewModel: DateFieldVM
) {
    /**
     * обработчик нажатия на поле ввода.
     */
    val onClick: () -> Unit = {
        viewModel.currentModel.let {
            // currentModel is read at click time, so the picker gets the latest id and value,
            // which may be null.
            picker.showDatePicker(it.id, it.value)
        }
    }
}
