/*
 * Maps a change in colleague-rating availability to the title of the create-rating menu action and
 * dispatches it as UpdateCreatePivTitle.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.card.store.messages.UpdateCreatePivTitle
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeatureAvailability

/**
 * Изменение доступности фичи оценки коллеги.
 *
 * @property availability доступность фичи оценки коллеги.
 */
internal data class AchievementFeatureStateChanged(
    val availability: AchievementsFeatureAvailability
) : Intent {
    override fun handle(args: IntentArgs) {
        // Any availability other than Available produces a null title. For Available, the
        // componentIsOn flag picks one of two string resources.
        args.dispatch(
            UpdateCreatePivTitle(
                (availability as? AchievementsFeatureAvailability.Available)?.let {
                    // For example, Available with componentIsOn set to false gives the
                    // person_card_rate_person title.
                    if (it.componentIsOn) {
                        PlatformSbisString.Res(R.string.person_card_piv_item_menu)
                    } else {
                        PlatformSbisString.Res(R.string.person_card_rate_person)
                    }
                }
            )
        )
    }
}
