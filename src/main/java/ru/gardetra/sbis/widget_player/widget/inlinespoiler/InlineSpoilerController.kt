/*
 * Keeps the spoiler's hidden or shown flag in the controller state. On creation it pushes the
 * stored flag to the view, and from then on it records each visibility change the view reports.
 */
package ru.gardetra.sbis.widget_player.widget.inlinespoiler

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events

import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.widget_player.layout.widget.controller.StatefulWidgetController

/**
 * Контроллер для обработки спойлера.
 *
 */
internal class InlineSpoilerController(
    private val view: InlineSpoilerView,
) : StatefulWidgetController<InlineSpoilerElement>() {

    /**
     * The state is held through the base controller's state delegate and starts as a default
     * InlineSpoilerState.
     */
    private val state: InlineSpoilerState by state { InlineSpoilerState() }

    override fun onCreate() {
        // The view is restored before events are bound, so the stored flag is applied first.
        view.restoreContentHidden(state.isContentHidden)
        // The binding lives from the lifecycle's create to its destroy, and it forwards each view
        // event to handleEvent.
        bindImmediate {
            view.events bindTo ::handleEvent
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    private fun handleEvent(event: InlineSpoilerEvent) = when (event) {
        is InlineSpoilerEvent.ContentVisibilityChanged -> {
            // Storing the flag here is what lets the next onCreate restore it.
            state.isContentHidden = event.isContentHidden
        }
    }
}
