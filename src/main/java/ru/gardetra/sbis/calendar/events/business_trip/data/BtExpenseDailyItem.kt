/*
 * Carries one daily-expense row (city, multiplier text, styled sum text and mutable widths) as a
 * Parcelable between Android components.
 */
package ru.gardetra.sbis.calendar.events.business_trip.data

import android.os.Parcelable
import android.text.Spannable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize writes the Spannable sum with Parcel.writeValue because it is marked RawValue.
 */
@Parcelize
data class BtExpenseDailyItem(
    val city: String,
    val multiplierText: String,
    val sumText: @RawValue Spannable,
    var sumWidth: Int,
    var multiplierWidth: Int
) : Parcelable
