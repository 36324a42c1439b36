/*
 * Parcelable pair of a text and its DurvTextColor, which defaults to ACCENT when omitted.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ColoredText(

    var text: String,

    var enumColor: DurvTextColor = DurvTextColor.ACCENT
) : Parcelable
