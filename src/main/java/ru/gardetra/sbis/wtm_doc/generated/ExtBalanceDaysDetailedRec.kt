/*
 * Parcelable record pairing a title with a fractional Float day count; both default to empty and
 * zero.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ExtBalanceDaysDetailedRec (
    var title: String = "",
    var days: Float = 0f
) : Parcelable
