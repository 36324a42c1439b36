/*
 * Carries a person UUID and a start-to-end date pair, plus an optional chain id and document UUID
 * that default to null, as a Parcelable value.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VacIntersectionFilter(
        var personUuid: java.util.UUID,
        var chainId: kotlin.Long? = null,
        var startDate: java.util.Date,
        var endDate: java.util.Date,
        var docUuid: java.util.UUID? = null
) : Parcelable
