/*
 * Opens the achievements list for the current person from an achievements dashboard widget,
 * filtered by the regulation type given at construction. The click runs inside execute, which
 * supplies the container whose fragment manager and container id receive the new screen.
 * Statistics go out only when a screen was actually created.
 */
package ru.gardetra.sbis.motivation_widgets.features.achievements_widget

import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.motivation_decl.features.achievements.ActualType
import ru.gardetra.sbis.motivation_decl.features.achievements.RegulationFilterType
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_widgets.MotivationWidgetsPlugin
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragmentWithBackStack
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRouter
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetRouter

/**
 * Маршрутизатор виджета ачивок на дашборде.
 *
 * @param feature фича achievements
 * @param statisticService сервис статистики мотивации
 * @param regulationType тип виджета.
 *
 */
internal class AchievementsWidgetRouter(
    private val feature: AchievementListFeature?,
    private val statisticService: MotivationStatisticsService?,
    private val regulationType: RegulationFilterType
) : BaseWidgetRouter(), WidgetRouter {

    /**
     * Открыть список ачивок по клику виджета.
     */
    fun openAchievementsList() = execute { container ->
        val personId = MotivationWidgetsPlugin.currentPersonId
        // The UUID is read only when a person id exists, so a missing id leaves it null.
        val personUUID = personId?.let { MotivationWidgetsPlugin.currentPersonUUID }

        if (personId != null && personUUID != null) {
            // A null feature or a null screen ends the click silently, with nothing sent and
            // nothing added.
            feature?.createAchievementsListScreen(
                personUUID = personUUID,
                personId = personId.toLong(),
                actualType = ActualType.ONLY_ACTUAL,
                regulationType = regulationType,
                hideBottomNavigation = true,
                openArgs = FragmentOpenArgs(swipeBackEnabled = true)
            )?.let {
                sendStatistics()
                container.fragmentManager.addFragmentWithBackStack(it, container.containerId)
            }
        }
    }

    /**
     * Отправить статистику при переходе к списку ачивок.
     */
    private fun sendStatistics() {
        // Only the encouragement and penalty filters map to a statistics call, and any other
        // filter or a null service sends nothing.
        when(regulationType) {
            RegulationFilterType.ONLY_ENCOURAGEMENT -> statisticService?.openEncouragementsWidget()
            RegulationFilterType.ONLY_PENALTY -> statisticService?.openPenaltiesWidget()
            else -> {}
        }
    }
}
