/*
 * Bridges the salary controller's data-refreshed and error events into the generic callbacks of
 * DataRefreshedAndErrorSubscription. Both subscriptions open in the init block as soon as the
 * object is built. Their handles go into the overridden fields, where the base class can reach
 * them.
 */
package ru.gardetra.sbis.motivation.feature.common.data

import ru.gardetra.sbis.motivation.generated.DataRefreshedInformationSalary
import ru.gardetra.sbis.motivation.generated.DataRefreshedSalaryCallback
import ru.gardetra.sbis.motivation.generated.ErrorInformationSalary
import ru.gardetra.sbis.motivation.generated.ErrorSalaryCallback
import ru.gardetra.sbis.motivation.generated.MethodSalaryFlags
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.platform.generated.Subscription

class SalaryDataRefreshedAndErrorSubscription(controller: SalaryController = SalaryController.instance())
    : DataRefreshedAndErrorSubscription<MethodSalaryFlags>() {

    override var dataRefreshedSub: Subscription? = null
    override var errorSub: Subscription? = null

    init {
        // Each refresh event passes its method flags and synced months into a CallbackData.
        dataRefreshedSub = controller.dataRefreshedSalary().subscribe(object : DataRefreshedSalaryCallback() {
            override fun onEvent(salary: DataRefreshedInformationSalary) {
                invokeRefreshCallback(CallbackData(salary.methodsFlags, salary.syncMonths))
            }
        })
        errorSub = controller.errorSalary().subscribe(object : ErrorSalaryCallback() {
            override fun onEvent(salary: ErrorInformationSalary) {
                // Error events pass no months, only the flags and the message as errMsg.
                invokeErrorCallback(CallbackData(salary.methodsFlags, errMsg = salary.message))
            }
        })
    }
}
