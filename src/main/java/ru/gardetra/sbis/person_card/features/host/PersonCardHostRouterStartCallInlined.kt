/*
 * Defers starting a call to a person by passing inlineRouter.execute a fragment action holding the
 * second router, the person UUID and their phone contacts.
 */
package ru.gardetra.sbis.person_card.features.host

import java.util.UUID

class PersonCardHostRouterStartCallInlined(
        private val inlineRouter: PersonCardHostRouter, private val router: PersonCardHostRouter,
        private val personUuid: UUID, private val contacts: List<IPersonPhone>
) : () -> Unit {
    override fun invoke() {
        inlineRouter.execute(PersonCardHostRouterStartCallInlinedFragment(router, personUuid, contacts))
    }
}
