package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * Обсервер изменений [Collection], реализуется на стороне Kotlin.
 *
 * @param VIEW_MODEL view model type
 */
@Keep
interface CollectionObserver<VIEW_MODEL> {

    /** Коллекция заполнена заново */
    fun onReset(items: ArrayList<VIEW_MODEL>)

    /** Добавлены элементы на указанные позиции */
    fun onAdd(items: ArrayList<ItemWithIndex<VIEW_MODEL>>)

    /** Удалены элементы с указанных позиций */
    fun onRemove(indexes: ArrayList<Long>)

    /** Элементы перемещены */
    fun onMove(items: ArrayList<IndexPair>)

    /** Элементы на указанных позициях заменены */
    fun onReplace(items: ArrayList<ItemWithIndex<VIEW_MODEL>>)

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

    /** Конец пачки изменений */
    fun onEndUpdate()
}
