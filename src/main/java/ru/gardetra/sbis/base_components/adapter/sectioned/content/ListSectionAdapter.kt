package ru.gardetra.sbis.base_components.adapter.sectioned.content

/**
 * Адаптер секции [ListSection].
 */
interface ListSectionAdapter<ITEM> {

    /**
     * Элемент секции в позиции [position] адаптера секции, null - если элемента данных там нет.
     */
    fun getSectionItem(position: Int): ITEM?
}
