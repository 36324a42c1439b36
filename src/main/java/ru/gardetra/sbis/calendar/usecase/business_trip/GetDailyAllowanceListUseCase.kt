/*
 * Declares two streams over daily allowances: live updates, and a parameterised list paired with a
 * BigDecimal.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceList
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceListParams
import ru.gardetra.sbis.wtm_doc.generated.DailyAllowance

interface GetDailyAllowanceListUseCase {
    operator fun invoke(): Flow<DailyAllowance>
    /**
     * In the implementation, the BigDecimal is the list's total.
     */
    fun getDailyAllowance(params: BTDailyAllowanceListParams): Flow<Pair<BTDailyAllowanceList, BigDecimal>>
}
