/*
 * Opens the complaint screen about a person inside the given fragment's child fragment manager,
 * through the complaint feature reached via PersonCardFeatureFacade.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade

class PersonCardHostRouterShowComplainUserScreenInlined(
    private val block: Boolean,
    private val personUuid: UUID
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // The person is passed for blocking only when blocking was requested
        val personToBlock = if (block) personUuid else null
        // complainFragmentFeature is nullable, so when it is absent the safe call skips everything
        // and no screen appears.
        PersonCardFeatureFacade.personCardDependency.complainFragmentFeature?.showComplainFragment(
            fragment.childFragmentManager,
            ComplainUseCase.User(personUuid, personToBlock)
        )
    }
}
