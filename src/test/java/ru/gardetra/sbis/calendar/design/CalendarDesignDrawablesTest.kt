/*
 * Checks that R.drawable.calendar_design_top_selector_gradient resolves either to no resource
 * entry at all or to the entry with exactly that name.
 */
package ru.gardetra.sbis.calendar.design

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Идентификаторы изображений календаря.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarDesignDrawablesTest {

    @Test
    fun `the top selector gradient id names no other drawable`() {
        val resources = RuntimeEnvironment.getApplication().resources
        // runCatching turns the lookup of an id with no entry into null instead of a thrown
        // exception.
        val name = runCatching {
            resources.getResourceEntryName(R.drawable.calendar_design_top_selector_gradient)
        }.getOrNull()

        // The name is also the assertion message, so a failure shows which entry the id resolved
        // to.
        assertTrue(name, name == null || name == "calendar_design_top_selector_gradient")
    }
}
