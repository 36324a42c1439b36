/*
 * Parcelable parameter pairing an EventDto with an optional IntersectionResolveType, null unless
 * given.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CreateParameter(

    var uiEvent: EventDto,

    var intersectionResolveType: IntersectionResolveType? = null
) : Parcelable
