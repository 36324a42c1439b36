package ru.gardetra.sbis.tasks.registry.subdocs.item

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель для элемента "Заголовок секции" в списке документов расширения
 *
 * @property title           Название секции.
 * @property hasTopPadding   Флаг, указывающий, есть ли отступ сверху.
 */
class SubdocsSectionHeaderItem(
    val title: String,
    val hasTopPadding: Boolean = true
) : ComparableItem<SubdocsSectionHeaderItem> {

    //region Overridden members
    override fun areTheSame(otherItem: SubdocsSectionHeaderItem): Boolean = true
    //endregion
}
