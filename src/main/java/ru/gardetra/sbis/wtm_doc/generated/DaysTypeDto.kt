/*
 * Pairs a DaysType with a comment and a fractional day count that defaults to null.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DaysTypeDto(var type: DaysType = DaysType.BASE,
var comment: String = "",
var days: Double? = null) : Parcelable
