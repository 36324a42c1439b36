package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Обсервер изменений [HierarchyCollection], реализуется на стороне Kotlin.
 *
 * @param VIEW_MODEL view model type
 * @param VIEW_MODEL_ID view model id type
 */
@Keep
interface HierarchyCollectionObserver<VIEW_MODEL : IdentifierProtocol<VIEW_MODEL_ID>, VIEW_MODEL_ID> {

    /** Коллекция заполнена заново */
    fun onReset(items: ArrayList<Decorated<VIEW_MODEL, VIEW_MODEL_ID>>)

    /** Добавлены элементы на указанные позиции */
    fun onAdd(items: ArrayList<ItemWithIndex<Decorated<VIEW_MODEL, VIEW_MODEL_ID>>>)

    /** Удалены элементы с указанных позиций */
    fun onRemove(indexes: ArrayList<Long>)

    /** Элементы перемещены */
    fun onMove(items: ArrayList<IndexPair>)

    /** Элементы на указанных позициях заменены */
    fun onReplace(items: ArrayList<ItemWithIndex<Decorated<VIEW_MODEL, VIEW_MODEL_ID>>>)

    /** Показать индикатор загрузки */
    fun onAddThrobber(position: ViewPosition)

    /** Скрыть индикатор загрузки */
    fun onRemoveThrobber()

    /** Показать заглушку */
    fun onAddStub(stubType: StubType, position: ViewPosition)

    /** Скрыть заглушку */
    fun onRemoveStub()

    /** Начало пачки изменений */
    fun onBeginUpdate()

    /** Конец пачки изменений; [status] - есть ли ещё данные в каждом направлении */
    fun onEndUpdate(status: DirectionStatus)

    /** Изменился путь до текущего корня */
    fun onPath(path: ArrayList<PathModel<VIEW_MODEL_ID, HashMap<String, String>>>)

    /** Закончилось изменение выборки; [selectedCount] - число выбранных записей */
    fun onSelectionWasEnded(selectedCount: Long)
}
