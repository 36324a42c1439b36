/*
 * Gives each tab of the motivation screen a view id, a pager position, a title string and a
 * factory that creates a new fragment on every call. The companion converts a MotivationStartTabs
 * value into the matching tab and looks up tabs or positions by view id, returning null for an
 * unknown id.
 */
package ru.gardetra.sbis.motivation.presentation.ui.host

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsFragment
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostFragment
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusFragment
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationStartTabs

/**
 * Перечисление, представляющее табы мотивации
 */
enum class MotivationTabs(
    @param:IdRes val id: Int,
    val position: Int,
    @param:StringRes val title: Int,
    val createFragment: () -> Fragment
) {
    /**
     * Расчетный листок
     */
    SALARY_TAB(
        R.id.motivation_salary_tab_id,
        0,
        R.string.motivation_tab_salary,
        { SalaryCalendarHostFragment() }
    ),

    /**
     * Доходы
     */
    PAYOUTS_TAB(
        R.id.motivation_payouts_tab_id,
        1,
        R.string.motivation_tab_payments,
        { PayoutsFragment() }
    ),

    /**
     * Мотивации
     */
    MOTIVATIONS_TAB(
        R.id.motivation_motivations_tab_id,
        2,
        R.string.motivation_tab_motivations,
        { StimulusFragment() }
    ),
    /**
     * The semicolon ends the constant list so that the companion object can follow.
     */
    ;

    /**
     * The id lookups scan values() with findLast, so if two tabs shared an id the later constant
     * would win. Position is the constructor argument, not the ordinal, though here they match (0,
     * 1, 2).
     */
    companion object {
        /**
         * Получение [MotivationTabs] если вкладка представлена [motivationStartTabs]
         */
        fun getMotivationTabFromStartTab(motivationStartTabs: MotivationStartTabs) = when (motivationStartTabs) {
            // The when has no else branch, so it compiles only while it covers every
            // MotivationStartTabs value; each mapping is written out by hand rather than matched
            // by name.
            MotivationStartTabs.SALARY_TAB -> SALARY_TAB
            MotivationStartTabs.MOTIVATIONS_TAB -> MOTIVATIONS_TAB
            MotivationStartTabs.PAYOUTS_TAB -> PAYOUTS_TAB
        }

        /**
         * Получение [MotivationTabs] по id вкладки
         * @return null - если вкладка не представлена [MotivationTabs]
         */
        fun getTabById(@IdRes tabId: Int) = MotivationTabs.values()
            .findLast { it.id == tabId }

        /**
         * Получение позиции [MotivationTabs] по id вкладки
         * @return null - если вкладка не представлена [MotivationTabs]
         */
        fun getTabPositionById(@IdRes tabId: Int): Int? = MotivationTabs.values()
            .findLast { it.id == tabId }?.position
    }
}
