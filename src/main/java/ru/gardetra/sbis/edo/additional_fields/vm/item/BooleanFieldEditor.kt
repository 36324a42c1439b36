package ru.gardetra.sbis.edo.additional_fields.vm.item

/**
 * Редактор выбора значения "Да/нет".
 */
internal class BooleanFieldEditor(
    private val picker: BooleanPicker,
    private val viewModel: BooleanFieldVM
) {
    /**
     * обработчик нажатия на поле ввода.
     */
    val onClick: () -> Unit = {
        viewModel.currentModel.let {
            picker.showBooleanPicker(it.id, it.rawData.title, it.value)
        }
    }
}
