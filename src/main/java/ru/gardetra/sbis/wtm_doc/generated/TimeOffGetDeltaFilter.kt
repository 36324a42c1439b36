/*
 * Packs the parameters of a time-off delta query: person, time window, type and optional ids.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Parcelize writes its Parcel code from the constructor properties.
 */
@Keep
@Parcelize
data class TimeOffGetDeltaFilter(
    var personUuid: UUID,
    var personId: Long? = null,
    var timeStart: Date,
    var timeEnd: Date,
    var type: TimeOffType = TimeOffType.WITH_PAY,
    var allDayLong: Boolean = false,
    var chainId: Long? = null,
    var documentId: Long? = null
) : Parcelable
