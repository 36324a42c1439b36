/*
 * Invoking it hands host.execute a fragment action that carries the router and every KPI input, so
 * the KPI screen is built later against a fragment.
 */
package ru.gardetra.sbis.person_card.features.host

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.persons.PersonName

class PersonCardHostRouterOpenKpiAction(
    private val host: PersonCardHostRouter,
    private val router: PersonCardHostRouter,
    private val personUuid: UUID,
    private val personName: PersonName,
    private val photoURL: String?,
    private val initialMonth: Date?,
    private val schemeId: Long?
) : () -> Unit {

    override fun invoke() {
        // The nullable photoURL, initialMonth and schemeId are forwarded as is, null included.
        host.execute(
            PersonCardHostRouterOpenKpiExecutedFragmentAction(
                router,
                personUuid,
                personName,
                photoURL,
                initialMonth,
                schemeId
            )
        )
    }
}
