package ru.gardetra.sbis.person_decl.motivation.ui

import java.util.Date

/**
 * Роутер раздела мотивации.
 */
interface MotivationRouter {

    /** Показать главный экран. */
    fun showMainScreen(needShowPrePaymentBanner: Boolean)

    /** Показать детализацию зарплаты за период. */
    fun showSalaryDetailScreen(periodFrom: Date, periodTo: Date)

    /** Показать детализацию выплат. */
    fun showPayoutsDetails()

    /** Показать поощрения. */
    fun showStimulusScreen()

    /** Обработать "назад". */
    fun onBackPressed(): Boolean

    /**
     * Владелец роутера раздела мотивации.
     */
    interface HasMotivationRouter {

        val motivationRouter: MotivationRouter
    }
}
