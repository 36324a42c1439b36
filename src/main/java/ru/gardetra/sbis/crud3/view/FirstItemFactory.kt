package ru.gardetra.sbis.crud3.view

import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.list.view.item.Item

/**
 * Фабрика элемента, который показывается первым в списке перед элементами коллекции.
 */
interface FirstItemFactory<ITEM : Item<*, *>> {

    /** Создать первый элемент вместе с настройками его секции. */
    fun create(): ItemWithSection<ITEM>
}
