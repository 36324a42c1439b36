/*
 * Defers opening the salary screen: invoking it hands inlineRouter.execute a fragment action built
 * from the second router and the captured person UUID, name and photo URL.
 */
package ru.gardetra.sbis.person_card.features.host

import java.util.UUID

import ru.gardetra.sbis.persons.PersonName

class PersonCardHostRouterOpenSalaryInlined(
        private val inlineRouter: PersonCardHostRouter, private val router: PersonCardHostRouter,
        private val personUUID: UUID, private val personName: PersonName, private val photoURL: String
) : () -> Unit {
    override fun invoke() {
        inlineRouter.execute(PersonCardHostRouterOpenSalaryInlinedFragment(router, personUUID, personName, photoURL))
    }
}
