/*
 * Holds one employee position as a parcelable list item: organization and position names,
 * available days, an optional balance and clickability, with an identifier derived from the chain
 * id.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceDto

/**
 * Данные позиции сотрудника
 */
@Parcelize
data class ScheduleVacationSinglePosition(
    val chainId: Long?,
    val orgId: Long?,
    val positionName: String,
    val orgName: String,
    val isMainPosition: Boolean,
    val availableDays: Int?,
    val periods: VacationBalanceDto? = null,
    val isClickable: Boolean = true
) : ScheduleVacationSingleAdapterItem, Parcelable {
    /**
     * Derived from chainId alone, so a null chainId yields the text "null" and positions sharing a
     * chain id share an identifier.
     */
    val id = chainId.toString()
}
