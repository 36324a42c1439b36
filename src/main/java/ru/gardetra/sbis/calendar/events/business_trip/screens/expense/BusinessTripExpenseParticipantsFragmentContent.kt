/*
 * Tells the container how to show the participants screen: a new
 * BusinessTripExpenseParticipantsFragment each time, with a width given as a dimension resource
 * id, not pixels.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl

internal class BusinessTripExpenseParticipantsFragmentContent: FragmentContent {
    override fun customWidth(): Int {
        return ru.gardetra.sbis.design.context_menu.R.dimen.context_menu_width
    }

    override fun getFragment(impl: SbisContainerImpl): Fragment {
        return BusinessTripExpenseParticipantsFragment()
    }

    override fun onRestoreFragment(impl: SbisContainerImpl, fragment: Fragment) {
        // A restored fragment needs no setup here, since it fetches its own view model.
        return
    }
}
