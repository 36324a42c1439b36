/*
 * Mutable filter passed to SalaryDetailsCollectionProvider.get; data class equality compares all
 * four fields.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class SalaryDetailsFilter(
    var month: Date,
    var type: SettlementType,
    var personUuid: UUID,
    var showMore: ShowMoreStatus
)
