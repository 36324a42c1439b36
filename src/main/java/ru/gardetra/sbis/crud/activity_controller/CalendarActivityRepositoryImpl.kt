/*
 * Passes each repository call straight to the ActivityController taken from controller.get() on
 * every call. list and refresh return the controller's result with haveMore forced to false, and
 * they log the item count of the first day. isAnotherActivityAvailable turns the controller's
 * event stream and its synchronous query into a cold Flow. The subscription is made before the
 * query, and the Flow runs on Dispatchers.IO.
 */
package ru.gardetra.sbis.crud.activity_controller

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import org.joda.time.LocalDateTime

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.calendar.generated.ActivityController
import ru.gardetra.sbis.calendar.generated.ActivityFilter
import ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.generated.IsAnotherActivityAvailableCallbackParameter
import ru.gardetra.sbis.calendar.generated.LastActivityDto
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Has no state of its own besides the provider, so every method depends only on what the
 * controller holds.
 */
internal class CalendarActivityRepositoryImpl(
    private val controller: DependencyProvider<ActivityController>
) : CalendarActivityRepository {

    override fun addActivity(
        activityType: NewMapActivityType, latitude: Double, longitude: Double,
        photos: java.util.ArrayList<String>
    ) = controller.get().addActivity(activityType, latitude, longitude, photos)

    override fun getActivityFixationAvailability() = controller.get().isActivityFixationAvailable()

    override fun getLastActivityFilter(): ActivityTypeForFilter? = controller.get().getLastTypeForFilter()

    override fun isAnotherActivityAvailable(profileUuid: UUID?): Flow<Boolean> {
        // Because of flowOn(Dispatchers.IO), the subscription and the blocking controller calls
        // run off the collector's dispatcher; each collection makes a new subscription.
        return callbackFlow {
            // The subscription is made before the initial query, so an update that arrives while
            // the query runs is still delivered.
            val subscription = controller.get().abilityAnotherActivityUpdated()
                .subscribe(object : ActivityController.AbilityAnotherActivityUpdatedCallback() {
                    override fun onEvent(isCorrectUidParams: IsAnotherActivityAvailableCallbackParameter) {
                        // Only events for the requested profile pass; a null profileUuid matches
                        // only events whose personUuid is also null.
                        if (isCorrectUidParams.personUuid == profileUuid) {
                            // Blocks the controller's callback thread until the channel takes the
                            // value.
                            trySendBlocking(isCorrectUidParams.isAnotherActivityAvailable)
                        }
                    }
                })
            try {
                // The current value is emitted first, but only when the controller returns
                // non-null; otherwise the collector waits for the first matching event.
                controller.get().isAnotherActivityAvailable(profileUuid)?.apply { send(this) }
            } catch (e: Throwable) {
                // If the query throws, awaitClose is never reached, so the subscription is
                // disabled here before the exception ends the Flow.
                subscription.disable()
                throw e
            }
            // Keeps the Flow open until the collector cancels, then releases the subscription.
            awaitClose { subscription.disable() }
        }.flowOn(Dispatchers.IO)
    }

    override fun lastActivityInterval(): LastActivityDto = controller.get().lastActivityInterval()

    override fun setAddActivityCallback(addActivityCallback: AddActivityCallback) =
        controller.get().setAddActivityCallback(addActivityCallback)

    override fun setLastActivityFilter(filter: ActivityTypeForFilter) {
        controller.get().setLastTypeForFilter(filter)
    }

    override fun startLunch() = controller.get().startLunch()

    override fun stopLunch() = controller.get().stopLunch()

    override fun subscribeActivityFixationAvailabilityEvent(callback: ActivityController.AbilityActivityFixationUpdatedCallback): Subscription =
        controller.get().abilityActivityFixationUpdated().subscribe(callback)

    override fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: ActivityController.DataPossiblyUpdatedCallback): Subscription =
        controller.get().dataPossiblyUpdated().subscribe(callback)

    override fun subscribeLastActivityUpdatedEvent(callback: ActivityController.LastActivityUpdatedCallback): Subscription =
        controller.get().lastActivityUpdated().subscribe(callback)

    /**
     * Uses the same controller list call as list, but returns the raw result without changing
     * haveMore or logging.
     */
    @Throws(SbisException::class)
    override fun getActivityByMapMarkId(filter: ActivityFilter): ArrayList<DailyActivityDto> =
        controller.get().list(filter).result

    override fun list(filter: ActivityFilter) = controller.get().list(filter).also {
        // Setting haveMore to false on the returned object makes the list command treat every
        // response as the last page.
        it.haveMore = false
        // Logs the number of main-activity items of the first day, which is 0 when the result is
        // empty or any link in the chain is null.
        Timber.d("ActivityDayLog ListResult ${
            it.result.firstOrNull()?.activityLists?.mainActivity?.activityItems?.size ?: 0
        } ${LocalDateTime.now()}")
    }

    /**
     * Refresh results get the same single-page handling and the same logging as list.
     */
    override fun refresh(filter: ActivityFilter) = controller.get().refresh(filter).also {
        it.haveMore = false
        Timber.d("ActivityDayLog RefreshResult ${
            it.result.firstOrNull()?.activityLists?.mainActivity?.activityItems?.size ?: 0
        } ${LocalDateTime.now()}")
    }

    /**
     * The Subscription is returned to the caller, who has to disable it to stop receiving refresh
     * events.
     */
    override fun subscribeDataRefreshedEvent(callback: ActivityController.DataRefreshedCallback) =
        controller.get().dataRefreshed().subscribe(callback)

}
