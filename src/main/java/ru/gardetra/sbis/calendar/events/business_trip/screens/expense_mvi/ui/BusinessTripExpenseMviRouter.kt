/*
 * Navigation contract for the business trip expense screen: a Fragment router that opens the
 * daily-allowance dialog for an expense, or the participants screen anchored to a view.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped

/**
 * @see BusinessTripExpenseMviRouterImpl
 */
interface BusinessTripExpenseMviRouter : Router<Fragment> {
    fun openCityDialog(expense: BTExpenseGrouped, isEditable: Boolean, isTotalSumLocked: Boolean)

    fun openParticipantsScreen(viewId: Int)
}
