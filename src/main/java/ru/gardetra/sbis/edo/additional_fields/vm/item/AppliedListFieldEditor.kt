package ru.gardetra.sbis.edo.additional_fields.vm.item

/**
 * Редактор выбора значений из прикладного списка.
 */
internal class AppliedListFieldEditor(
    private val picker: AppliedListPicker,
    private val viewModel: AppliedListFieldVM
) {
    /**
     * обработчик нажатия на поле ввода.
     */
    val onClick: () -> Unit = {
        viewModel.currentModel.let {
            picker.showAppliedListPicker(it.rawData, it.id, it.value, it.isMultiSelectable)
        }
    }
}
