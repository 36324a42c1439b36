package ru.gardetra.sbis.motivation_decl.features.common

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис статистики раздела мотивации: отмечает переходы на его экраны.
 */
interface MotivationStatisticsService : Feature {

    /** Переход на экран поощрений из виджета поощрений. */
    fun openEncouragementsWidget()

    /** Переход на экран взысканий из виджета взысканий. */
    fun openPenaltiesWidget()

    /** Переход на экран поощрений и взысканий. */
    fun openIncentives()

    /** Переход на экран KPI. */
    fun openKPI()

    /** Переход на экран выплат. */
    fun openPayouts()

    /** Переход на экран расчётного листка. */
    fun openPayslip()

    /** Переход на экран деталей рейтинга. */
    fun openRatingDetails()

    /** Переход на экран списка рейтингов. */
    fun openRatingsList()

    /** Переход на экран списка зарплат. */
    fun openSalaryList()
}
