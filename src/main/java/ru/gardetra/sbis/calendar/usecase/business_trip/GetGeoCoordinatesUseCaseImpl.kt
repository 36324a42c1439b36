/*
 * Turns two callback-based geocoding requests on the command wrapper into cold Flows running on
 * the I/O dispatcher. Each collection subscribes to the completion event, enables that
 * subscription and only then sends the request. The flow emits at most one value and then
 * completes.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController
import ru.gardetra.sbis.wtm_doc.generated.GeoCoordinate

/**
 * Реализация интерфейса [GetGeoCoordinatesUseCase].
 *
 * @param commandWrapper Репозиторий зависимости от LegacyLib
 * @param ioDispatcher Корутин-диспатчер для работы с потоками I/O
 */
class GetGeoCoordinatesUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : GetGeoCoordinatesUseCase {

    /** @SelfDocumented */
    override fun getAddress(latitude: Double, longitude: Double): Flow<String> =
        callbackFlow {
            val subscription = commandWrapper.subscribeGetAddressCompletedEvent(
                object : BusinessTripController.GetAddressCompletedCallback() {
                    override fun onEvent(geoCoord: GeoCoordinate, address: String?) {
                        // A null address sends nothing, so the flow completes without emitting.
                        address?.let { channel.trySendBlocking(it) }
                        // Closing after the first event ends the flow and lets awaitClose run.
                        channel.close()
                    }
                }
            )
            // Enabling before the request is sent means the callback is already listening when the
            // result arrives.
            subscription.enable()
            commandWrapper.getAddress(latitude, longitude)
            // Suspends until the channel closes or the collector cancels, then disables the
            // subscription in either case.
            awaitClose { subscription.disable() }
        }.flowOn(ioDispatcher)


    /** @SelfDocumented */
    override fun getCoordinates(address: String): Flow<GeoCoordinate> =
        callbackFlow {
            val subscription = commandWrapper.subscribeGetCoordinatesCompletedEvent(
                object : BusinessTripController.GetCoordinatesCompletedCallback() {
                    override fun onEvent(address: String, geoCoord: GeoCoordinate?) {
                        // A null coordinate sends nothing, so collectors see an empty flow.
                        geoCoord?.let { channel.trySendBlocking(it) }
                        channel.close()
                    }
                }
            )
            subscription.enable()
            commandWrapper.getCoordinates(address)
            awaitClose { subscription.disable() }
        }.flowOn(ioDispatcher)
}
