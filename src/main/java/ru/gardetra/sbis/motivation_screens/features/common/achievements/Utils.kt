package ru.gardetra.sbis.motivation_screens.features.common.achievements

import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType

/**
 * Конвертация типа фильтра достижений из мотивации в тип, который понимает фмча достижений.
 */
fun AchievementsType.toAchievementsFeatureType(): ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType = when (this) {
    // ENCOURAGEMENT is called INCENTIVE in the achievements feature. There is no else branch, so
    // new types must be mapped here.
    AchievementsType.ENCOURAGEMENT -> ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType.INCENTIVE
    AchievementsType.PENALTY -> ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType.PENALTY
}
