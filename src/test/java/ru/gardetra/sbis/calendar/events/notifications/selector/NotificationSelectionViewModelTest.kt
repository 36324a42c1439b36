/*
 * Binds a CylinderTypePicker to a NotificationSelectionViewModel given unsorted reminder times. It
 * then checks the wheel's labels, its starting index and what a value change writes back.
 */
package ru.gardetra.sbis.calendar.events.notifications.selector

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.cylinder.picker.value.CylinderTypePicker

/**
 * Выбор времени напоминания на колесе: значения по возрастанию, выбор пишется в значение пикера.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSelectionViewModelTest {

    @Test
    fun `wheel shows reminders in ascending order and writes the picked one`() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = NotificationSelectionViewModel(context).apply {
            // Given out of order. The wheel is expected as 0, 900 000, 3 600 000, so the picked
            // 900 000 sits at index 1.
            pickerData = listOf(3_600_000L, 0L, 900_000L)
            pickerValue = 900_000L
        }
        val picker = CylinderTypePicker(context).apply { init(viewModel) }

        assertEquals(
            listOf(0L, 900_000L, 3_600_000L).map { convertMillisToTimeString(it, context) },
            picker.displayedValues.toList()
        )
        assertEquals(1, picker.value)

        picker.value = 2
        // The listener is invoked by hand through the Robolectric shadow, in place of a user
        // scroll from index 1 to 2. Index 2 maps back to 3 600 000.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 1, 2)

        assertEquals(3_600_000L, viewModel.pickerValue)
        assertEquals(2, viewModel.cylinder)
    }
}
