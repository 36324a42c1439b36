/*
 * Builds the KPI screen through the router's fragment provider, passing whether the fragment runs
 * on a tablet, and shows it from the given fragment.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.persons.PersonName

class PersonCardHostRouterOpenKpiExecutedFragmentAction(
    private val router: PersonCardHostRouter,
    private val personUuid: UUID,
    private val personName: PersonName,
    private val photoURL: String?,
    private val initialMonth: Date?,
    private val schemeId: Long?
) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        router.fragmentProvider.getKpi(
            personUuid,
            personName,
            photoURL,
            initialMonth,
            schemeId,
            fragment.isTablet()
        )?.let {
            // show is resolved in the router's scope, hence with(router), and a null result from
            // getKpi shows nothing.
            with(router) {
                fragment.show(it)
            }
        }
    }
}
