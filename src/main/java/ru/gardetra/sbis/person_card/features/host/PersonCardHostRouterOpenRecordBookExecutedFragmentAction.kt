/*
 * Builds the record book screen through the router's fragment provider and shows it from the given
 * fragment, and a null screen shows nothing.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.persons.PersonName

class PersonCardHostRouterOpenRecordBookExecutedFragmentAction(
    private val router: PersonCardHostRouter,
    private val personCardId: UUID,
    private val userName: PersonName,
    private val userImageURL: String?
) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        router.fragmentProvider.getRecordbook(
            personCardId,
            router.getPersonFullName(userName),
            userImageURL,
            fragment.isTablet()
        )?.let {
            with(router) {
                fragment.show(it)
            }
        }
    }
}
