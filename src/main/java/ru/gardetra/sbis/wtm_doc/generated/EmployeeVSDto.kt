/*
 * Describes one employee's row in a vacation schedule: the employee, an optional vacation balance,
 * planned and actual intervals, unwanted dates, blocking state and display style. Every collection
 * and nested object defaults to an empty or default instance, so only id is required.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class EmployeeVSDto (
    var id: UUID,
    var chainId: Long? = null,
    var parent: ParcelableTuple2<UUID, Long>? = null,
    var employee: EmployeeDto = EmployeeDto(),
    var vacationBalance: VacationBalanceDto? = null,
    var planIntervals: ArrayList<PlanIntervalDto> = arrayListOf(),
    var factIntervals: ArrayList<FactIntervalDto> = arrayListOf(),
    var unwantedDays: ArrayList<IntervalDto<Date>> = arrayListOf(),
    var blockingState: BlockingState = BlockingState(),
    var styleType: StyleType = StyleType.SINGLE,
    var userIconIsHidden: Boolean = false
): IdentifierProtocol<ParcelableTuple2<UUID, Long>> {
    /**
     * Builds a new (id, chainId) pair on each read. The unchecked cast turns the nullable Long?
     * argument into Long without any runtime check.
     */
    @Suppress("UNCHECKED_CAST")
    override val identifier: ParcelableTuple2<UUID, Long>
        get() = ParcelableTuple2(id, chainId) as ParcelableTuple2<UUID, Long>
}
