/*
 * Tells the container to show the participants fragment at the menu width. It creates a new
 * fragment on each request and does nothing when the fragment is restored.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * [FragmentContent] для [BusinessTripExpenseParticipantsFragment].
 */
internal class BusinessTripExpenseParticipantsFragmentContent : FragmentContent {

    override fun getCustomWidthDimen(): SbisDimen.Res = SbisDimen.Res(R.dimen.design_menu_width)

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment =
        BusinessTripExpenseParticipantsFragment()

    /**
     * Nothing is restored here. The fragment gets its state again from the grandparent's view
     * model.
     */
    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) = Unit
}
