/*
 * Holds an optional MVI view and forwards events to it; while none is set, dispatch does nothing
 * and returns null.
 */
package ru.gardetra.sbis.notification_ui.feature.common

import com.arkivanov.mvikotlin.core.view.BaseMviView

/**
 * ## Побуждающий событие от внутренней вью MVIView.
 */
internal class ViewEventsDispatcher<Model : Any, Event : Any> {

    var dispatcher: BaseMviView<Model, Event>? = null
        set(value) {
            if (field != value) field = value
        }

    fun dispatch(event: Event) = dispatcher?.dispatch(event)
}
