/*
 * Parcelable holder that pairs an edit-permission flag with an optional RpDocument, so both travel
 * together in Android bundles.
 */
package ru.gardetra.sbis.calendar.events.business_trip.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.docflow.generated.RpDocument

@Parcelize
data class BtExpenseInfoDtoUi(
    val canEdit: Boolean,
    val rpDocument: RpDocument?
) : Parcelable
