/*
 * Draws the progress bar once so it is no longer dirty. It then assigns a list of the same length
 * with other colours and expects the view to need a redraw.
 */
package ru.gardetra.sbis.calendar.events.view

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEventProgressColor

/**
 * Индикатор прогресса отчётности перерисовывается, когда меняются цвета при том же числе элементов.
 */
@RunWith(RobolectricTestRunner::class)
class ReportingProgressBarViewTest {

    @Test
    fun `new colours of the same count are redrawn`() {
        val view = ReportingProgressBarView(RuntimeEnvironment.getApplication())
        view.progress = listOf(ReportingCalendarEventProgressColor.GREEN, ReportingCalendarEventProgressColor.GREY)
        view.layout(0, 0, 40, 10)
        // Drawing onto a bitmap canvas runs draw and clears the view's dirty state, so isDirty
        // below reflects only the second assignment.
        view.draw(Canvas(Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888)))

        // Same count, different colours.
        view.progress = listOf(ReportingCalendarEventProgressColor.RED, ReportingCalendarEventProgressColor.YELLOW)

        assertTrue(view.isDirty)
    }
}
