/*
 * Filter for a preview: person, date range, vacation type and calling screen, plus optional chain,
 * work and organisation ids.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

/**
 * Only personUuid, dateStart and dateEnd lack defaults, so callers must always supply them.
 */
@Keep
data class PreviewFilter(
    var personUuid: UUID,
    var chainId: Long? = null,
    var dateStart: Date,
    var dateEnd: Date,
    var type: VacationType = VacationType.ANNUAL,
    var commonType: CommonVacationType = CommonVacationType.UNKNOWN,
    var callingScreen: CallingScreenType = CallingScreenType.CALENDAR,
    var editableWorkId: Long? = null,
    var orgId: Long? = null
)
