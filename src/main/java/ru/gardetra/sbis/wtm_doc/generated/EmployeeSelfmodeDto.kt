/*
 * Holds one employee's self-mode data as a mutable Parcelable record: position, organization,
 * blocking state, plan intervals, vacation rules, deviations, balance and compensations, each with
 * a default.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EmployeeSelfmodeDto(
    var positionId: Long = 0,
    var positionName: String = "",
    var chainId: Long? = null,
    var orgName: String? = null,
    var blockingState: BlockingState = BlockingState(),
    var totalCount: Long = 0,
    var planIntervalsDto: ArrayList<PlanIntervalDto> = ArrayList(),
    var vacationRulesDto: ArrayList<VacationRuleDto> = ArrayList(),
    var vacationRuleDeviationsDto: ArrayList<VacationRuleDto> = ArrayList(),
    var vacationBalance: VacationBalanceDto? = null,
    var compensations: ArrayList<CompensationDto> = ArrayList(),
) : Parcelable
