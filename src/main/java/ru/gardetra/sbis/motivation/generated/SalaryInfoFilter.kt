/*
 * Filter by person, settlement type and range; every default-built instance gets a new random
 * person UUID.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SalaryInfoFilter (
    var personUuid: UUID = UUID.randomUUID(),
    var type: SettlementType = SettlementType.WITH_NDFL,
    var range: RangeType = RangeType.CURRENT
)
