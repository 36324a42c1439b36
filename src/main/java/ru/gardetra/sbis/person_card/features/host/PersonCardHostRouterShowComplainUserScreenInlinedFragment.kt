/*
 * Opens the complaint screen about a person in the fragment's child fragment manager, optionally
 * also naming that person for blocking, via the facade's complaint feature.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade

class PersonCardHostRouterShowComplainUserScreenInlinedFragment(
    private val block: Boolean,
    private val personUuid: UUID
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // Example: block true gives User(personUuid, personUuid), while block false gives
        // User(personUuid, null).
        val personToBlock = if (block) personUuid else null
        // A null complaint feature means the call is skipped silently.
        PersonCardFeatureFacade.personCardDependency.complainFragmentFeature?.showComplainFragment(
            fragment.childFragmentManager,
            ComplainUseCase.User(personUuid, personToBlock)
        )
    }
}
