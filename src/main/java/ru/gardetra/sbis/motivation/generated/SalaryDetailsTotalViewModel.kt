/*
 * Total row data: a Money amount plus its settlement type, which defaults to WITH_NDFL.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class SalaryDetailsTotalViewModel(

    var value: Money = Money(),

    var type: SettlementType = SettlementType.WITH_NDFL
)
