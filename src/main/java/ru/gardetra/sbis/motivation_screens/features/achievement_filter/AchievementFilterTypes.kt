package ru.gardetra.sbis.motivation_screens.features.achievement_filter

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.motivation_decl.features.achievements.BadgeItem

/**
 * Достижение - фильтрация списка - список виджетов фильтрации.
 */
@ExcludeFromCoverageGenerated
internal data class AchievementFilterTypes(

    /**
     * Награда.
     */
    val incentives: List<BadgeItem>,

    /**
     * Взыскание.
     */
    val penalties: List<BadgeItem>
)
