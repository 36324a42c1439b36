/*
 * Parcelable payload passed to DataRefreshedCallback: the filter, the sorted vacations, a sync
 * error code that defaults to NONE, and an optional message.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VacationByYearResult(
    var filter: VacationByYearFilter,
    var vacations: VacationsByYearSorted,
    var syncErrorCode: SyncErrorCode = SyncErrorCode.NONE,
    var errorMessage: String? = null
): Parcelable
