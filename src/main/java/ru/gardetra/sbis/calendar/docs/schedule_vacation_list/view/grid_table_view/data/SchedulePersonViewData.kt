package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceDto

/**
 * Данные для конкретного расписания конкретного сотрудника в рамках табеля.
 * [lastYellowLength] - количество авансовых дней, которые находятся в желтых ячейках, на конец подсчета.
 */
@Parcelize
class SchedulePersonViewData(
    val profile: Profile,
    val isVerified: Boolean?,
    val advance: String,
    val vacPeriodInfo: VacationBalanceDto?,
    val isWarningAdvance: Boolean = false,
    val lastYellowLength: Int = 0,
    val isHired: Boolean = true
) : Parcelable
