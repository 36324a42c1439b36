/*
 * Parcelable reminder holding a Long time and an on/off flag; both are required.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Reminder(var time: Long, var isActive: Boolean) : Parcelable
