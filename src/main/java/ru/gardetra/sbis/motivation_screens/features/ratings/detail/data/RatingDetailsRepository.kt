/*
 * Supplies the rating details screen with a live header and two expand actions, all run on the
 * injected IO dispatcher. The header flow reloads the header from the rating controller whenever
 * an internal update flow ticks. That flow ticks once at subscription and again whenever the
 * controller reports a change for the same rating id. The expand calls forward the filter's person
 * UUID and rating id to the API controller.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.data

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.motivation.generated.ApiRatingDetailsController
import ru.gardetra.sbis.motivation.generated.RatingController
import ru.gardetra.sbis.motivation.generated.RatingUpdatedCallback
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.RatingHeader
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.header.RatingHeaderMapper

import timber.log.Timber

class RatingDetailsRepository(
    private val controller: RatingController,
    private val apiController: ApiRatingDetailsController,
    private val headerMapper: RatingHeaderMapper = RatingHeaderMapper(controller),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    fun getHeaderImage(filter: RatingDetailsFilter): Flow<RatingHeader> {
        return flow {
            var hasLoadedHeader = false
            // Each tick starts a fresh load. Collection is sequential, so ticks that arrive during
            // a slow load wait in the callback flow's buffer.
            observeHeaderUpdates(filter.ratingId).collect {
                val header = try {
                    headerMapper.map(controller.getRatingHeader(filter.personUUID, filter.ratingId))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the generic Exception branch so that branch
                    // never swallows it.
                    throw e
                } catch (e: Exception) {
                    // The first load must fail loudly; later refresh errors are only logged
                    if (!hasLoadedHeader) {
                        throw e
                    }
                    Timber.e(e)
                    // Only this tick emits nothing. The last header stays current, and the next
                    // update event tries the load again.
                    return@collect
                }
                hasLoadedHeader = true
                emit(header)
            }
        }.flowOn(ioDispatcher)
    }

    suspend fun expandMiddle(filter: RatingDetailsFilter) {
        withContext(ioDispatcher) {
            apiController.expandMiddle(filter.personUUID, filter.ratingId)
        }
    }

    suspend fun expandBottom(filter: RatingDetailsFilter) {
        withContext(ioDispatcher) {
            apiController.expandBottom(filter.personUUID, filter.ratingId)
        }
    }

    private fun observeHeaderUpdates(currentRatingId: Long): Flow<Unit> = callbackFlow {
        val observable = controller.ratingUpdated()
        val subscription = observable.subscribe(
            object : RatingUpdatedCallback() {
                /** @SelfDocumented */
                override fun onEvent(ratingId: Long) {
                    if (ratingId == currentRatingId) {
                        trySend(Unit)
                    }
                }
            }
        ).also { it.enable() }
        // This first tick loads the header as soon as collection starts, without waiting for an
        // update event.
        trySend(Unit)
        // Disabling the subscription when the collector stops keeps the callback from outliving
        // the flow.
        awaitClose { subscription.disable() }
    }
}
