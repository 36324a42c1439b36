/*
 * When the input is clicked, reads the view model's current model at that moment and opens the
 * face-list picker with its id, value, list type and multi-select flag.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

/**
 * Редактор выбора лиц.
 */
internal class FaceListFieldEditor(
    private val picker: FaceListPicker,
    private val viewModel: FaceListFieldVM
) {
    /**
     * обработчик нажатия на поле ввода.
     */
    val onClick: () -> Unit = {
        viewModel.currentModel.let {
            picker.showFaceListPicker(it.id, it.value, it.listType, it.isMultiSelectable)
        }
    }
}
