/*
 * Adapts the generated salary-details month controller to the MonthsRepository contract for one
 * person. The list and refresh calls pass the stored person UUID on to the controller, and refresh
 * events are turned into a plain callback.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.month.data

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.motivation.generated.SalaryDetailsMonthController
import ru.gardetra.sbis.motivation.generated.SalaryDetailsMonthsRefreshedCallback
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthsRepository
import ru.gardetra.sbis.platform.generated.Subscription

internal class PayslipMonthRepository(
    private val controller: SalaryDetailsMonthController,
    private val personUUID: UUID,
) : MonthsRepository {

    override fun list(): List<Date> = controller.list(personUUID)

    override fun refresh(): List<Date> = controller.refresh(personUUID)

    /**
     * The caller owns the returned Subscription. The callback fires on each months-refreshed
     * event, and no person filter is applied here.
     */
    override fun setRefreshCallback(callback: () -> Unit): Subscription =
        controller.salaryDetailsMonthsRefreshed().subscribe(
            object : SalaryDetailsMonthsRefreshedCallback() {
                override fun onEvent() {
                    callback()
                }
            }
        )
}
