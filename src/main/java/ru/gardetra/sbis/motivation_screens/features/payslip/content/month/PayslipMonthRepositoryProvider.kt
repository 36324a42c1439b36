/*
 * Parcelable source of the months repository for the payslip month pager. It keeps only the person
 * UUID, so it can travel in saved state.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.month

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation.generated.SalaryDetailsMonthController
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthRepositoryProvider
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthsRepository
import ru.gardetra.sbis.motivation_screens.features.payslip.content.month.data.PayslipMonthRepository

@Parcelize
class PayslipMonthRepositoryProvider(
    private val personUUID: UUID,
) : MonthRepositoryProvider, Parcelable {
    /**
     * A custom getter, so each read builds a new PayslipMonthRepository on the controller instance
     * instead of caching one.
     */
    override val repository: MonthsRepository
        get() = PayslipMonthRepository(
        controller = SalaryDetailsMonthController.instance(),
        personUUID = personUUID,
    )
}
