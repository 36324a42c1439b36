/*
 * Loads operator break rules for the pause dialog by subscribing to the controller's
 * telephony-rule event, sending the request, and suspending until the first event arrives. The
 * received rules are mapped to BreakRuleData.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.interactor

import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.gardetra.sbis.custom_status.generated.CustomStatusController
import ru.gardetra.sbis.custom_status.generated.OnGetTelephonyRuleCallback
import ru.gardetra.sbis.custom_status.generated.TelephonyRule
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.status.data.model.BreakRuleData

/**
 * Реализация получения данных для отображения в диалоге
 * регистрируемых пауз оператора
 *
 */
internal class LoadPauseDialogDataUseCaseImpl : LoadPauseDialogDataUseCase {

    /**
     * Created on first invoke and reused by later calls.
     */
    private val controller by lazy { CustomStatusController.instance() }

    /**
     * Заполнение диалога данными о паузах оператора
     *
     */
    override suspend operator fun invoke(): List<BreakRuleData> {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<List<BreakRuleData>> {
                var subscription: Subscription? = null
                subscription = controller.onGetTelephonyRule().subscribe(object : OnGetTelephonyRuleCallback() {
                    override fun onEvent(telephonyRules: ArrayList<TelephonyRule>) {
                        // Disabling here makes each call take only the first event before
                        // resuming.
                        subscription?.disable()
                        it.resume(telephonyRules.map { rule -> rule.map() })
                    }
                })
                // If the caller is cancelled before an event, the subscription is disabled as
                // well.
                it.invokeOnCancellation {
                    subscription?.disable()
                }
                // Sent after subscribing, so the reply event already has a listener waiting.
                controller.getTelephonyRule()
            }
        }
    }

    /**
     * Null fields become empty strings.
     */
    private fun TelephonyRule.map() = BreakRuleData(
        callCenterName = callCenterName.orEmpty(),
        valueConsumed = valueConsumed.orEmpty(),
        valueLeft = valueLeft.orEmpty()
    )

}
