/*
 * Forwards view events to whichever view is attached; with no view set, dispatch drops the event
 * and returns null.
 */
package ru.gardetra.sbis.motivation_common.mvi

import com.arkivanov.mvikotlin.core.view.BaseMviView

/**
 * Диспетчер событий вью для сообщения актору
 */
class ViewEventsDispatcher<Model : Any, Event : Any> {

    var dispatcher: BaseMviView<in Model, Event>? = null
        set(value) {
            if (field != value) {
                field = value
            }
        }

    fun dispatch(event: Event) = dispatcher?.dispatch(event)
}
