/*
 * Registers the vacancies widget with the widget player. The element factory wraps the attributes
 * in a SimpleElement and judges emptiness with workWithUsIsEmptyCallback. The inflater builds a
 * DashboardItemWidget: its renderer sends events through the mediator, and its controller receives
 * them and acts through a router. Updating goes to WorkWithUsWidgetUpdater, the cache key is the
 * SimpleElement class, and pooling is off.
 */
package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.player_components

import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data.WorkWithUsWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.WorkWithUsWidgetEvent
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidget
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetMviInflaterScope
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventMediator

internal class WorkWithUsWidgetComponent : WidgetComponentFactory {
    override fun WidgetOptions.create(): WidgetComponent<SimpleElement<WorkWithUsWidgetModel>> {
        // Emptiness example: a model whose entries all lacked a name or url has no vacancies, so
        // the callback returns true without calling superMethod.
        return WidgetComponent(
            elementFactory = { id, attrs, env ->
                SimpleElement(
                    tag = id,
                    attributes = attrs,
                    resources = env.resources,
                    isEmptyDataCallback = ::workWithUsIsEmptyCallback
                )
            },
            inflater = WidgetInflater<SimpleElement<WorkWithUsWidgetModel>> { widgetContext ->
                // Один посредник служит и диспетчером, и источником событий виджета.
                val mediator = WidgetViewEventMediator<WorkWithUsWidgetEvent>()
                // The renderer and controller lambdas below take context, eventDispatcher and
                // eventProvider from this scope.
                with(WidgetMviInflaterScope(widgetContext, mediator, mediator)) {
                    // One router is created per inflation and captured by the controller lambda,
                    // so every controller built by this widget shares it.
                    val router = WorkWithUsWidgetRouter()
                    DashboardItemWidget(
                        context = context,
                        renderer = {
                            WorkWithUsWidgetRenderer(context, it.layout, eventDispatcher)
                        },
                        controller = {
                            WorkWithUsWidgetController(router, eventProvider)
                        }
                    )
                }
            },
            updater = WorkWithUsWidgetUpdater(),
            cacheKey = ElementCacheKey(SimpleElement::class.java),
            poolSettings = WidgetPoolSettings.NO_POOL
        )
    }
}

/**
 * Callback-функция на определение пустого состояния виджета вакансий.
 *
 * @param model          Модель виджета.
 * @param superMethod    Лямбда, соответствующая определению пустого состояния виджета.
 *
 * @return Возвращает true, если виджет не имеет полезных данных.
 */
internal fun workWithUsIsEmptyCallback(
    model: WorkWithUsWidgetModel?,
    superMethod: () -> Boolean,
): Boolean =
    model == null || !model.hasVacancies || superMethod()
