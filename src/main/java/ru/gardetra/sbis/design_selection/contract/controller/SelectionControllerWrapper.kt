package ru.gardetra.sbis.design_selection.contract.controller

import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Контроллер выбора: создаёт коллекции списка (как [Wrapper]) и хранит выбранные в сервисе элементы.
 *
 * @param SERVICE_ITEM модель элемента сервиса
 * @param ITEM элемент выбора
 */
interface SelectionControllerWrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, SERVICE_ITEM, ITEM : SelectionItem> :
    Wrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM> {

    /** Отметить элемент [item] выбранным; false - сервис отказал в выборе. */
    fun select(item: ITEM): Boolean

    /** Снять выбор с элемента [item]. */
    fun unselect(item: ITEM)

    /** Заменить все выбранные элементы элементом [item]. */
    fun replaceSelected(item: ITEM)

    /** Выбранные в сервисе элементы. */
    fun getSelectedItems(): List<ITEM>
}
