/*
 * Opens the participants screen in a container made from a parcelable content creator, shown
 * through the given FragmentManager and positioned by the locator's horizontal and vertical parts.
 */
@file:JvmName("BusinessTripExpenseParticipantsFragmentKt")

package ru.gardetra.sbis.calendar.events.business_trip.screens.expense

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.calendar.events.calendarsselection.Locator
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer

internal fun showBusinessTripExpenseParticipantsFragment(fm: FragmentManager, locator: Locator) {
    createParcelableFragmentContainer(
        contentCreator = BusinessTripExpenseParticipantsFragmentContentCreator()
    ).show(
        fm,
        locator.horizontalLocator,
        locator.verticalLocator
    )
}
