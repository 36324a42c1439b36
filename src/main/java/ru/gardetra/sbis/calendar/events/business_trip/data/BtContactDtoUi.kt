/*
 * Parcelable contact entry whose value field is what BtAssigneeDtoUi.asContactsString joins.
 */
package ru.gardetra.sbis.calendar.events.business_trip.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BtContactDtoUi(
    var id: Long,
    var type: Int,
    var value: String,
    var comment: String,
) : Parcelable
