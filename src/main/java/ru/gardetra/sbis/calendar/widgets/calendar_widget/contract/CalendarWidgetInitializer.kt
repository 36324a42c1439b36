/*
 * Registers CalendarWidgetComponent in the widget player's store under a fixed key, through an
 * extension method that runs against the builder.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.contract

import ru.gardetra.sbis.calendar.widgets.calendar_widget.player_components.CalendarWidgetComponent
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer
import ru.gardetra.sbis.widget_player.contract.WidgetStoreBuilder

/**
 * Инициализатор компонента для виджета calendar.
 */
class CalendarWidgetInitializer : WidgetPlayerStoreInitializer {

    override fun WidgetStoreBuilder.initialize() {
        widget(
            KEY_COLLEAGUES_VACATIONS,
            component = CalendarWidgetComponent()
        )
    }

    companion object {
        /**
         * The store binds the component to exactly this key string.
         */
        private const val KEY_COLLEAGUES_VACATIONS = "StaffDocs/Widgets/calendar:Widget"
    }
}
