package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Данные о периодах должности
 * @property accountPeriodsByPositions Данные периода
 */
@Keep
data class AccountPeriodsDto(var accountPeriodsByPositions: ArrayList<PositionWithPeriodsDto> = ArrayList<PositionWithPeriodsDto>()) {
}
