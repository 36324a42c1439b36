package ru.gardetra.sbis.edo.additional_fields.vm.item

/**
 * Редактор выбора периода дат.
 */
internal class DatePeriodFieldEditor(
    private val picker: DatePeriodPicker,
    private val viewModel: DatePeriodFieldVM
) {
    /**
     * обработчик нажатия на поле ввода.
     */
    val onClick: () -> Unit = {
        viewModel.currentModel.let {
            // currentModel is read at click time, so the picker gets the latest id and period,
            // which may be null.
            picker.showDatePeriodPicker(it.id, it.value)
        }
    }
}
