/*
 * Checks that a CounterTemplateView asks for a new layout when its number gains a digit, so a size
 * measured for 9 is not kept for 10.
 */
package ru.gardetra.sbis.design.widget_template.binding

import android.view.ContextThemeWrapper
import android.view.View.MeasureSpec
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Размер счётчика шаблона виджета следует за значением.
 */
@RunWith(RobolectricTestRunner::class)
class CounterTemplateViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)

    @Test
    fun `a counter growing from 9 to 10 in the same style is measured again`() {
        val view = CounterTemplateView(context)
        view.setCounter(9)
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // The view is measured and laid out at 9 first because a completed layout pass clears the
        // pending layout request, so the later assertion can only pass if setCounter(10) raised a
        // new one.
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        view.setCounter(10)

        assertTrue(view.isLayoutRequested)
    }
}
