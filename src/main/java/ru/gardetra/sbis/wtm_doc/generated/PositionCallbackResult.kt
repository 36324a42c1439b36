/*
 * Parcelable data class pairing a PositionFilter with its matching positions, which default to an
 * empty list.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class PositionCallbackResult (
    public var filter: PositionFilter,
    public var positions: ArrayList<PositionDto> = ArrayList<PositionDto>(),
) : Parcelable
