/*
 * Pairs a Color with an integer length percentage, which default to an empty code and 0.
 */
package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ColorStop(var color: Color = Color(),
                     var lengthPercentage: Int = 0) : Parcelable
