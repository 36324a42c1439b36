package ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.player_components

import ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.presentation.ColleaguesVacationsWidgetController
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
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
 * Компонент виджета, позволяющий с помощью специальной конфигурации запустить его.
 *
 * Для запуска виджета нам необходимы следующие вещи:
 * 1.  Фабрика [WidgetElementFactory], создающая [ColleaguesVacationsWidgetElement]
 * 2.  [WidgetInflater] - создает виджет (здесь [DashboardItemWidget])
 * 3.  Для каждого виджета создается свой [ColleaguesVacationsWidgetRouterImpl]
 * 4.  Также создаем [ColleaguesVacationsWidgetController], передавая ему роутер
 * 5.  [ColleaguesVacationsWidgetRenderer] - рендерит данные из [ColleaguesVacationsWidgetElement]
 * 6.  С подготовленным [WidgetContext] создаем [Widget]
 * 7.  [ColleaguesVacationsWidgetElementUpdater] заполняет объект [ColleaguesVacationsWidgetElement] данными,
 * которые нужны для рендера
 * 8.  [ElementCacheKey] - кэширование для виджетов, ключ каждого из которых представляет тип элемента для виджета
 *
 * Все это помещаем в [WidgetComponent] без пула виджетов и возвращаем.
 */
class ColleaguesVacationsWidgetComponent : WidgetComponentFactory {

    override fun WidgetOptions.create(): WidgetComponent<ColleaguesVacationsWidgetElement> {
        val elementFactory = WidgetElementFactory { type: String, attributes: WidgetAttributes, environment: WidgetEnvironment ->
            ColleaguesVacationsWidgetElement(type, attributes, environment.resources)
        }

        val inflaterTemp = object : WidgetMviInflater<ColleaguesVacationsWidgetElement, ColleaguesVacationsWidgetEvent> {
            override fun WidgetMviInflaterScope<ColleaguesVacationsWidgetEvent>.inflate(): Widget<ColleaguesVacationsWidgetElement> {
                val widgetInflaterScope = this
                val router = ColleaguesVacationsWidgetRouterImpl()
                return DashboardItemWidget(
                    widgetInflaterScope.context,
                    { rendererScope ->
                        ColleaguesVacationsWidgetRenderer(
                            rendererScope.context,
                            rendererScope.layout,
                            widgetInflaterScope.eventDispatcher,
                        )
                    },
                    { ColleaguesVacationsWidgetController(widgetInflaterScope.eventProvider, router) },
                )
            }
        }

        val elementUpdater = ColleaguesVacationsWidgetElementUpdater()
        // Elements are cached by class, so all elements of this widget share one cache key.
        val elementCacheKey = ElementCacheKey(ColleaguesVacationsWidgetElement::class.java)

        // With NO_POOL, each widget comes from a fresh inflate call and is not reused from a pool.
        return WidgetComponent(
            elementFactory,
            object : WidgetInflater<ColleaguesVacationsWidgetElement> {

                override fun inflate(context: WidgetContext): Widget<ColleaguesVacationsWidgetElement> {
                    // A new mediator is created for each inflate and passed as both dispatcher and
                    // provider. Events from this widget's renderer then reach only this widget's
                    // controller.
                    val mediator = WidgetViewEventMediator<ColleaguesVacationsWidgetEvent>()
                    return with(inflaterTemp) { WidgetMviInflaterScope(context, mediator, mediator).inflate() }
                }
            },
            elementUpdater,
            elementCacheKey,
            WidgetPoolSettings.NO_POOL
        )
    }
}
