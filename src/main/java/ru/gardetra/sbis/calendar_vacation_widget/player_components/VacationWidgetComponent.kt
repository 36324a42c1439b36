/*
 * Builds the component that the widget player uses for the vacation dashboard widget. The element
 * factory makes a VacationWidgetElement from the tag, the attributes and the environment's
 * resources, and VacationWidgetElementUpdater fills its model from data. Each inflation creates
 * its own event mediator and gives it to a DashboardItemWidget twice: as the dispatcher the
 * renderer sends events into, and as the provider the controller reads from. View events therefore
 * reach only the controller of the same widget. Elements are cached under their class, and
 * WidgetPoolSettings.NO_POOL is passed as the pool settings.
 */
package ru.gardetra.sbis.calendar_vacation_widget.player_components

import ru.gardetra.sbis.calendar_vacation_widget.CalendarVacationWidgetPlugin
import ru.gardetra.sbis.calendar_vacation_widget.presentation.VacationWidgetController
import ru.gardetra.sbis.calendar_vacation_widget.presentation.VacationWidgetEvent
import ru.gardetra.sbis.calendar_vacation_widget.presentation.VacationWidgetRouter
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidget
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflater
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflaterScope
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventMediator

/**
 * Фабрика дашбордного виджета графика отпусков.
 */
internal class VacationWidgetComponent : WidgetComponentFactory {

    override fun WidgetOptions.create(): WidgetComponent<VacationWidgetElement> {

        val element = WidgetElementFactory { tag, attributes, environment ->
            VacationWidgetElement(
                tag = tag,
                attributes = attributes,
                resources = environment.resources
            )
        }

        val inflater = object : WidgetMviInflater<VacationWidgetElement, VacationWidgetEvent> {
            override fun WidgetMviInflaterScope<VacationWidgetEvent>.inflate(): Widget<VacationWidgetElement> {
                val scope = this
                // The router is made once per inflated widget and is shared by the controller
                // lambda below. The activity provider is fetched from the plugin at inflation
                // time, not when the component is created.
                val router = VacationWidgetRouter(
                    dayEventActivityProvider = CalendarVacationWidgetPlugin
                        .dayEventActivityProvider
                        .get()
                )
                // Renderer and controller come from lambdas and are linked only through scope,
                // whose dispatcher and provider are the single mediator created for this widget in
                // the inflater below.
                return DashboardItemWidget(
                    context = scope.context,
                    renderer = { rendererScope ->
                        VacationWidgetRenderer(
                            context = rendererScope.context,
                            layout = rendererScope.layout,
                            eventDispatcher = scope.eventDispatcher
                        )
                    },
                    controller = {
                        VacationWidgetController(
                            router = router,
                            eventProvider = scope.eventProvider
                        )
                    }
                )
            }
        }

        val updater = VacationWidgetElementUpdater()

        return WidgetComponent(
            elementFactory = element,
            inflater = WidgetInflater {
                // Новый посредник событий для каждого созданного виджета
                val viewEventMediator = WidgetViewEventMediator<VacationWidgetEvent>()
                // inflate is a member extension of the inflater object, so it can only be called
                // with that object as a receiver, which with supplies.
                with(inflater) {
                    WidgetMviInflaterScope(
                        context = it,
                        eventDispatcher = viewEventMediator,
                        eventProvider = viewEventMediator
                    ).inflate()
                }
            },
            updater = updater,
            cacheKey = ElementCacheKey(VacationWidgetElement::class.java),
            poolSettings = WidgetPoolSettings.NO_POOL
        )
    }
}
