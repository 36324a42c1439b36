package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Фильтр должностей.
 *
 */
@Keep
@Parcelize
data class PositionFilter(
    var personUuid: UUID,
    var chainId: Long? = null,
    var onlyMain: Boolean = false,
    var withSchedule: Boolean = true,
    var dateOn: Date = Date(),
    var detailChains: Boolean = true,
    var needDepartmentName: Boolean = false,
) : Parcelable
