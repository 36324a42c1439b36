package ru.gardetra.sbis.common.util.scroll

import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Отслеживание направления прокрутки списков: сообщает подписчикам [ScrollEvent] при смене направления.
 */
interface ScrollHelper : Feature {

    /** События прокрутки. */
    val scrollEventObservable: Observable<ScrollEvent>

    /** Последнее отправленное событие. */
    val latestEvent: ScrollEvent?

    /**
     * Прокрутка списка.
     *
     * @param dy смещение с прошлого вызова (положительное - вниз)
     * @param scrollOffset текущее смещение списка от начала
     */
    fun onScroll(dy: Int, scrollOffset: Int)

    /**
     * Отправить событие без прокрутки.
     */
    fun sendFakeScrollEvent(event: ScrollEvent)

    /**
     * Сбросить накопленное смещение.
     */
    fun resetState()

    /**
     * Прокручивает ли список пользователь при новом состоянии прокрутки [newState] (RecyclerView.SCROLL_STATE_*).
     */
    fun isUserScroll(newState: Int): Boolean

    /**
     * Прокручивает ли список пользователь сейчас.
     */
    fun isUserScroll(): Boolean
}
