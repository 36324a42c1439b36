package ru.gardetra.sbis.design.hello_screen.widget.counter

import ru.gardetra.sbis.design.hello_screen.widget.counter.view.HelloScreenCounterItem

/**
 * Интерфейс потребителя событий нажатия на счётчик.
 *
 * @see HelloScreenCounterClickEventRelay
 */
internal interface HelloScreenCounterClickEventConsumer {
    /**
     * Отправить событие нажатия на счётчик.
     *
     * @param item Информация о счётчике, по которому произошло нажатие.
     */
    fun consume(item: HelloScreenCounterItem)
}
