/*
 * Registers the vacation widget component in the widget player's store under a fixed key.
 */
package ru.gardetra.sbis.calendar_vacation_widget.contract

import ru.gardetra.sbis.calendar_vacation_widget.player_components.VacationWidgetComponent
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer
import ru.gardetra.sbis.widget_player.contract.WidgetStoreBuilder

internal class VacationWidgetsInitializer: WidgetPlayerStoreInitializer {

    override fun WidgetStoreBuilder.initialize() {
        // Each call to initialize registers a fresh VacationWidgetComponent under KEY_VACATION.
        widget(KEY_VACATION, VacationWidgetComponent())
    }

    companion object {
        private const val KEY_VACATION = "StaffDocs/Widgets/vacation:Widget"
    }

}
