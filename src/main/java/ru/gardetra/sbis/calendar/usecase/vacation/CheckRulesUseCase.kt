/*
 * Turns one rules check for a document into a Flow that emits the first result reported by the
 * controller's checkRulesUpdated event and then completes. The callback is disabled when the flow
 * closes, when it is cancelled, or when starting the check throws. The work runs on
 * Dispatchers.IO.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController

class CheckRulesUseCase {
    private val controller by lazy { DependencyProvider.create { VacationController.instance() } }

    operator fun invoke(docUuid: UUID): Flow<CheckRulesResult> =
        callbackFlow {
            // The subscription is made before checkRules is called, so a result reported during
            // that call is still caught.
            val subscription = controller.get().checkRulesUpdated().subscribe(object : VacationController.CheckRulesUpdatedCallback() {
                override fun onEvent(result: CheckRulesResult) {
                    trySendBlocking(result)
                    close()
                }
            })
            try {
                controller.get().checkRules(docUuid)
            } catch (e: Throwable) {
                subscription.disable()
                throw e
            }
            awaitClose { subscription.disable() }
        }.flowOn(Dispatchers.IO)

}
