package ru.gardetra.sbis.crud4.view

import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.list.view.item.Item

/**
 * Фабрика элемента, который показывается в списке перед элементами коллекции.
 */
interface FirstItemFactory<ITEM : Item<*, *>> {

    /** Создать элемент вместе с настройками его секции. */
    fun create(): ItemWithSection<ITEM>
}
