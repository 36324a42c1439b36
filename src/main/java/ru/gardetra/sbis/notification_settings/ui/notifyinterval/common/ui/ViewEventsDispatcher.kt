package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView

/**
 * Диспетчер событий.
 *
 * @param Model модель отображения представления.
 * @param Event тип события, которое нужно обработать.
 */
class ViewEventsDispatcher<Model : Any, Event : Any> {

    /**
     * Текущий обработчик событий.
     */
    var dispatcher: BaseMviView<in Model, Event>? = null
        set(value) {
            // Assigning the same handler again changes nothing. Setting null detaches the handler,
            // and dispatch then drops events.
            if (field != value)
                field = value
        }

    /**
     * Пересылает событие на обрботчик событий.
     */
    fun dispatch(event: Event) = dispatcher?.dispatch(event)
}
