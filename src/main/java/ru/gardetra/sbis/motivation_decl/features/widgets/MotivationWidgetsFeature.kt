package ru.gardetra.sbis.motivation_decl.features.widgets

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardSize

/**
 * Фича виджетов мотивации: дашборд мотивации.
 */
interface MotivationWidgetsFeature : Feature {

    /** Экран дашборда мотивации с настройками [screenOptions] и размером [customSize]. */
    fun createMotivationDashboard(screenOptions: DashboardScreenOptions, customSize: DashboardSize? = null): Fragment

    /** Отправить событие открытия дашборда мотивации для сбора отзывов. */
    fun sendOpenMotivationDashboardReviewEvent()
}
