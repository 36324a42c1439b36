package ru.gardetra.sbis.crud4.view

import androidx.annotation.AnyThread
import kotlin.Pair
import ru.gardetra.sbis.crud3.view.CollectionItems
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.crud4.view.datachange.ItemChanged
import ru.gardetra.sbis.crud4.view.datachange.ItemInserted
import ru.gardetra.sbis.crud4.view.datachange.ItemMoved
import ru.gardetra.sbis.crud4.view.datachange.ItemRemoved
import ru.gardetra.sbis.crud4.view.datachange.SetItems

/**
 * Класс для формирования из набора действий [DataChange][DataChange]<[SOURCE_ITEM]> аналогичных действий [DataChange][DataChange]<[OUTPUT_ITEM]>
 *
 * @param SOURCE_ITEM тип исходного значения
 * @param OUTPUT_ITEM тип результирующего значения
 *
 * @see DataChange
 */
internal class DataChangeMapper <SOURCE_ITEM, OUTPUT_ITEM> (private val mappedCollectionItems:CollectionItems <OUTPUT_ITEM> = CollectionItems()) {

    /**
     * Создает на основе действия с элементами [DataChange][DataChange]<[SOURCE_ITEM]> аналогичное
     * [DataChange][DataChange]<[OUTPUT_ITEM]>.
     *
     * @param mapItem   функция для преобразования единичного [SOURCE_ITEM] в [OUTPUT_ITEM].
     * @param mapList   функция для преобразования списка [SOURCE_ITEM] в список [OUTPUT_ITEM].
     * @param mapIndexPairs   функция для преобразования пары ([Long], [SOURCE_ITEM]) в пару (Long, [OUTPUT_ITEM]).
     *                         Используется при частичном обновлении списка.
     *                         Если функция не предоставлена, производится массовый вызов [mapItem].
     */
    @AnyThread
    fun map(action:DataChange <SOURCE_ITEM>,mapItem:(SOURCE_ITEM) -> OUTPUT_ITEM, mapList:(List <SOURCE_ITEM>) -> List <OUTPUT_ITEM> = { it.map(mapItem) }, mapIndexPairs:(List < Pair <Long,SOURCE_ITEM> >) -> List < Pair <Long,OUTPUT_ITEM> > = { it.map { pair -> Pair(pair.first,mapItem(pair.second)) } }):DataChange <OUTPUT_ITEM> {
        // Each branch applies the change to the stored mapped list before building the result, so
        // the returned allItems already include it. Calls must follow the source order, because
        // indexes refer to the accumulated state.
        return when (action) {
            is SetItems -> {
                // SetItems discards all previous mapped state; mapList converts the whole list in
                // one call.
                mappedCollectionItems.reset(mapList(action.allItems))
                SetItems(mappedCollectionItems.allItems, action.forceScrollToInitialPosition, action.forceScrollInitialPosition)
            }
            is ItemChanged -> {
                // Changes are mapped once, and the same list updates the stored items and goes
                // into the result, so mapItem runs once per changed item.
                val changes:List <Pair<Long,OUTPUT_ITEM> > = mapIndexPairs(action.indexItemList)
                mappedCollectionItems.replace(changes)
                ItemChanged(changes,mappedCollectionItems.allItems)
            }
            is ItemInserted -> {
                val newItems = mapIndexPairs(action.indexItemList)
                mappedCollectionItems.add(newItems)
                ItemInserted(newItems, mappedCollectionItems.allItems)
            }
            is ItemMoved -> {
                // Moves and removals carry only indexes, so no mapping function is called here.
                mappedCollectionItems.move(action.indexPairs)
                ItemMoved(action.indexPairs, mappedCollectionItems.allItems)
            }
            is ItemRemoved -> {
                mappedCollectionItems.remove(action.indexes)
                ItemRemoved(action.indexes, mappedCollectionItems.allItems)
            }
        }
    }
}
