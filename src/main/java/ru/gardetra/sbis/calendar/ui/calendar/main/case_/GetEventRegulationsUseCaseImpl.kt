/*
 * Produces a flow of regulation lists for one document type. The first value is the active
 * regulations of that type. After that, each data-refresh notification with UUIDs adds a refreshed
 * list covering only those UUIDs. The refresh subscription is made before the initial load, so
 * refreshes during the load still reach the channel. All work runs on the IO dispatcher.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main.case_

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationCallback
import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.regulation.generated.RefreshEventPayload
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.regulation.generated.RegulationFilter

/** @SelfDocumented */
class GetEventRegulationsUseCaseImpl : GetEventRegulationsUseCase {

    override suspend operator fun invoke(docTypeString: String): Flow<ArrayList<Regulation>> = callbackFlow {
        val subscription = IRegulation.instance().dataRefreshed().subscribe(
            object : DataRefreshedIRegulationCallback() {
                override fun onEvent(refreshPayload: RefreshEventPayload) {
                    // Notifications with no UUIDs are ignored and send nothing.
                    if (refreshPayload.uuids.isNotEmpty()) {
                        val filter = RegulationFilter().apply {
                            uuids = refreshPayload.uuids
                            withoutInactive = true
                        }
                        val result = IRegulation.instance().refresh(filter).result
                        // The callback cannot suspend, so it blocks its thread until the channel
                        // takes the value.
                        channel.trySendBlocking(result)
                    }
                }
            })
        val filter = RegulationFilter().apply {
            withoutInactive = true
            docTypes = arrayListOf(docTypeString)
        }
        try {
            val result = IRegulation.instance().list(filter).result
            channel.send(result)
        } catch (e: Throwable) {
            // If the load fails, awaitClose is never reached, so its cleanup would not run; the
            // subscription is disabled here before rethrowing.
            subscription.disable()
            throw e
        }

        // Keeps the flow open for refresh events until the collector cancels, then drops the
        // subscription.
        awaitClose {
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)
}
