/*
 * Builds the widget-player component for the KPI dashboard widget. Its elements are SimpleElement
 * objects holding a KpiWidgetModel, which KpiWidgetElementUpdater keeps current; they are cached
 * by element class and are not pooled. On each inflate a new WidgetViewEventMediator goes into the
 * MVI scope as both the event dispatcher and the event provider. The KpiWidgetEvents the renderer
 * dispatches therefore come out of the same object the controller listens to. The wrapped MVI
 * inflater then builds a DashboardItemWidget: its renderer gets the dispatcher, and its controller
 * gets the provider plus a router made for that inflate.
 */
package ru.gardetra.sbis.motivation_widgets.features.kpi_widget.player_component

import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.KpiWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.KpiWidgetRouter
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation.KpiWidgetEvent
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

internal class KpiWidgetComponent : WidgetComponentFactory {

    override fun WidgetOptions.create(): WidgetComponent<SimpleElement<KpiWidgetModel>> {
        return WidgetComponent(
            elementFactory = WidgetElementFactory { tag, attributes, environment ->
                SimpleElement(tag, attributes, environment.resources)
            },
            inflater = object : WidgetInflater<SimpleElement<KpiWidgetModel>> {
                // Оборачивает колбеки в WidgetMviInflaterScope.
                private val wrappedInflater = object : WidgetMviInflater<
                        SimpleElement<KpiWidgetModel>,
                        KpiWidgetEvent
                        > {
                    override fun WidgetMviInflaterScope<KpiWidgetEvent>.inflate(): Widget<SimpleElement<KpiWidgetModel>> {
                        // Naming the MVI scope keeps it apart from rendererFactoryScope inside the
                        // renderer lambda. There the renderer takes its context and layout from
                        // the factory scope, but its event dispatcher from this scope.
                        val scope = this
                        // One router is created per inflate and captured by the controller lambda,
                        // so this widget's controller routes through it; the controller attaches
                        // the navigator in onCreate.
                        val router = KpiWidgetRouter()
                        // Создание виджета с рендерером и контроллером.
                        return DashboardItemWidget(
                            context = scope.context,
                            renderer = { rendererFactoryScope ->
                                KpiWidgetRenderer(
                                    context = rendererFactoryScope.context,
                                    layout = rendererFactoryScope.layout,
                                    eventDispatcher = scope.eventDispatcher
                                )
                            },
                            controller = {
                                KpiWidgetController(
                                    router = router,
                                    eventProvider = scope.eventProvider
                                )
                            }
                        )
                    }
                }

                override fun inflate(
                    context: WidgetContext
                ): Widget<SimpleElement<KpiWidgetModel>> {
                    // A new mediator per inflate gives each widget instance its own event channel,
                    // so events dispatched by one widget's renderer reach only that widget's
                    // controller.
                    val dispatcher = WidgetViewEventMediator<KpiWidgetEvent>()
                    // with(wrappedInflater) brings the extension inflate() into scope so it can be
                    // called on the newly built WidgetMviInflaterScope.
                    return with(wrappedInflater) {
                        WidgetMviInflaterScope(
                            context = context,
                            eventDispatcher = dispatcher,
                            eventProvider = dispatcher
                        ).inflate()
                    }
                }
            },
            updater = KpiWidgetElementUpdater(),
            cacheKey = ElementCacheKey(SimpleElement::class.java),
            poolSettings = WidgetPoolSettings.NO_POOL
        )
    }
}
