package ru.gardetra.sbis.crud3.domain

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Приёмник событий коллекции контроллера, уже преобразованных в модели элементов.
 *
 * @param ITEM_WITH_INDEX элемент вместе с его индексом в коллекции
 * @param ITEM элемент коллекции
 */
interface ObserverCallback<ITEM_WITH_INDEX, ITEM> {

    /** Коллекция заменена элементами [items]. */
    fun onReset(items: List<ITEM>)

    /** Добавлены элементы (с индексами вставки). */
    fun onAdd(items: List<ITEM_WITH_INDEX>)

    /** Заменены элементы (с индексами). */
    fun onReplace(items: List<ITEM_WITH_INDEX>)

    /** Удалены элементы с индексами [indexes]. */
    fun onRemove(indexes: List<Long>)

    /** Перемещены элементы. */
    fun onMove(indexPairs: List<IndexPair>)

    /** Показать индикатор загрузки в позиции [position]. */
    fun onAddThrobber(position: ViewPosition)

    /** Скрыть индикатор загрузки. */
    fun onRemoveThrobber()

    /** Показать заглушку [type] в позиции [position]. */
    fun onAddStub(type: StubType, position: ViewPosition)

    /** Скрыть заглушку. */
    fun onRemoveStub()
}
