/*
 * Assembles the calendar widget for the widget player. It builds elements that carry server
 * attributes and resources, and it inflates a dashboard item whose renderer and controller share
 * one event mediator. It also plugs in the data updater, a cache key based on the element class,
 * and the NO_POOL pool setting. Events the renderer dispatches go into the mediator and come out
 * of its provider side into the controller, which acts on them through a router.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.player_components

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidget
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflaterScope
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventMediator

/**
 * Реализация [WidgetComponentFactory] для календаря на СВ.
 */
class CalendarWidgetComponent : WidgetComponentFactory {

    /**
     * The factory is an extension on WidgetOptions but reads nothing from it, so every element
     * gets the same inflater, updater and cache key.
     */
    override fun WidgetOptions.create(): WidgetComponent<CalendarWidgetElement> =
        WidgetComponent(
            elementFactory = { tag, attributes, environment ->
                CalendarWidgetElement(
                    tag = tag,
                    attributes = attributes,
                    resources = environment.resources
                )
            },
            inflater = WidgetInflater { context ->
                // Один посредник служит и диспетчером событий рендерера, и их провайдером для контроллера.
                val mediator = WidgetViewEventMediator<CalendarWidgetEvent>()
                val scope = WidgetMviInflaterScope(context, mediator, mediator)
                // The router is created outside the controller lambda, and the controller attaches
                // a lifecycle navigator to it in onCreate.
                val router = CalendarWidgetRouterImpl()
                // The renderer and controller lambdas capture this inflation's scope and router,
                // so each inflated widget gets its own mediator and router pair.
                DashboardItemWidget(
                    context = scope.context,
                    renderer = { rendererScope ->
                        CalendarWidgetRenderer(
                            rendererScope.context,
                            rendererScope.layout,
                            scope.eventDispatcher
                        )
                    },
                    controller = {
                        CalendarWidgetController(
                            eventProvider = scope.eventProvider,
                            router = router
                        )
                    }
                )
            },
            updater = CalendarWidgetElementUpdater(),
            cacheKey = ElementCacheKey(CalendarWidgetElement::class.java),
            poolSettings = WidgetPoolSettings.NO_POOL
        )
}
