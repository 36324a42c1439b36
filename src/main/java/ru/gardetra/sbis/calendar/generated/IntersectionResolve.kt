/*
 * Pairs a display title with a way to resolve intersections, and can be passed between Android
 * components as a Parcelable.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class IntersectionResolve(
    var title: String = "",
    var type: IntersectionResolveType = IntersectionResolveType.FILL_GAPS,
) : Parcelable
