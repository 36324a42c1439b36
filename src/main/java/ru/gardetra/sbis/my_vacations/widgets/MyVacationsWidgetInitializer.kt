/*
 * Registers the rules widget with the widget store during player store initialisation. The
 * `initialize` extension on `WidgetStoreBuilder` maps `RULES_WIDGET_TAG` to a
 * `RulesWidgetComponent` through `widget`.
 */
package ru.gardetra.sbis.my_vacations.widgets

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.my_vacations.widgets.rules.player_components.RulesWidgetComponent
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer
import ru.gardetra.sbis.widget_player.contract.WidgetStoreBuilder

/** Tag виджета с памятками в платформе. */
private const val RULES_WIDGET_TAG = "StaffDocs/Widgets/rules:Widget"

/** Инициализатор виджетов модуля "Мои отпуска" в платформе. */
@ExcludeFromCoverageGenerated
internal class MyVacationsWidgetInitializer : WidgetPlayerStoreInitializer {
    override fun WidgetStoreBuilder.initialize() {
        // A new `RulesWidgetComponent` instance is created each time `initialize` runs.
        widget(RULES_WIDGET_TAG, RulesWidgetComponent())
    }
}
