/*
 * Builds the widget-player component for the ratings widget out of five parts: an element factory
 * that makes a SimpleElement from tag, attributes and resources, an inflater, an element updater,
 * a cache key keyed by the element class, and no widget pooling. Each inflate call creates a fresh
 * event mediator and hands it to the scope in two roles, the dispatcher and the provider. Because
 * of that, events emitted by the renderer reach the controller of the same widget instance.
 * DashboardItemWidget receives the renderer and controller as lambdas, and both lambdas capture
 * the same per-widget router and scope.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.player_components

import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.RatingsWidgetRouter
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.presentation.RatingsWidgetEvent
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidget
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflater
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflaterScope
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventMediator

/**
 * Визуальный [WidgetComponent] для виджета рейтингов.
 */
internal class RatingsWidgetComponent : WidgetComponentFactory {

    /**
     * Создает [WidgetComponent] для виджета рейтингов.
     */
    override fun WidgetOptions.create(): WidgetComponent<SimpleElement<RatingWidgetModel>> {
        // The MVI inflater object is created once per component, but it keeps no state of its own,
        // and everything per-widget is created inside inflate.
        val inflater = object : WidgetMviInflater<SimpleElement<RatingWidgetModel>, RatingsWidgetEvent> {
            override fun WidgetMviInflaterScope<RatingsWidgetEvent>.inflate(): Widget<SimpleElement<RatingWidgetModel>> {
                val scope = this
                // A new router is made for every inflated widget, so widgets never share
                // navigation. The controller attaches a navigator to it in onCreate before any
                // event can call it.
                val router = RatingsWidgetRouter()
                return DashboardItemWidget(
                    scope.context,
                    { rendererScope -> RatingsWidgetRenderer(rendererScope.context, rendererScope.layout, scope.eventDispatcher) },
                    { RatingsWidgetController(router, scope.eventProvider) }
                )
            }
        }
        return WidgetComponent(
            WidgetElementFactory { tag, attributes, environment -> SimpleElement(tag, attributes, environment.resources) },
            object : WidgetInflater<SimpleElement<RatingWidgetModel>> {
                override fun inflate(context: WidgetContext): Widget<SimpleElement<RatingWidgetModel>> {
                    // во view MVIKotlin сэмитит события в mediator
                    // контроллер получает события из того же mediator
                    val mediator = WidgetViewEventMediator<RatingsWidgetEvent>()
                    // The same mediator is passed twice, once as the sink the renderer dispatches
                    // into and once as the source the controller collects from. Using two separate
                    // instances would leave clicks unhandled.
                    return with(inflater) { WidgetMviInflaterScope(context, mediator, mediator).inflate() }
                }
            },
            RatingsWidgetElementUpdater(),
            ElementCacheKey(SimpleElement::class.java),
            WidgetPoolSettings.NO_POOL
        )
    }
}
