/*
 * Connects the tile's view events to navigation for as long as the widget lives. onCreate first
 * gives the router a navigator tied to the lifecycle, then binds the event stream to handleEvent.
 * This order means the router is already wired by the time the first click arrives.
 */
package ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.presentation

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events

import ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.player_components.ColleaguesVacationsWidgetElement
import ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.player_components.ColleaguesVacationsWidgetEvent
import ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.player_components.ColleaguesVacationsWidgetRouter
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.lifecycleNavigator
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider

/**
 * Контроллер виджета "Отпуска коллег".
 *
 * @property eventProvider провайдер событий виджета.
 * @property router роутер виджета.
 */
internal class ColleaguesVacationsWidgetController(
    private val eventProvider: WidgetViewEventProvider<ColleaguesVacationsWidgetEvent>,
    private val router: ColleaguesVacationsWidgetRouter
) : WidgetController<ColleaguesVacationsWidgetElement>() {

    override fun onCreate() {
        router.attachNavigator(lifecycleNavigator())
        // CREATE_DESTROY starts the binder when the widget is created and stops it when it is
        // destroyed, so no events are delivered after destruction.
        bind {
            eventProvider.events bindTo { event -> handleEvent(event) }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    /**
     * Written as an expression, this when must cover every event case without an else branch.
     * Adding a new event kind therefore needs a branch here before the code compiles.
     */
    private fun handleEvent(event: ColleaguesVacationsWidgetEvent) = when (event) {
        ColleaguesVacationsWidgetEvent.WidgetClicked -> router.openCalendarSchedule()
    }
}
