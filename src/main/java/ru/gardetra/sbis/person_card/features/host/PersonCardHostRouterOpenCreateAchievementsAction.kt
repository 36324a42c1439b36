/*
 * Invoking it asks host to execute a fragment action that carries router and personCardId, which
 * defers opening the achievements creation screen.
 */
package ru.gardetra.sbis.person_card.features.host

import java.util.UUID

class PersonCardHostRouterOpenCreateAchievementsAction(
    private val host: PersonCardHostRouter,
    private val router: PersonCardHostRouter,
    private val personCardId: UUID
) : () -> Unit {

    override fun invoke() {
        host.execute(PersonCardHostRouterOpenCreateAchievementsExecutedFragmentAction(router, personCardId))
    }
}
