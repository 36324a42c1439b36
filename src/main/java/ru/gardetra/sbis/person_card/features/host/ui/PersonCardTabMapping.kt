package ru.gardetra.sbis.person_card.features.host.ui

import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardTabType

/** Маппинг типа вкладки страницы карточки сотрудника из Decl-части в внутреннюю реализацию. */
val PersonCardTabType.asInternal: PersonCardTab
    get() = when (this) {
        is PersonCardTabType.PersonCard -> PersonCardTab.PersonCard
        is PersonCardTabType.Salary -> PersonCardTab.SalaryTab
        is PersonCardTabType.Kpi -> PersonCardTab.KpiTab
        is PersonCardTabType.Ratings -> PersonCardTab.RatingsTab
        is PersonCardTabType.Badge -> PersonCardTab.BadgeTab(
            args?.let { AchievementListFeature.AchievementListFilterOpenArgs(it.filterByRelevanceWhenOpening) }
        )
        is PersonCardTabType.Tasks -> PersonCardTab.TasksTab
        is PersonCardTabType.EmplRecordbook -> PersonCardTab.EmplRecordbookTab
    }
