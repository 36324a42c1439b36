/*
 * Defines the person card tabs as a sealed, parcelable set in which each tab ties a toolbar tab
 * view id to a title string. Equality and hash code use only the tab id, so BadgeTab instances
 * with different args, and its companion, all count as the same tab. findTabById maps a clicked
 * tab id back to a tab; for badges it returns the companion object, which carries no args.
 */
package ru.gardetra.sbis.person_card.features.host.ui

import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.person_card.R

sealed class PersonCardTab(
    @IdRes val tabId: Int,
    @StringRes val nameRes: Int,
) : Parcelable {

    @Parcelize
    object PersonCard : PersonCardTab(R.id.person_card_host_tab_information_id, R.string.person_card_host_tab_information)

    @Parcelize
    object TasksTab : PersonCardTab(R.id.person_card_host_tab_tasks_id, R.string.person_card_tasks_title)

    @Parcelize
    object SalaryTab : PersonCardTab(R.id.person_card_host_tab_salary_id, R.string.person_card_salary_title)

    @Parcelize
    object KpiTab : PersonCardTab(R.id.person_card_host_tab_kpi_id, R.string.person_card_kpi_title)

    @Parcelize
    object RatingsTab : PersonCardTab(R.id.person_card_host_tab_ratings_id, R.string.person_card_ratings_title)

    @Parcelize
    class BadgeTab(val args: AchievementListFeature.AchievementListFilterOpenArgs? = null) : PersonCardTab(R.id.person_card_host_tab_achievements_id, R.string.person_card_achievements_title) {
        @Parcelize
        companion object : PersonCardTab(R.id.person_card_host_tab_achievements_id, R.string.person_card_achievements_title)
    }

    @Parcelize
    object EmplRecordbookTab : PersonCardTab(R.id.person_card_host_tab_empl_recordbook_id, ru.gardetra.sbis.employee_common.R.string.employee_common_profile_tab_empl_recordbook)

    /**
     * Checks identity first, then the tab id alone; BadgeTab args play no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonCardTab) return false

        return tabId == other.tabId
    }

    override fun hashCode(): Int {
        // The id itself serves as the hash, which keeps tabs that are equal by id in the same
        // bucket.
        return tabId
    }

    companion object {
        fun findTabById(tabId: Int): PersonCardTab? =
            when (tabId) {
                PersonCard.tabId -> PersonCard
                SalaryTab.tabId -> SalaryTab
                KpiTab.tabId -> KpiTab
                RatingsTab.tabId -> RatingsTab
                // Resolves to the BadgeTab companion, so any filter args that were set before the
                // click are not carried over.
                BadgeTab.tabId -> BadgeTab
                TasksTab.tabId -> TasksTab
                EmplRecordbookTab.tabId -> EmplRecordbookTab
                else -> null
            }
    }
}
