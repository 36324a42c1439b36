/*
 * Builds the participants content on request; because it has no fields, it can be parcelled into
 * the container's state and recreated.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator

@Parcelize
internal class BusinessTripExpenseParticipantsFragmentContentCreator :
    ContentCreator<BusinessTripExpenseParticipantsFragmentContent>, Parcelable {
    override fun createContent(): BusinessTripExpenseParticipantsFragmentContent {
        return BusinessTripExpenseParticipantsFragmentContent()
    }
}
