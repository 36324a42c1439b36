/*
 * Checks that CalendarWeightsLayout measures children that have no weight at their own width. Two
 * plain views with fixed minimum sizes are added to a row, the row is measured within an AT_MOST
 * width, and each child's measured width must equal its minimum.
 */
package ru.gardetra.sbis.calendar.ui

import android.view.View
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Ряд календаря с весами: дочерние элементы без веса.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarWeightsLayoutTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Элемент ряда естественной ширины [width]. */
    private fun cell(width: Int) = View(context).apply {
        // The minimum width is the only size source this plain View has, so it serves as the
        // natural width the row should keep.
        minimumWidth = width
        minimumHeight = 20
    }

    @Test
    fun `children without weight keep their natural width`() {
        val name = cell(120)
        val mark = cell(24)
        val row = CalendarWeightsLayout(context).apply {
            addView(name)
            addView(mark)
        }

        // The row may use up to 1000 px, far more than the 144 px the two children need together,
        // so any stretching would show as a wider measured width.
        row.measure(
            MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        // 120 and 24 come straight from the minimum widths, which means no leftover space was
        // handed to children that have no weight.
        assertEquals(120, name.measuredWidth)
        assertEquals(24, mark.measuredWidth)
    }
}
