package ru.gardetra.sbis.add_fields.impl.ui.list_field

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель данных элемента списка экрана выбора значений списочного доп поля
 * @see ListFieldSelectionItemView
 *
 * @property id id варианта выбора для формирования итоговой строки значений
 * @property title отображаемый заголовок варианта выбора
 * @property isSelected true, если вариант выбран
 *
 * @property viewId идентификатор представления, используется в качестве contentDescription
 */
internal data class ListFieldSelectionItemData(
    val id: String,
    val title: String,
    val isSelected: Boolean,
    val viewId: String
): ComparableItem<ListFieldSelectionItemData> {

    /**
     * Identity is the option id alone, so toggling selection updates the existing row instead of
     * replacing it.
     */
    override fun areTheSame(otherItem: ListFieldSelectionItemData): Boolean =
        id == otherItem.id

    /**
     * Compares every field, so a change in isSelected or viewId alone makes the row rebind.
     */
    override fun hasTheSameContent(otherItem: ListFieldSelectionItemData): Boolean =
        this == otherItem
}
