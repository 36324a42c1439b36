/*
 * Parcelable document descriptor with an optional UUID, a name and a required flag.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class DocumentInfo(
    val uuid: UUID?,
    val name: String,
    val isRequired: Boolean
) : Parcelable
