/*
 * Checks that BaseHeaderView inflates the application's header_view layout with its close button
 * and content container.
 */
package ru.gardetra.sbis.design.header

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Шапка разворачивает разметку приложения по идентификатору, который назначил её R.java.
 */
@RunWith(RobolectricTestRunner::class)
class BaseHeaderViewTest {

    @Test
    fun `header inflates its layout under the id that its R names`() {
        // The application theme lets the layout's theme attributes resolve outside an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.gardetra.saby.my.R.style.BaseAppTheme)

        val header = BaseHeaderView(context)

        // The layout id is pinned to a fixed integer, so this fails whenever resource id
        // generation assigns it another value.
        assertEquals(2131559369, R.layout.header_view)
        // Dropping the package prefix leaves the type and entry name of the resource.
        assertEquals("layout/header_view", context.resources.getResourceName(R.layout.header_view).substringAfter(':'))
        // The inflated layout is expected as the header's first child.
        val content = (header.getChildAt(0) as ViewGroup)
        assertNotNull(content.findViewById(R.id.close_button))
        assertNotNull(content.findViewById(R.id.header_content_container))
    }
}
