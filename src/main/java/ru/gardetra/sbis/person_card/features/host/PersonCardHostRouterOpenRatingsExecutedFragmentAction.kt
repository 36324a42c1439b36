/*
 * Builds the ratings screen through the router's fragment provider, with the tablet flag of the
 * given fragment, and shows it from that fragment.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.persons.PersonName

class PersonCardHostRouterOpenRatingsExecutedFragmentAction(
    private val router: PersonCardHostRouter,
    private val personUUID: UUID,
    private val personName: PersonName,
    private val photoURL: String?
) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        // A null screen from getRatings leaves the fragment unchanged.
        router.fragmentProvider.getRatings(
            personUUID,
            personName,
            photoURL,
            fragment.isTablet()
        )?.let {
            with(router) {
                fragment.show(it)
            }
        }
    }
}
