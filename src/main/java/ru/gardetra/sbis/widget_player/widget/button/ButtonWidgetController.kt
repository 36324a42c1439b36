/*
 * Connects a button widget's behavior to its view for the widget's lifecycle. Behavior state flows
 * to the state renderer, and view events flow back to the behavior's event handler. The handler is
 * added as a lifecycle observer in onCreate and removed in onDestroy. The bindings are attached in
 * CREATE_DESTROY mode, so they follow the same create-to-destroy span.
 */
package ru.gardetra.sbis.widget_player.widget.button

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider
import ru.gardetra.sbis.widget_player.widget.button.api.ButtonWidgetBehavior
import ru.gardetra.sbis.widget_player.widget.button.api.ButtonWidgetState

class ButtonWidgetController(
    private val behavior: ButtonWidgetBehavior,
    private val stateRenderer: ButtonWidgetStateRenderer<ButtonWidgetState>,
    private val viewEventsProvider: WidgetViewEventProvider<ButtonWidgetEvent>
) : WidgetController<ButtonWidgetElement>() {

    /**
     * The when over the sealed ButtonWidgetEvent has one branch, Click, which forwards the clicked
     * view id to the handler's onClick.
     */
    private fun handleEvent(event: ButtonWidgetEvent) {
        when (event) {
            is ButtonWidgetEvent.Click -> {
                behavior.eventHandler.onClick(event.id)
            }
        }
    }

    override fun onCreate() {
        lifecycle.addObserver(
            behavior.eventHandler
        )
        // Both bindings share one binder, so attachTo starts and stops state rendering and event
        // handling together.
        bindImmediate {
            behavior.state bindTo stateRenderer::renderState
            viewEventsProvider.events bindTo ::handleEvent
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(
            behavior.eventHandler
        )
    }

}
