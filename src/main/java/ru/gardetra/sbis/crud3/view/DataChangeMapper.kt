package ru.gardetra.sbis.crud3.view

import androidx.annotation.AnyThread
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.ItemChanged
import ru.gardetra.sbis.crud3.view.datachange.ItemInserted
import ru.gardetra.sbis.crud3.view.datachange.ItemMoved
import ru.gardetra.sbis.crud3.view.datachange.ItemRemoved
import ru.gardetra.sbis.crud3.view.datachange.SetItems

/**
 * Класс для трансформации типа [DataChange] из типа списка исходных элементов [SOURCE_ITEM] в тип [OUTPUT_ITEM]
 *
 * При каждом вызове метода [map] обновляет внутренний список элементов [mappedCollectionItems], и на основе
 * полученного списка рассчитывает конечное значение [OUTPUT_ITEM]<[DataChange]> для каждого полученного [SOURCE_ITEM]<[DataChange]>. Т.е.
 * для каждого не маппированного [SOURCE_ITEM]<[DataChange]>, приходящего в [map], генерируется [OUTPUT_ITEM]<[DataChange]>
 * соответсвующего типа ( [SetItems], [ItemRemoved], [ItemChanged], [ItemInserted],
 * [ItemMoved]) с передаваемыми в него списками обновленных элементов [mappedCollectionItems].
 *
 * @param mappedCollectionItems Внутренний список элементов с типом [OUTPUT_ITEM], который обновляется в соответсвии
 * с новыми полученными значениями [SOURCE_ITEM]<[DataChange]> в [map]
 *
 */
class DataChangeMapper<SOURCE_ITEM, OUTPUT_ITEM>(
        private val mappedCollectionItems: CollectionItems<OUTPUT_ITEM> = CollectionItems()
) {
    /**
     * Метод для трансформации элемента [action] типа [SOURCE_ITEM]<[DataChange]> в наиболее подходящий экземпляр типа
     * [OUTPUT_ITEM]<[DataChange]>
     *
     * Перед созданием нового экземпляра [DataChange], обновляет значения списка [mappedCollectionItems] исходя из
     * значений [action], конвертируя каждое необходимое значение типа [SOURCE_ITEM] в новое значение [OUTPUT_ITEM]
     * при помощи передаваемой лямбды [mapItem].
     *
     * @param action Входной экземпляр [SOURCE_ITEM]<[DataChange]> для которого необходимо рассчитать [OUTPUT_ITEM]<[DataChange]>
     * @param mapItem Лямбда для конвертации элементов типа [SOURCE_ITEM] в [OUTPUT_ITEM]
     * @param mapList Лямбда для конвертации списков элементов типа [SOURCE_ITEM] в [OUTPUT_ITEM]
     * (для использования в ситуациях, когда для полученного списка нужно сделать трансформацию быстрее, чем по
     * отельности ко всем его элементам)
     * @param mapIndexPairs Лямбда для конвертации списков пар индекс-элемент типа Pair<Long, SOURCE_ITEM> в Pair<Long, OUTPUT_ITEM>
     * (для использования в ситуациях, когда для полученного списка нужно сделать трансформацию быстрее, чем по
     * отельности ко всем его элементам)
     */
    @AnyThread
    fun map(
            action: DataChange<SOURCE_ITEM>,
            mapItem: (SOURCE_ITEM) -> OUTPUT_ITEM,
            mapList: (List<SOURCE_ITEM>) -> List<OUTPUT_ITEM> = { list -> list.map(mapItem) },
            mapIndexPairs: (List<Pair<Long, SOURCE_ITEM>>) -> List<Pair<Long, OUTPUT_ITEM>> = { list ->
                list.map { it.first to mapItem(it.second) }
            }
    ): DataChange<OUTPUT_ITEM> =
            when (action) {
                is SetItems -> {
                    // The whole mapped list is rebuilt from the new source list in one mapList
                    // call, and earlier mapped items are dropped.
                    mappedCollectionItems.reset(mapList(action.allItems))
                    SetItems(mappedCollectionItems.allItems)
                }
                is ItemChanged -> {
                    // Changed items are mapped once, and the same pairs update the internal list
                    // and go out in the result, so the pairs and allItems agree.
                    val indexItemList = mapIndexPairs(action.indexItemList)
                    mappedCollectionItems.replace(indexItemList)
                    ItemChanged(indexItemList, mappedCollectionItems.allItems)
                }
                is ItemInserted -> {
                    // Index-item pairs are added at their indexes before the result is built, so
                    // allItems in the emitted change already contains them.
                    val indexItemList = mapIndexPairs(action.indexItemList)
                    mappedCollectionItems.add(indexItemList)
                    ItemInserted(indexItemList, mappedCollectionItems.allItems)
                }
                is ItemMoved -> {
                    // Moves carry only index pairs, so nothing is mapped. The mapped list is
                    // rearranged by the source indexes, which relies on it keeping the same order
                    // and size as the source list.
                    mappedCollectionItems.move(action.indexPairs)
                    ItemMoved(action.indexPairs, mappedCollectionItems.allItems)
                }
                is ItemRemoved -> {
                    // Removals also carry only indexes and are applied straight to the mapped list
                    // under the same order and size rule.
                    mappedCollectionItems.remove(action.indexes)
                    ItemRemoved(action.indexes, mappedCollectionItems.allItems)
                }
            }

    /**
     * Функция преобразования [DataChange] элементов [SOURCE_ITEM] в [DataChange] элементов [OUTPUT_ITEM] через [map]
     * с конвертацией элементов лямбдой [mapItem]; использует внутренний список этого маппера.
     */
    fun createDataChangeFunction(
            mapItem: (SOURCE_ITEM) -> OUTPUT_ITEM
    ): (DataChange<SOURCE_ITEM>) -> DataChange<OUTPUT_ITEM> = { action -> map(action, mapItem) }
}
