/*
 * A Parcelable amount with a separate sign text. Both have defaults, so it can be built with no
 * arguments.
 */
package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SumWithSign (
   var sum: Double = 0.0,
   var sign: String = ""
) : Parcelable
