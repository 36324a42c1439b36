/*
 * Tests CalendarYearPickerViewImpl on a real inflated binding. The view first renders a model
 * whose colouring holds one March day. It then receives an added April day through
 * additionalDaysData. A private BehaviorSubject holding the colouring is read by reflection and
 * must contain both days.
 */
package ru.gardetra.sbis.calendar.yearpicker.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.date.data.EventType
import ru.gardetra.sbis.calendar.yearpicker.databinding.CalendarYearPickerFragmentBinding

/**
 * Пикер года: дни, добавленные поверх раскраски модели, не стирают остальную раскраску.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarYearPickerViewImplTest {

    @Test
    fun `added priority days keep the model's other colored days`() {
        // Inflation uses the app's base theme, so the binding's themed attributes resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)
        val view = CalendarYearPickerViewImpl(CalendarYearPickerFragmentBinding.inflate(LayoutInflater.from(context)))
        val march = LocalDate(2026, 3, 10)
        val april = LocalDate(2026, 4, 10)

        // The second argument is the model's colouring map, with one March day off.
        view.render(
            CalendarYearPickerView.Model(
                null, mapOf(march to Day(march, EventType.DAY_OFF)), null, march, null, true, null, false
            )
        )
        // Adds a day of a different month. It must merge with the rendered colouring and not
        // replace it.
        view.additionalDaysData(hashMapOf(april to EventType.PLAN_VACATION))

        // The colouring is held in a private field named monthColoringData, so the test makes it
        // accessible and reads the subject's latest value.
        val coloring = CalendarYearPickerViewImpl::class.java.getDeclaredField("monthColoringData")
            .apply { isAccessible = true }
            .get(view) as BehaviorSubject<*>
        assertEquals(
            mapOf(march to Day(march, EventType.DAY_OFF), april to Day(april, EventType.PLAN_VACATION)),
            coloring.value
        )
    }
}
