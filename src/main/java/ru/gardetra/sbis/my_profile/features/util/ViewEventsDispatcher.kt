/*
 * Forwards view events to a replaceable BaseMviView held in a nullable field, and dispatch does
 * nothing and returns null while none is set.
 */
package ru.gardetra.sbis.my_profile.features.util

import com.arkivanov.mvikotlin.core.view.BaseMviView

internal class ViewEventsDispatcher<Model : Any, ViewEvent : Any> {

    var dispatcher: BaseMviView<Model, ViewEvent>? = null
        set(newDispatcher) {
            if (field != newDispatcher) {
                field = newDispatcher
            }
        }

    fun dispatch(event: ViewEvent): Unit? = dispatcher?.dispatch(event)
}
