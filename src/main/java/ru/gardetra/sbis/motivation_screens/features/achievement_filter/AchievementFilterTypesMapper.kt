/*
 * Converts the generated short-kind list into AchievementFilterTypes, turning each encouragement
 * and each penalty into a BadgeItem built from its id and name, keeping source order.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_filter

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.motivation.generated.PivShortKindViewModelList
import ru.gardetra.sbis.motivation_decl.features.achievements.BadgeItem

@ExcludeFromCoverageGenerated
internal fun PivShortKindViewModelList.toDomain(): AchievementFilterTypes {
    return AchievementFilterTypes(
        incentives = encouragements.map {
            BadgeItem(
                it.id,
                it.name)
        },
        penalties = penalties.map {
            BadgeItem(
                it.id,
                it.name)
        }
    )
}
