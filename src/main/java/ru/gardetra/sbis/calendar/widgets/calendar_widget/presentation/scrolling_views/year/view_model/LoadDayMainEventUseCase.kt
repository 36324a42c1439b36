/*
 * Fetches the main event of one day for one person as a suspend call built on the callback-based
 * days repository. It first reads whatever list() returns at once. If that holds a main event, it
 * resumes with it. If not, it waits for the repository's data-refreshed event and then resumes
 * with the result of refresh(). An AtomicBoolean makes sure only one of these two paths resumes
 * the continuation. The subscription is disabled on the first event, on cancellation, or when the
 * first read succeeds.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.year.view_model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.DaysCallbackParameter
import ru.gardetra.sbis.calendar.generated.DaysController
import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.crud.days_controller.CalendarDaysRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class LoadDayMainEventUseCase constructor(private val repository: CalendarDaysRepository) {

    /**
     * Looks only at the first group and at the first day in it whose date equals the requested
     * date. It returns null if any step along the way is missing.
     */
    private fun getMainEventFromResult(
            dayData: ListResult<GroupOfDays, java.util.HashMap<String, String>>,
            date: LocalDate
    ): EventDto? = dayData
            .result
            .firstOrNull()
            ?.days
            ?.firstOrNull { day -> LocalDate.fromDateFields(day.date) == date }
            ?.dayEventViewModel
            ?.mainEvent


    /**
     * Uses the same day as both bounds of an INTERVAL group, so the result covers just that day.
     */
    private fun createFilter(date: LocalDate, personUuid: UUID) = DaysGroupFilter(
            dateFrom = date.toDate(),
            dateTo = date.toDate(),
            groupOfDayType = GroupOfDayType.INTERVAL,
            personUuid = personUuid,
            callingScreen = CallingScreen.CALENDAR_FROM_CALENDAR,
            device = Device.PHONE
    )

    suspend operator fun invoke(date: LocalDate, personUuid: UUID): EventDto? = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine<EventDto?> { impl ->
            var subscription: Subscription? = null
            val resumed = AtomicBoolean(false)
            val filter = createFilter(date, personUuid)
            subscription = repository.subscribeDataRefreshedEvent(
                    object : DaysController.DataRefreshedCallback() {
                        override fun onEvent(parameter: DaysCallbackParameter) {
                            // Uses a safe call because the callback can fire before
                            // subscribeDataRefreshedEvent returns and assigns subscription.
                            subscription?.disable()
                            // Skips the refresh when the coroutine was cancelled or the first read
                            // has already resumed.
                            if (impl.isActive && resumed.compareAndSet(false, true)) {
                                try {
                                    val result = repository.refresh(filter) as ListResult<GroupOfDays, HashMap<String, String>>
                                    // A refresh that finds no main event resumes with null rather
                                    // than waiting again.
                                    impl.resume(getMainEventFromResult(result, date))
                                } catch (e: Exception) {
                                    impl.resumeWithException(e)
                                }
                            }
                        }
                    }
            )
            // Stops the callback from arriving after the caller has given up.
            impl.invokeOnCancellation { subscription!!.disable() }

            try {
                val list = getMainEventFromResult(repository.list(filter) as ListResult<GroupOfDays, HashMap<String, String>>, date)
                // A null result means the data is not ready yet, so the subscription stays active
                // and the refresh event decides the result.
                if (list != null) {
                    subscription.disable()
                    if (impl.isActive && resumed.compareAndSet(false, true)) {
                        impl.resume(list)
                    }
                }

            } catch (e: Exception) { /* ignore */
            }
        }
    }
}
