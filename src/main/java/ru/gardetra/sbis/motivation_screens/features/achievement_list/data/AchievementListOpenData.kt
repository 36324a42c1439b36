/*
 * Describes how the achievement list screen is opened and derives its toolbar content from that
 * description. The sealed, parcelable interface has two variants, Default and PersonAchievements.
 * Both carry the person's UUID, numeric id and starting filter, and each builds its own toolbar
 * data when asked.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.data

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.achievements.MotivationFilterRegulationType
import ru.gardetra.sbis.motivation_screens.features.common.model.person_name.PersonName

@Parcelize
sealed interface AchievementListOpenData : Parcelable {
    val personUUID: UUID
    val personId: Long
    val initialFilter: AchievementListOpenFilter

    fun configureToolbarData(): AchievementListToolbarData

    @Parcelize
    class Default(
        override val personUUID: UUID,
        override val personId: Long,
        override val initialFilter: AchievementListOpenFilter = AchievementListOpenFilter()
    ) : AchievementListOpenData {

        override fun configureToolbarData(): AchievementListToolbarData.Default {
            // A filter limited to penalties gets the penalty title and hides the toolbar button.
            // Any other regulation type, including the default ALL from AchievementListOpenFilter,
            // gets the general title and shows the button.
            return if (initialFilter.regulationType == MotivationFilterRegulationType.ONLY_PENALTY) {
                AchievementListToolbarData.Default(
                    titleRes = R.string.motivation_achievement_list_penalty_title,
                    needShowButton = false
                )
            } else {
                AchievementListToolbarData.Default(
                    titleRes = R.string.motivation_achievement_list_title,
                    needShowButton = true
                )
            }
        }
    }

    @Parcelize
    class PersonAchievements(
        override val personUUID: UUID,
        override val personId: Long,
        private val photoUrl: String,
        private val personName: PersonName,
        private val motivationTitle: String,
        override val initialFilter: AchievementListOpenFilter
    ) : AchievementListOpenData {

        /**
         * Photo, name and motivation title are private here, so they reach the toolbar only
         * through this data.
         */
        override fun configureToolbarData(): AchievementListToolbarData.PersonMotivation {
            return AchievementListToolbarData.PersonMotivation(
                photoUrl = photoUrl,
                personName = personName,
                motivationTitle = motivationTitle
            )
        }
    }
}
