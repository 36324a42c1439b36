/*
 * Wraps the callback-based online rules check of WTRulesFacade in a cold Flow that emits one pair,
 * either a result or an error, and then completes. Each collection starts its own request on the
 * IO dispatcher. If the collector cancels early, awaitClose cancels the request.
 */
package ru.gardetra.sbis.calendar.docs.rules.usecase

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.wtm_doc.generated.AsyncResultCallBackOfCheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade

internal class CheckRulesCommonUseCase() {

    operator fun invoke(docType: String, docUuid: UUID): Flow<Pair<CheckRulesResult?, ErrorInfo?>> =
        callbackFlow<Pair<CheckRulesResult?, ErrorInfo?>> {

            val callback = object : AsyncResultCallBackOfCheckRulesResult {

                override fun onError(errorInfo: ErrorInfo) {
                    // Exactly one value of the pair is set. close ends the flow after this single
                    // emission and lets awaitClose return.
                    trySendBlocking(Pair(null, errorInfo))
                    close()
                }

                override fun onDone(result: CheckRulesResult) {
                    trySendBlocking(Pair(result, null))
                    close()
                }
            }

            // The request handle is kept so that awaitClose can cancel it.
            val request = WTRulesFacade.instance(docType).checkRulesOnline(docUuid,callback)

            // This block runs both after a callback closes the channel and when the collector
            // cancels, so cancel is also called on a request that has already finished.
            awaitClose {
                request.cancel()
            }
        }.flowOn(Dispatchers.IO)
}
