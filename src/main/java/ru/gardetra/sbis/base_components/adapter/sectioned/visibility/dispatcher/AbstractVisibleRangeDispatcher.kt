package ru.gardetra.sbis.base_components.adapter.sectioned.visibility.dispatcher

import java.util.concurrent.CopyOnWriteArraySet
import ru.gardetra.sbis.base_components.adapter.sectioned.visibility.VisibleRangeObserver

/**
 * Рассылает наблюдателям [VisibleRangeObserver] видимый диапазон элементов списка.
 */
abstract class AbstractVisibleRangeDispatcher {

    private val observers = CopyOnWriteArraySet<VisibleRangeObserver>()

    /** Добавить наблюдателя [observer]. */
    fun addObserver(observer: VisibleRangeObserver) {
        observers.add(observer)
    }

    /** Убрать наблюдателя [observer]. */
    fun removeObserver(observer: VisibleRangeObserver) {
        observers.remove(observer)
    }

    /** Сообщить наблюдателям видимый диапазон [firstVisible]..[lastVisible] и смещение прокрутки [direction]. */
    protected fun dispatchVisibleRange(firstVisible: Int, lastVisible: Int, direction: Int) {
        observers.forEach { it.onVisibleRangeChanged(firstVisible, lastVisible, direction) }
    }
}
