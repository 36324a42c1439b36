package ru.gardetra.sbis.tasks.registry.subdocs.item

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель для элемента "Кнопка подгрузки" в списке документов расширения.
 *
 * @property title текст кнопки.
 */
class SubdocsSectionMoreItem(
    val title: String
) : ComparableItem<SubdocsSectionMoreItem> {

    //region Overridden members
    override fun areTheSame(otherItem: SubdocsSectionMoreItem): Boolean = true
    //endregion
}
