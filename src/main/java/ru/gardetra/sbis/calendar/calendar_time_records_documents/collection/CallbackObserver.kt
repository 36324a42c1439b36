package ru.gardetra.sbis.calendar.calendar_time_records_documents.collection

import kotlin.Pair

import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * All changes arrive as lists of positions; an implementation applies them one by one in the given
 * order.
 */
interface CallbackObserver<ViewModel> {

    /**
     * Вставить элемент в коллекцию по индексу
     * @param list пара {индекс - новый элемент}
     */
    fun onAdd(list: List<Pair<Int, ViewModel>>)

    /**
     * Stub and throbber callbacks carry no content items.
     */
    fun onAddStub(type: StubType, position: ViewPosition)

    fun onAddThrobber(position: ViewPosition)

    fun onBeginUpdate()

    fun onEndUpdate()

    /**
     * Переместить элемент коллекции с позиции {left} на позицию {right}
     * @param list пара {исходная позиция - новая позиция}
     */
    fun onMove(list: List<Pair<Int, Int>>)

    /**
     * Удалить элемент из коллекции, по индексу
     */
    fun onRemove(list: List<Int>)

    fun onRemoveStub()

    fun onRemoveThrobber()

    /**
     * Заменить значение в коллекции по индексу на новый элемент
     * @param list пара {индекс - новый элемент}
     */
    fun onReplace(list: List<Pair<Int, ViewModel>>)

    /**
     * Поведение: удаляет все значения коллекции, добавляет полученные данные по списочно ViewModel
     */
    fun onReset(list: List<ViewModel>)
}
