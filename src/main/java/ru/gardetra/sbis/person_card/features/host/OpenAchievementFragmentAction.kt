/*
 * Opens an achievement screen as a child of the given fragment when the achievements feature
 * exists. The feature builds it from the uuid, doc type and edit flag; a missing feature or null
 * fragment makes the call a no-op.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.person_card.PersonCardFeatureFacade

internal class OpenAchievementFragmentAction(
    private val documentUuid: UUID,
    private val docType: String,
    private val editState: Boolean,
    private val router: PersonCardHostRouter,
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        PersonCardFeatureFacade.personCardDependency.achievementsFeature?.let { feature ->
            feature.getFragment(documentUuid, docType, editState)?.let { achievementFragment ->
                // Фрагменту нужен стандартный верхний отступ
                achievementFragment.arguments?.putBoolean("needAddDefaultTopPadding", true)

                // The padding flag is set only if the fragment already has an arguments bundle;
                // addChildWithBackStack is router-scoped, hence with(router).
                with(router) {
                    fragment.addChildWithBackStack(achievementFragment, fullScreenContainer)
                }
            }
        }
    }
}
