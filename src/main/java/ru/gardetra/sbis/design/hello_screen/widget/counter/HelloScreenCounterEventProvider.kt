package ru.gardetra.sbis.design.hello_screen.widget.counter

import com.arkivanov.mvikotlin.core.view.ViewEvents
import ru.gardetra.sbis.design.hello_screen.widget.counter.view.HelloScreenCounterItem

/**
 * Интерфейс, посредством которого можно подписаться на события view-компонента.
 */
internal interface HelloScreenCounterEventProvider : ViewEvents<HelloScreenCounterEventProvider.Event> {

    /**
     * Класс с типами событий от view-компонента.
     */
    sealed interface Event {
        /**
         * Событие нажатия на счётчик.
         *
         * @property item Информация о счётчике, по которому произошло нажатие.
         */
        class CounterClicked(val item: HelloScreenCounterItem) : Event
    }
}
