/*
 * Serves daily allowances through the business-trip command wrapper: one method maps the wrapper's
 * list flow, the other turns an update callback into a flow that emits the current allowance, then
 * each pushed update.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceList
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceListParams
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController
import ru.gardetra.sbis.wtm_doc.generated.DailyAllowance

class GetDailyAllowanceListUseCaseImpl(private val commandWrapper: BusinessTripCommandWrapper) : GetDailyAllowanceListUseCase {

    /**
     * The wrapper's flow is returned with no dispatcher switch of its own; a missing total counts as zero.
     */
    override fun getDailyAllowance(params: BTDailyAllowanceListParams): Flow<Pair<BTDailyAllowanceList, BigDecimal>> {
        // Destructures each emitted pair and replaces a null total, so (list, null) becomes (list,
        // 0).
        return commandWrapper.getDailyAllowanceList(params).map { (list, sumTotal) -> list to (sumTotal ?: BigDecimal.ZERO) }
    }

    override fun invoke(): Flow<DailyAllowance> {
        return callbackFlow {
            val processor = commandWrapper.dailyAllowanceListUpdated(object : BusinessTripController.DailyAllowanceListUpdatedCallback() {
                override fun onEvent(dailyAllowance: DailyAllowance) {
                    trySendBlocking(dailyAllowance)
                }
            })
            // Enabled before the initial read so updates raised during it are kept.
            processor.enable()
            // The current value is offered unconditionally, and trySend never suspends here.
            trySend(commandWrapper.dailyAllowanceList())
            // On cancellation the subscription is disabled so the callback stops feeding a closed
            // channel.
            awaitClose { processor.disable() }
        }.flowOn(Dispatchers.IO)
    }
}
