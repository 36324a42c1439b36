/*
 * Reads a business trip through the command wrapper in three ways. invoke registers a
 * read-complete callback, runs a direct read, and sends both the direct result and every later
 * callback result into one flow. invokeRead returns only the direct read and fails when it is
 * null. invokeSubscribe only listens for callbacks. Both flows run on ioDispatcher and stay open
 * until the collector cancels, at which point the subscription is disabled.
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
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import timber.log.Timber

/**
 * Реализация [ReadBusinessTripUseCase].
 */
class ReadBusinessTripUseCaseImpl(
    private val businessTripCommandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ReadBusinessTripUseCase {
    /**
     * Произвести чтение [btUuid].
     * @param btUuid идентификатор командировки, который нужно прочитать.
     * @param btEventUuid идентификатор версии командировки, может быть null.
     */
    override suspend operator fun invoke(
        btUuid: UUID,
        btEventUuid: UUID?,
        docTypeString: String
    ): Flow<Pair<BusinessTripDto, SyncErrorCode>> = callbackFlow {
        // Millisecond timestamp shared by the callback and the direct read, so both logged
        // durations count from the start of invoke: a nanoTime of 5_000_000_000 gives 5000.
        val startTime = System.nanoTime() / 1_000_000

        // The callback is registered before the read, so results delivered while read runs also
        // reach the flow.
        val readSubscription = businessTripCommandWrapper.readComplete(object : BusinessTripController.ReadCompleteCallback(){
            override fun onEvent(btDto: BusinessTripDto?, btSyncErrorCode: SyncErrorCode, errorMessage: String?) {
                // Each callback event logs its time since startTime, not since the previous event.
                val endTime = System.nanoTime() / 1_000_000
                logResult(btDto, endTime - startTime)
                // This runs on the callback's thread. trySendBlocking blocks that thread while the
                // channel buffer is full instead of dropping the value. A null result sends nothing.
                btDto?.let { trySendBlocking(it to btSyncErrorCode) }
            }
        })
        readSubscription.enable()

        // If read throws, awaitClose is never reached, so the subscription is disabled here before
        // rethrowing. The exception then ends the flow.
        val result = try {
            businessTripCommandWrapper.read(
                btUUID = btUuid,
                btEventUuid = btEventUuid,
                docTypeString = docTypeString
            )
        } catch (e: Throwable) {
            readSubscription.disable()
            throw e
        }

        val endTime = System.nanoTime() / 1_000_000
        logResult(result, endTime - startTime)

        // A null direct result sends nothing, but the flow still waits for callback results.
        if (result != null) {
            // The direct result is always paired with NONE. send suspends while the channel buffer
            // is full.
            send(result to SyncErrorCode.NONE)
        }

        // Suspends until the collector cancels or the channel closes, so this flow never completes
        // on its own. The subscription is disabled only then.
        awaitClose { readSubscription.disable() }
    }.flowOn(ioDispatcher)

    /**
     * Произвести чтение [btUuid].
     * @param btUuid идентификатор командировки, который нужно прочитать.
     * @param btEventUuid идентификатор версии командировки, может быть null.
     */
    override suspend fun invokeRead(
        btUuid: UUID,
        btEventUuid: UUID?,
        docTypeString: String
    ): Pair<BusinessTripDto, String> = withContext(ioDispatcher){
        val startTime = System.currentTimeMillis()
        // A null read throws IllegalStateException whose message names btUuid.
        val result = checkNotNull(businessTripCommandWrapper.read(
            btUUID = btUuid,
            btEventUuid = btEventUuid,
            docTypeString = docTypeString
        )) { "BusinessTrip.read: no business trip $btUuid" }

        Timber.d("BusinessTrip.read: Execution time for read is ${System.currentTimeMillis() - startTime}, result is $result")
        // The error part is always empty on this path.
        return@withContext (result to "")
    }

    /**
     * Подписаться на результат чтения.
     */
    override fun invokeSubscribe(): Flow<Pair<BusinessTripDto, SyncErrorCode>> = callbackFlow {
        // Registers the same kind of callback as invoke but logs no timing, and no read is started
        // here.
        val readSubscription = businessTripCommandWrapper.readComplete(object : BusinessTripController.ReadCompleteCallback(){
            override fun onEvent(btDto: BusinessTripDto?, btSyncErrorCode: SyncErrorCode, errorMessage: String?) {
                btDto?.let { trySendBlocking(it to btSyncErrorCode) }
            }
        })
        readSubscription.enable()

        // Keeps listening until the collector cancels, then disables the subscription.
        awaitClose { readSubscription.disable() }
    }.flowOn(ioDispatcher)

    /**
     * Shared by the callback and the direct read in invoke. A null btDto is printed as null.
     */
    internal fun logResult(btDto: BusinessTripDto?, time: Long) {
        Timber.d("BusinessTrip.read: Execution time for read is $time, result is $btDto")
    }
}
