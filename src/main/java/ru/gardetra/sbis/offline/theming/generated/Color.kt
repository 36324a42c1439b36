/*
 * Wraps a color as a code string, empty by default, with a Parcelize-generated Parcelable.
 */
package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Color(var code: String = "") : Parcelable
