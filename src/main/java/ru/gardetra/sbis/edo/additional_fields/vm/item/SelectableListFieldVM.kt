/*
 * View model for a selectable list field. Selection is stored as isSelected flags on the model's
 * own items. Both clearing the input and an explicit pick go through onItemsSelected, which
 * rebuilds the list and passes it to updateValue.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem

internal class SelectableListFieldVM(
    model: AdditionalItemModel.Field.SelectableList,
    valueDescFactory: SelectableListValueDescFactory,
) : CompoundFieldVM<
        List<ListItem>, // ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
        AdditionalItemModel.Field.SelectableList,
        String,
        SelectableListFieldEditor,
        SelectableListFieldVM
        >(
    model,
    valueDescFactory,
) {

    /** Колбэк на окончанья ввода значения в поле. */
    val onValueChanged: (BaseInputView, String) -> Unit = { _, value: String ->
        if (value.isEmpty()) {
            // Empty text deselects every item.
            onItemsSelected(listOf())
        }
    }

    /** Отмечает выбранными элементы списка, id которых есть среди [items], и обновляет значение поля. */
    fun onItemsSelected(items: List<ListItem>) {
        val model = currentModel
        val selectedIds = items.map { it.id }
        // Items are matched by id. The result keeps the model's items and order, and ids in the
        // given items that the model lacks are ignored. For example, model ids 1, 2, 3 with items
        // [3] leave only item 3 selected.
        val fixedNewItems = model.value.map { item -> item.copy(isSelected = item.id in selectedIds) }
        updateValue(fixedNewItems)
    }
}
