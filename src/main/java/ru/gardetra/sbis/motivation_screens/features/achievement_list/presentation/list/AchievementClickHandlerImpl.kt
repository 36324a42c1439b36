/*
 * Turns a tap on an achievement cell into an OpenAchievement intent for the list store.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list

import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStore
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.Intent
import ru.gardetra.sbis.motivation_screens.features.common.achievements.cell.AchievementClickHandler
import ru.gardetra.sbis.motivation_screens.features.common.achievements.cell.AchievementModel
import ru.gardetra.sbis.motivation_screens.features.common.achievements.toAchievementsFeatureType

internal class AchievementClickHandlerImpl(
    private val store: AchievementListStore
) : AchievementClickHandler {

    /**
     * The cell's docType is first mapped through toAchievementsFeatureType, and only the docType
     * of that result goes into the intent together with the UUID.
     */
    override fun onItemClick(item: AchievementModel) =
        store.accept(Intent.OpenAchievement(item.docUUID, item.docType.toAchievementsFeatureType().docType))
}
