/*
 * Opens the achievement creation screen as a child of the given fragment when the achievements
 * feature is available, otherwise does nothing. The router's fragment provider builds the screen
 * from the feature, card id and tablet flag, and the result goes onto the back stack in the
 * full-screen container.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade

class OpenCreateAchievementsFragmentAction(
    private val router: PersonCardHostRouter,
    private val personCardId: UUID
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        PersonCardFeatureFacade.personCardDependency.achievementsFeature?.let { feature ->
            val creationFragment = router.fragmentProvider.getAchievementCreation(
                feature = feature,
                personCardId = personCardId,
                isTablet = isTablet(fragment)
            )
            // addChildWithBackStack is a router-scoped extension, hence with(router).
            with(router) {
                fragment.addChildWithBackStack(creationFragment, fullScreenContainer)
            }
        }
    }
}
