/*
 * Builds the widget-player component for the achievements widget from its element factory,
 * inflater, updater and cache key. Each inflation creates one WidgetViewEventMediator, which the
 * renderer writes click events to and the controller reads them from, so a click travels from the
 * renderer through the controller to the router. The regulation type given to the constructor sets
 * both the router's list regulation and how the renderer looks.
 */
package ru.gardetra.sbis.motivation_widgets.features.achievements_widget.player_component

import ru.gardetra.sbis.motivation_widgets.MotivationWidgetsPlugin
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.AchievementsWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.AchievementsWidgetRouter
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.AchievementsWidgetEvent
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.utils.AchievementsWidgetRegulation
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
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
 * Компонент виджета Достижений в плеере виджетов
 */
internal class AchievementsWidgetComponent(private val type: AchievementsWidgetRegulation) : WidgetComponentFactory {

    /**
     * Builds one component description per call. The MVI inflater below is created once here and
     * reused by every inflate call of the returned WidgetInflater.
     */
    override fun WidgetOptions.create(): WidgetComponent<SimpleElement<AchievementsWidgetModel>> {
        val inflater = object : WidgetMviInflater<SimpleElement<AchievementsWidgetModel>, AchievementsWidgetEvent> {
            override fun WidgetMviInflaterScope<AchievementsWidgetEvent>.inflate(): Widget<SimpleElement<AchievementsWidgetModel>> {
                val scope = this
                // A new router is made for each inflation and given only to this widget's
                // controller. If a plugin provider is not set, the safe call passes null for that
                // dependency.
                val router = AchievementsWidgetRouter(
                    feature = MotivationWidgetsPlugin.achievementsFeatureProvider?.get(),
                    statisticService = MotivationWidgetsPlugin.statisticServiceProvider?.get(),
                    regulationType = type.listRegulation
                )
                // Renderer and controller are passed as factory lambdas that capture the same
                // scope. That shared scope is what links the renderer's event dispatcher to the
                // controller's event provider.
                return DashboardItemWidget(
                    context = scope.context,
                    renderer = {
                        AchievementsWidgetRenderer(
                            context = it.context,
                            layout = it.layout,
                            eventDispatcher = scope.eventDispatcher,
                            type = type
                        )
                    },
                    controller = {
                        AchievementsWidgetController(
                            router = router,
                            eventProvider = scope.eventProvider
                        )
                    }
                )
            }
        }
        // The element factory's lambda is true when hasData() is true, when there is no model, or
        // when the model has no badges. For example, a model with badges and hasData() false gives
        // false.
        return WidgetComponent(
            elementFactory = { tag: String, attributes: WidgetAttributes, environment: WidgetEnvironment ->
                SimpleElement<AchievementsWidgetModel>(tag, attributes, environment.resources) { model, hasData ->
                    hasData() || model == null || model.hasBadges.not()
                }
            },
            inflater = object : WidgetInflater<SimpleElement<AchievementsWidgetModel>> {
                override fun inflate(context: WidgetContext): Widget<SimpleElement<AchievementsWidgetModel>> {
                    // Один посредник служит и диспетчером событий для рендерера, и их источником для контроллера
                    val mediator = WidgetViewEventMediator<AchievementsWidgetEvent>()
                    // with(inflater) is needed because inflate is an extension on
                    // WidgetMviInflaterScope declared inside the inflater object. A new scope is
                    // built for each widget context.
                    return with(inflater) { WidgetMviInflaterScope(context, mediator, mediator).inflate() }
                }
            },
            updater = ElementUpdater(),
            cacheKey = ElementCacheKey(SimpleElement::class.java),
            poolSettings = WidgetPoolSettings.NO_POOL
        )
    }
}
