/*
 * Adds the colleagues-vacations widget to the widget player store by binding a fixed store key to
 * a ColleaguesVacationsWidgetComponent.
 */
package ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.contract

import ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.player_components.ColleaguesVacationsWidgetComponent
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer
import ru.gardetra.sbis.widget_player.contract.WidgetStoreBuilder

/**
 * Объект, регистрирующий новый виджет в конвейере.
 */
class ColleaguesVacationsWidgetsInitializer : WidgetPlayerStoreInitializer {

    override fun WidgetStoreBuilder.initialize() {
        // A new component instance is created each time initialize runs, always under the same
        // key.
        widget(KEY_COLLEAGUES_VACATIONS, ColleaguesVacationsWidgetComponent())
    }

    companion object {

        /** Ключ виджета в Store. */
        private const val KEY_COLLEAGUES_VACATIONS = "PlanningVacations/widgets:ColleaguesVacationsWidgetView"
    }
}
