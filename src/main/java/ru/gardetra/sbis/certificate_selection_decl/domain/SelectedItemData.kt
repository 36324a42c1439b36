package ru.gardetra.sbis.certificate_selection_decl.domain

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные выбранного элемента в выборе сертификата.
 */
interface SelectedItemData : ComparableItem<SelectedItemData> {

    /** Это тот же элемент, что [data]. */
    override fun areTheSame(data: SelectedItemData): Boolean

    /** Содержимое совпадает с [data]. */
    override fun hasTheSameContent(data: SelectedItemData): Boolean
}
