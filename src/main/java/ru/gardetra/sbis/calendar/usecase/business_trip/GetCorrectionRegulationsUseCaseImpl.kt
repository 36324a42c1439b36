/*
 * Streams regulations for one document type, emitting the initial list and then the result of each
 * refresh event by uuid until collection stops. Each collection subscribes anew, and flowOn runs
 * the producer on ioDispatcher.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationCallback
import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.regulation.generated.RefreshEventPayload
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.regulation.generated.RegulationFilter

class GetCorrectionRegulationsUseCaseImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : GetCorrectionRegulationsUseCase {

    override suspend fun invoke(docTypeString: String): Flow<ArrayList<Regulation>> = callbackFlow {

        // The subscription is made before the initial list call, so refresh events raised during
        // that call are not lost.
        val callback = IRegulation.instance().dataRefreshed().subscribe(
            object : DataRefreshedIRegulationCallback() {
                @Throws(SbisException::class)
                override fun onEvent(param: RefreshEventPayload) {

                    // An event with no uuids emits nothing; otherwise only the regulations with
                    // those uuids are refreshed and sent.
                    if (param.uuids.isNotEmpty()) {
                        val refreshResult = IRegulation.instance().refresh(
                            filter = RegulationFilter().apply {
                                uuids = param.uuids
                            }
                        )
                        trySendBlocking(refreshResult.result)
                        return
                    }
                }
            }
        )

        try {
            val listResult = IRegulation.instance().list(
                filter = RegulationFilter().apply {
                    docTypes = arrayListOf(docTypeString)
                }
            )
            send(listResult.result)
        } catch (e: Throwable) {
            // Disables the subscription before rethrowing, because awaitClose is never reached;
            // the exception ends the flow.
            callback.disable()
            throw e
        }

        // Keeps the producer alive until the collector cancels or the channel closes, then
        // disables the subscription.
        awaitClose {
            callback.disable()
        }
    }.flowOn(ioDispatcher)
}
