/*
 * Holds the person and month a payslip is shown for, and combines them with a settlement type and
 * a show-more status into the filter object of the generated controller library.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model

import android.os.Parcelable

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation.generated.SalaryDetailsFilter
import ru.gardetra.sbis.motivation_screens.features.common.show_more.ShowMoreStatus

@Parcelize
data class PayslipFilter(
        val personUUID: UUID,
        val month: Date
) : Parcelable {

    /**
     * Создать фильтр библиотеки контроллера.
     */
    fun toControllerFilter(
        settlementType: SettlementType,
        showMoreStatus: ShowMoreStatus
    ): SalaryDetailsFilter = SalaryDetailsFilter(
        month,
        settlementType.controllerType,
        personUUID,
        showMoreStatus.controllerType
    )
}
