/*
 * Creates the stub for ActivityUnavailable and checks the text its messageRes resolves to.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Заглушка списка активности говорит о том состоянии, для которого создана.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityStubViewFactory2Test {

    @Test
    fun `the stub for unavailable activity says it is unavailable`() {
        val context = RuntimeEnvironment.getApplication()
        // The three lambdas do nothing; this test reads only the message.
        val content = ActivityStubViewFactory2({}, {}, {}).create(context, ActivityStubViewType.ActivityUnavailable)

        assertEquals("Активность недоступна", context.getString(content.messageRes))
    }
}
