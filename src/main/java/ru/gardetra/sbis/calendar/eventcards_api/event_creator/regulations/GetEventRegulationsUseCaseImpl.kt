/*
 * Streams the active regulations of one document type: first the full list, then, after each
 * refresh event that carries uuids, the refreshed entries for those uuids. The service
 * subscription lasts until the collector cancels, and the flow runs on the IO dispatcher.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.regulations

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

internal class GetEventRegulationsUseCaseImpl : GetEventRegulationsUseCase {
    override suspend fun invoke(docTypeString: String): Flow<ArrayList<Regulation>> =
        callbackFlow {
            // Subscribing first lets refresh events raised during the initial list call reach the
            // channel too.
            val subscription = IRegulation.instance().dataRefreshed().subscribe(object : DataRefreshedIRegulationCallback() {
                override fun onEvent(param: RefreshEventPayload) {
                    if (param.uuids.isNotEmpty()) {
                        // Blocks the service's callback thread until the channel accepts the list.
                        channel.trySendBlocking(IRegulation.instance().refresh(
                            RegulationFilter().apply {
                                uuids = param.uuids
                                withoutInactive = true
                                docTypes = arrayListOf(docTypeString)
                            }
                        ).result)
                    }
                }
            })

            try {
                channel.send(IRegulation.instance().list(RegulationFilter().apply {
                    withoutInactive = true
                    docTypes = arrayListOf(docTypeString)
                }).result)
            } catch (e: Throwable) {
                // If the initial list call fails, awaitClose is never reached, so the subscription
                // is disabled here before rethrowing.
                subscription.disable()
                throw e
            }

            awaitClose { subscription.disable() }
        }.flowOn(Dispatchers.IO)
}
