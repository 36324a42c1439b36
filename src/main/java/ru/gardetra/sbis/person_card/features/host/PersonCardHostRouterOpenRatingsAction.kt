/*
 * Invoking it hands host.execute a fragment action that carries the router and the person's id,
 * name and photo URL for the ratings screen.
 */
package ru.gardetra.sbis.person_card.features.host

import java.util.UUID
import ru.gardetra.sbis.persons.PersonName

class PersonCardHostRouterOpenRatingsAction(
    private val host: PersonCardHostRouter,
    private val router: PersonCardHostRouter,
    private val personUUID: UUID,
    private val personName: PersonName,
    private val photoURL: String?
) : () -> Unit {

    override fun invoke() {
        host.execute(PersonCardHostRouterOpenRatingsExecutedFragmentAction(router, personUUID, personName, photoURL))
    }
}
