/*
 * A Parcelable holder for an optional total amount and a mutable list of per-city entries.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Keep
@Parcelize
data class DailyAllowance(var amount: Double? = null,
var cities: ArrayList<DailyAllowanceCity> = arrayListOf()) : Parcelable
