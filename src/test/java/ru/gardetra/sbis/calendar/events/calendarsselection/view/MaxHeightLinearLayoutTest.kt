/*
 * Measures a vertical MaxHeightLinearLayout that has a 500-pixel child and a max height of 100.
 * The height spec is unspecified, to check that the limit holds even when the parent sets none.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.view

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Список календарей с ограничением высоты.
 */
@RunWith(RobolectricTestRunner::class)
class MaxHeightLinearLayoutTest {

    @Test
    fun `a parent without a height limit still gets no more than the max height`() {
        val context = RuntimeEnvironment.getApplication()
        val list = MaxHeightLinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setMaxHeight(100)
            addView(View(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500))
        }

        // The width is exactly 200 and the height is UNSPECIFIED with size 0, the case where a
        // plain LinearLayout would take the child's full 500.
        list.measure(
            MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        assertEquals(100, list.measuredHeight)
    }
}
