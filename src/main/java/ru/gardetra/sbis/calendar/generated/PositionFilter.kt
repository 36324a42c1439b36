/*
 * Mutable parcelable set of options keyed by one person's UUID.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Only personUuid is required; dateOn defaults to the creation time of each instance.
 */
@Keep
@Parcelize
data class PositionFilter(var personUuid: UUID, var chainId: Long? = null, var onlyMain: Boolean = false, var withSchedule: Boolean = true, var dateOn: Date = Date(), var detailChains: Boolean = false) : Parcelable
