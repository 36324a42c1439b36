package ru.gardetra.sbis.motivation_screens.features.common.statistics

import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService

/**
 * Перечисление, описывающее узлы графа, для которых настроен взаимодействие со статистикой
 * @property send функция отправки статистики
 */
enum class StatisticsNode(val send: MotivationStatisticsService.() -> Unit) {
    /**
     * Each entry calls exactly one service method, and the encouragements and penalties widget
     * events have no entry.
     */
    RATINGS_LIST({ openRatingsList() }),
    RATING_DETAILS({ openRatingDetails() }),
    INCENTIVES({ openIncentives() }),
    KPI({ openKPI() }),
    PAYOUTS({ openPayouts() }),
    PAYSLIP({ openPayslip() }),
    SALARY_LIST({ openSalaryList() })
}
