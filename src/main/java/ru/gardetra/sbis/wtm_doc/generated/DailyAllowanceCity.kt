/*
 * A Parcelable per-city entry whose fields default to an empty string or zero, so a no-argument
 * instance is valid.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DailyAllowanceCity(var city: String = "",
var days: Int = 0,
var dailyAmount: Double = 0.0,
var amount: Double = 0.0) : Parcelable
