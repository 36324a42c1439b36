/*
 * Turns click events from the closest payment widget into router navigation. onCreate first gives
 * the router a lifecycle navigator, then binds the event stream for the create-to-destroy span of
 * the lifecycle. Each event is resolved against the element's model as it is at that moment. A
 * want-payment click opens the info dialog when the model shows the info button and the early
 * advance dialog otherwise, while cancel always opens the cancel advance dialog.
 */
package ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.player_components

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.ClosestPaymentModel
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.ClosestPaymentWidgetRouter
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.presentation.ClosestPaymentWidgetEvent
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.lifecycleNavigator
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider

internal class ClosestPaymentWidgetController(
    private val router: ClosestPaymentWidgetRouter,
    private val eventProvider: WidgetViewEventProvider<ClosestPaymentWidgetEvent>
) : WidgetController<SimpleElement<ClosestPaymentModel>>() {

    override fun onCreate() {
        router.attachNavigator(lifecycleNavigator())
        bind {
            eventProvider.events bindTo {
                // Reads elementFlow.value when the event arrives, so a click is matched to the
                // latest bound model rather than the one present at bind time.
                handleEvent(it, elementFlow.value.model)
            }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    private fun handleEvent(
        event: ClosestPaymentWidgetEvent,
        model: ClosestPaymentModel?
    ) {
        when (event) {
            // With no model, the click is dropped.
            ClosestPaymentWidgetEvent.WantPaymentClicked -> model?.let { openWantPaymentAction(it) }

            ClosestPaymentWidgetEvent.CancelClicked -> router.openCancelAdvanceDialog()
        }
    }

    private fun openWantPaymentAction(model: ClosestPaymentModel) {
        if (model.infoButtonIsVisible) {
            router.openInfoDialog(model)
        } else {
            router.openEarlyAdvanceDialog()
        }
    }
}
