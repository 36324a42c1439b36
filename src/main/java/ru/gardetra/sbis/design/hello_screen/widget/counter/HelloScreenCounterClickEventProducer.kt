package ru.gardetra.sbis.design.hello_screen.widget.counter

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.hello_screen.widget.counter.view.HelloScreenCounterItem

/**
 * Интерфейс, через который можно подписаться на события нажатий на счётчики.
 *
 * @see HelloScreenCounterClickEventRelay
 */
internal interface HelloScreenCounterClickEventProducer {
    /**
     * Подписаться на события нажатия на счётчики.
     *
     * @return флоу с [HelloScreenCounterItem].
     */
    fun produce(): Flow<HelloScreenCounterItem>
}
