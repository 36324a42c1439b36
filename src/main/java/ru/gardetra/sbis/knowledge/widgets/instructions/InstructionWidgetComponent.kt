/*
 * Builds the widget-player component for the instructions dashboard widget. An element factory
 * turns a tag and its attributes into an InstructionsWidgetElement, and the inflater produces a
 * dashboard item widget whose renderer and controller are linked through one event mediator. The
 * renderer sends events through the scope's dispatcher, and the controller reads them through the
 * scope's provider and navigates through a router built on the given feature. An element updater,
 * a cache key for the element class and a no-pool setting complete the component.
 */
package ru.gardetra.sbis.knowledge.widgets.instructions

import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidget
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRendererScope
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflater
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflaterScope
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventMediator

/**
 * @SelfDocumented
 */
class InstructionWidgetComponent(
    private val knowledgeFeature: KnowledgeFeature
) : WidgetComponentFactory {

    override fun WidgetOptions.create(): WidgetComponent<InstructionsWidgetElement> {
        val inflater = object : WidgetMviInflater<InstructionsWidgetElement, InstructionWidgetEvent> {
            // Each call builds a new router, renderer and controller, so no two inflated widgets
            // share them.
            override fun WidgetMviInflaterScope<InstructionWidgetEvent>.inflate(): Widget<InstructionsWidgetElement> {
                val scope = this
                val router = InstructionWidgetRouterImpl(knowledgeFeature)
                return DashboardItemWidget(
                    scope.context,
                    { rendererScope: DashboardItemWidgetRendererScope ->
                        InstructionsWidgetRenderer(rendererScope.context, rendererScope.layout, scope.eventDispatcher)
                    },
                    {
                        // The controller reads events from the same scope whose dispatcher the
                        // renderer writes to, which ties user actions in the renderer to routing.
                        InstructionWidgetController(scope.eventProvider, router)
                    }
                )
            }
        }

        return WidgetComponent(
            WidgetElementFactory { tag, attributes, environment ->
                InstructionsWidgetElement(tag, attributes, environment.resources)
            },
            object : WidgetInflater<InstructionsWidgetElement> {
                override fun inflate(context: WidgetContext): Widget<InstructionsWidgetElement> {
                    // One mediator is passed as both the event dispatcher and the event provider,
                    // so events the renderer dispatches reach the controller of the same widget. A
                    // new mediator per inflate keeps each widget's events apart from the others.
                    val eventMediator = WidgetViewEventMediator<InstructionWidgetEvent>()
                    return with(inflater) {
                        WidgetMviInflaterScope(
                            context, eventMediator, eventMediator
                        ).inflate()
                    }
                }
            },
            InstructionWidgetElementUpdater(),
            ElementCacheKey(InstructionsWidgetElement::class.java),
            WidgetPoolSettings.NO_POOL
        )
    }
}
