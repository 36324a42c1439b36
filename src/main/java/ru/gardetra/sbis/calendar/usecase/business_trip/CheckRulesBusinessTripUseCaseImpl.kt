/*
 * Adapts the callback-based rule check for one business trip into a cold Flow. Each collection
 * calls checkRules on the rules facade, forwards the callback's outcome into the flow's channel,
 * and disposes the returned subscription once collection ends. Upstream work runs on ioDispatcher.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.AsyncResultCallBackOfCheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult

internal class CheckRulesBusinessTripUseCaseImpl(
    private val businessTripCommandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher : CoroutineDispatcher = Dispatchers.IO
) : CheckRulesBusinessTripUseCase {

    override suspend fun invoke(btUuid: UUID): Flow<Pair<CheckRulesResult?, String>> {
        return callbackFlow {
            val subscription = businessTripCommandWrapper.getRulesFacade().checkRules(
                btUuid,
                object : AsyncResultCallBackOfCheckRulesResult {
                    override fun onDone(result: CheckRulesResult) {
                        // Success pairs the result with an empty message, while the error branch
                        // sends null with the user message, so the first element of the pair tells
                        // the two outcomes apart.
                        trySendBlocking(result to "")
                    }

                    override fun onError(e: ErrorInfo) {
                        trySendBlocking(null to e.userMessage)
                    }
                }
            )
            // Suspends until the collector cancels, then disposes the subscription.
            awaitClose {
                subscription.dispose()
            }
        }.flowOn(ioDispatcher)
    }
}
