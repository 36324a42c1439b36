/*
 * Outcome of one position query, holding the filter used, the positions found, a SyncErrorCode and
 * an optional message, which default to an empty list, NONE and null.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PositionByYearResult(
    var filter: ru.gardetra.sbis.wtm_doc.generated.PositionByYearFilter,
    var positions: ArrayList<ru.gardetra.sbis.wtm_doc.generated.PositionByYearDto> = ArrayList(),
    var syncErrorCode: ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode = ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode.NONE,
    var errorMessage: String? = null
): Parcelable
