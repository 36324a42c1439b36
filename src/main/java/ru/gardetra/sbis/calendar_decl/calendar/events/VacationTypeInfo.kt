/*
 * Parcelable holder pairing a vacation type and name with the calling screen type; extReason and
 * orgId default to null.
 */
package ru.gardetra.sbis.calendar_decl.calendar.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VacationTypeInfo (
    val type : VacationType,
    val name : String,
    val callingScreenType: CallingScreenType,
    val extReason : Short? = null,
    val orgId : Long? = null
) : Parcelable
