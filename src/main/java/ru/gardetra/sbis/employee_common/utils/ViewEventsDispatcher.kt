/*
 * Holds an optional MVI view and forwards events to it. While no view is set, dispatch forwards
 * nothing and returns null. Passing null to setDispatcher detaches the current view.
 */
package ru.gardetra.sbis.employee_common.utils

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Делегирует события в назначенную View, если она задана.
 */
@ExcludeFromCoverageGenerated
class ViewEventsDispatcher<Model : Any, Event : Any> {
    private var dispatcher: BaseMviView<in Model, Event>? = null

    fun setDispatcher(newDispatcher: BaseMviView<in Model, Event>?) {
        if (dispatcher != newDispatcher) dispatcher = newDispatcher
    }

    fun getDispatcher(): BaseMviView<in Model, Event>? =
        dispatcher

    fun dispatch(event: Event): Unit? =
        dispatcher?.dispatch(event)
}
