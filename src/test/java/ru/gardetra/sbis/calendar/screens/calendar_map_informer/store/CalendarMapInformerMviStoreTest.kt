/*
 * Builds CalendarMapInformerMviStore through its factory. It uses a loader that records its
 * arguments and returns one item, and a filter that always reports WORK_ACTIVITY. The first test
 * idles Robolectric's main looper before reading state, so the load started at creation has run.
 * The second test subscribes to labels before sending an intent, so the label emitted in response
 * is caught.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.store

import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.rx.observer
import java.util.UUID
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.domain.LoadInformerDataUseCase
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Информер карты календаря: при открытии грузит активности места по сохранённому фильтру,
 * клик по документу открывает его по идентификатору.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarMapInformerMviStoreTest {

    private val markerUuid = UUID.randomUUID()
    private val personUuid = UUID.randomUUID()
    private val date = LocalDate(2024, 5, 14)
    private val item = ActivityItemDto(location = "Office")
    /**
     * Each loader call is recorded as a list of its four arguments, in parameter order.
     */
    private val requests = mutableListOf<List<Any>>()

    private fun createStore(): CalendarMapInformerMviStore {
        val loader = object : LoadInformerDataUseCase {
            override suspend fun invoke(
                markerUuid: UUID,
                date: LocalDate,
                personUuid: UUID,
                activityType: ActivityTypeForFilter
            ): List<ActivityItemDto> {
                requests += listOf(markerUuid, date, personUuid, activityType)
                return listOf(item)
            }
        }
        // The saved filter type is always WORK_ACTIVITY, and saving a new one does nothing.
        val filter = object : GetLastActivityFilterUseCase {
            override suspend fun getLastActivityType() = ActivityTypeForFilter.WORK_ACTIVITY
            override suspend fun setLastActivityType(activityType: ActivityTypeForFilter) = Unit
        }
        // A new StateKeeperDispatcher holds no saved state, so the store starts as if opened for
        // the first time.
        return CalendarMapInformerMviStoreFactory(
            AndroidStoreFactory.default(), markerUuid, date, personUuid, loader, filter, CalendarMapViewModel()
        ).create(StateKeeperDispatcher())
    }

    @Test
    fun `opening loads the place's activities of the saved filter into the state`() {
        val store = createStore()
        // Runs the tasks queued on the paused main looper, so the load finishes before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one load, made with the marker, date, person and the filter's saved type.
        assertEquals(listOf(listOf(markerUuid, date, personUuid, ActivityTypeForFilter.WORK_ACTIVITY)), requests)
        assertEquals(listOf(item), store.state.activityItems)
    }

    @Test
    fun `document click opens the document by its work id`() {
        val store = createStore()
        val labels = mutableListOf<CalendarMapInformerMviStore.Label>()
        // Labels reach only observers subscribed when they are emitted, so the subscription comes
        // before accept.
        store.labels(observer(onNext = { labels += it }))
        store.accept(CalendarMapInformerMviStore.Intent.ProcessDocumentClick(42L))

        val request = (labels.single() as CalendarMapInformerMviStore.Label.OpenDocument).request
        assertEquals(42L, (request as EventOpenerRequest.OpenByWorkId).workId)
        // The request carries the analytics key of the calendar activity day.
        assertEquals("calendar-activity-day", request.analyticsContextKey)
    }
}
