package ru.gardetra.sbis.crud3.domain

/**
 * Маппер элемента коллекции [SOURCE_ITEM] в элемент списка [OUTPUT_ITEM].
 */
interface ItemMapper<SOURCE_ITEM, OUTPUT_ITEM> {

    /**
     * Построить элемент списка для [item]; [defaultClickAction] - действие по нажатию на элемент по умолчанию.
     */
    fun map(item: SOURCE_ITEM, defaultClickAction: (SOURCE_ITEM) -> Unit): OUTPUT_ITEM
}
