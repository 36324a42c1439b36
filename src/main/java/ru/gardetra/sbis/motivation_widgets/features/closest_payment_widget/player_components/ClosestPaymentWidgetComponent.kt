/*
 * Assembles the widget player component for the closest payment widget through
 * WidgetComponent.createMvi. Each element is a SimpleElement that carries a ClosestPaymentModel
 * and the emptiness callback defined below. Each inflation builds a DashboardItemWidget from two
 * factory lambdas. The renderer gets the scope's event dispatcher and the controller gets its
 * event provider, so view clicks are sent through the one and handled through the other. Elements
 * are cached under the SimpleElement class key, and widgets are not pooled.
 */
package ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.player_components

import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.ClosestPaymentModel
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.ClosestPaymentWidgetRouter
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidget
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflater
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflaterScope
import ru.gardetra.sbis.widget_player.mvi_extensions.createMvi
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.presentation.ClosestPaymentWidgetEvent

internal class ClosestPaymentWidgetComponent : WidgetComponentFactory {

    /**
     * The callback reference is handed to every element this factory creates. Because && binds
     * tighter than ||, a model with paymentInProgress false yields true without calling
     * superMethod. A null model, or one with a payment in progress, leaves the answer to
     * superMethod().
     */
    override fun WidgetOptions.create(): WidgetComponent<SimpleElement<ClosestPaymentModel>> =
        WidgetComponent.createMvi(
            elementFactory = WidgetElementFactory { str, attr, env ->
                SimpleElement<ClosestPaymentModel>(str, attr, env.resources, ::closestPaymentIfEmptyCallback)
            },
            inflater = object : WidgetMviInflater<SimpleElement<ClosestPaymentModel>, ClosestPaymentWidgetEvent> {
                override fun WidgetMviInflaterScope<ClosestPaymentWidgetEvent>.inflate(): Widget<SimpleElement<ClosestPaymentModel>> {
                    // A fresh router is made for each inflation and captured by the controller
                    // lambda, so each widget instance navigates through its own router.
                    val router = ClosestPaymentWidgetRouter()
                    return DashboardItemWidget(
                        context,
                        { ClosestPaymentWidgetRenderer(it.context, it.layout, eventDispatcher) },
                        { ClosestPaymentWidgetController(router, eventProvider) }
                    )
                }
            },
            dataUpdater = ClosestPaymentWidgetUpdater(),
            cacheKey = ElementCacheKey(SimpleElement::class.java),
            poolSettings = WidgetPoolSettings.NO_POOL
        )
}

/**
 * The element is not empty while a model exists and no payment is in progress;
 * otherwise the default check decides.
 */
fun closestPaymentIfEmptyCallback(model: ClosestPaymentModel?, superMethod: () -> Boolean): Boolean =
    model != null && model.paymentInProgress.not() || superMethod()
