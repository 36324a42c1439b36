package ru.gardetra.sbis.edo.additional_fields.vm.item

/**
 * Редактор выбора значений из списка.
 */
internal class SelectableListFieldEditor(
    private val picker: SelectableListPicker,
    private val viewModel: SelectableListFieldVM
) {
    /**
     * обработчик нажатия на поле ввода.
     */
    val onClick: () -> Unit = {
        viewModel.currentModel.let {
            picker.showSelectableListPicker(it.id, it.rawData.title, it.value, it.isMultiSelectable, it.isSearchable)
        }
    }
}
