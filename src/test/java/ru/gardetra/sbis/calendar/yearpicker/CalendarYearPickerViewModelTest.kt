/*
 * Checks that CalendarYearPickerViewModel merges manually added days with the colouring it
 * received from the use case's data-refreshed flow. The use case's list and refresh return empty
 * maps, so the only loaded colouring comes from one emission on the flow. The test then adds a day
 * through additionalDaysData and reads the current colouring map.
 */
package ru.gardetra.sbis.calendar.yearpicker

import android.os.Looper
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.date.data.EventType

/**
 * Дни, добавленные вручную, ложатся поверх загруженной раскраски и не стирают её.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarYearPickerViewModelTest {

    @Test
    fun `added days keep the loaded colored days`() {
        val march = LocalDate(2026, 3, 10)
        val april = LocalDate(2026, 4, 10)
        // The buffer of one lets tryEmit hand the value to a subscriber without suspending. With
        // no subscriber at that point the value would not be delivered.
        val refreshed = MutableSharedFlow<Map<LocalDate, Day>>(extraBufferCapacity = 1)
        // Every load method returns an empty map, so the emitted March day is the only colouring
        // from the use case.
        val usecase = object : LoadDaysDataUsecase {
            override suspend fun subscribeDataRefreshed(personUUID: UUID) = refreshed
            override suspend fun refresh(firstDate: Date, lastDate: Date, profileUUID: UUID) = emptyMap<LocalDate, Day>()
            override suspend fun resumeSubscription() = Unit
            override suspend fun suspendSubscription() = Unit
            override suspend fun disposeSubscription() = Unit
            override suspend fun list(firstDate: Date, lastDate: Date, profileUUID: UUID) = emptyMap<LocalDate, Day>()
        }
        val viewModel = CalendarYearPickerViewModel(UUID.randomUUID(), usecase)
        refreshed.tryEmit(mapOf(march to Day(march, EventType.DAY_OFF)))
        // Delivers the emitted map on the main looper before any day is added.
        shadowOf(Looper.getMainLooper()).idle()

        // Adds an April day with a type only, on top of the loaded map.
        viewModel.additionalDaysData(hashMapOf(april to EventType.PLAN_VACATION))

        // blockingFirst reads the colouring the observable currently holds. It must contain both
        // the loaded March day and the added April day.
        assertEquals(
            mapOf(march to Day(march, EventType.DAY_OFF), april to Day(april, EventType.PLAN_VACATION)),
            viewModel.pickerLifeData.monthColoringDataMap.blockingFirst()
        )
    }
}
