/*
 * A Parcelable factory that the container stores in order to create the participants content. It
 * has no fields, so nothing extra is written to the parcel.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator

/**
 * [ContentCreator] для [BusinessTripExpenseParticipantsFragmentContent].
 */
@Parcelize
internal class BusinessTripExpenseParticipantsFragmentContentCreator :
    ContentCreator<BusinessTripExpenseParticipantsFragmentContent>, Parcelable {

    override fun createContent(): BusinessTripExpenseParticipantsFragmentContent =
        BusinessTripExpenseParticipantsFragmentContent()
}
