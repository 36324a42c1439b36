/*
 * Fills the widget player store for the motivation dashboard by binding each widget key from
 * Widget to the component that renders it. The plugin's work-with-us check is read once, when
 * initialize runs, and decides whether that widget is registered at all.
 */
package ru.gardetra.sbis.motivation_widgets.contract

import ru.gardetra.sbis.motivation_widgets.MotivationWidgetsPlugin
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.player_component.AchievementsWidgetComponent
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.utils.AchievementsWidgetRegulation
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.player_components.ClosestPaymentWidgetComponent
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.player_component.KpiWidgetComponent
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.player_components.RatingsWidgetComponent
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.player_components.WorkWithUsWidgetComponent
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer
import ru.gardetra.sbis.widget_player.contract.WidgetStoreBuilder

/**
 * Инициализатор стора для виджетов мотивации.
 *
 */
internal class MotivationWidgetsInitializer: WidgetPlayerStoreInitializer {
    override fun WidgetStoreBuilder.initialize() {
        widget(arrayOf(Widget.Rating.key), RatingsWidgetComponent())
        // Incentives and Penalties share one component class, and only the regulation passed in
        // tells them apart, so each key gets its own instance.
        widget(
            arrayOf(Widget.Incentives.key),
            AchievementsWidgetComponent(AchievementsWidgetRegulation.INCENTIVES)
        )
        widget(
            arrayOf(Widget.Penalties.key),
            AchievementsWidgetComponent(AchievementsWidgetRegulation.PENALTIES)
        )
        widget(arrayOf(Widget.Kpi.key), KpiWidgetComponent())
        widget(arrayOf(Widget.ClosestPayment.key), ClosestPaymentWidgetComponent())
        // When the check returns false, no component is bound to the WorkWithUs key, so that
        // widget is absent from the store.
        if (MotivationWidgetsPlugin.workWithUsIsActivated()) {
            widget(arrayOf(Widget.WorkWithUs.key), WorkWithUsWidgetComponent())
        }
    }
}
