/*
 * Wraps one ScheduleChangeCode in a parcelable class so the result can pass between Android
 * components.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ScheduleChangeParameter(
    var code: ru.gardetra.sbis.calendar.generated.ScheduleChangeCode
) : Parcelable
