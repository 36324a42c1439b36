/*
 * Opens the participant selection sheet. It builds a container from a parcelable content creator
 * and shows it with the given fragment manager, placed by the locator's horizontal and vertical
 * parts.
 */
@file:JvmName("BusinessTripExpenseParticipantsFragmentKt")

package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.calendar.events.calendarsselection.Locator
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer

/**
 * Отобразить шторку для выбора участников отчета о расходах.
 */
internal fun showBusinessTripExpenseParticipantsFragment(
    fragmentManager: FragmentManager,
    locator: Locator,
) {
    createParcelableFragmentContainer(
        contentCreator =
        BusinessTripExpenseParticipantsFragmentContentCreator()
    ).show(
        fragmentManager,
        locator.horizontalLocator,
        locator.verticalLocator
    )
}
