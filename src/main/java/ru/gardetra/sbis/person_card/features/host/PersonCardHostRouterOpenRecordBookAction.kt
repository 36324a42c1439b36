/*
 * Invoking it hands host.execute a fragment action that carries the router, card id, user name and
 * image URL for the record book screen.
 */
package ru.gardetra.sbis.person_card.features.host

import java.util.UUID
import ru.gardetra.sbis.persons.PersonName

class PersonCardHostRouterOpenRecordBookAction(
    private val host: PersonCardHostRouter,
    private val router: PersonCardHostRouter,
    private val personCardId: UUID,
    private val userName: PersonName,
    private val userImageURL: String?
) : () -> Unit {

    override fun invoke() {
        host.execute(PersonCardHostRouterOpenRecordBookExecutedFragmentAction(router, personCardId, userName, userImageURL))
    }
}
