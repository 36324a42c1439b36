/*
 * Turns calendar widget events into actions: a year change becomes a filter update, and a click
 * opens the vacation dictionary through the router. In onCreate the router gets a navigator tied
 * to the widget lifecycle before the event binding starts, and the binding runs from create to
 * destroy.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.player_components

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events

import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.lifecycleNavigator
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider

/**
 * Реализация [WidgetController] для виджета календаря на СВ.
 *
 * @param eventProvider Провайдер событий виджета.
 * @param router Роутер виджета календаря.
 */
internal class CalendarWidgetController(
    private val eventProvider: WidgetViewEventProvider<CalendarWidgetEvent>,
    private val router: CalendarWidgetRouter
) : WidgetController<CalendarWidgetElement>() {

    override fun onCreate() {
        // This is attached before binding, so a click that arrives once events flow already has a
        // navigator to use.
        router.attachNavigator(lifecycleNavigator())

        bind {
            eventProvider.events.bindTo { handleCalendarEvent(it) }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    /**
     * The when is exhaustive over the sealed interface, so adding an event type forces a new
     * branch here.
     */
    private fun handleCalendarEvent(event: CalendarWidgetEvent) = when (event) {
        is CalendarWidgetEvent.DateChanged ->
            localFilter
                .dispatcher
                .dispatchFilterChanged {
                    // The DateChanged string is put under the "Year" key as is, with no parsing or
                    // checking.
                    put("Year", event.date)
                }
        CalendarWidgetEvent.WidgetClicked -> router.openCalendarVacationDict()
    }
}
