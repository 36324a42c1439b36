/*
 * Checks the package's map extension, which derives a StateFlow from another one within a scope.
 * The derived value must track the source even when nothing collects it.
 */
package ru.gardetra.sbis.attachments.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * [StateFlow][kotlinx.coroutines.flow.StateFlow], выведенный из другого через [map], держит его текущее значение.
 */
class FlowExtTest {

    @Test
    fun `a mapped state flow's value follows the source with no collector`() {
        // Unconfined runs the inner collection in place, so the change to 2 reaches mapped before
        // the assertion.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val source = MutableStateFlow(1)
        val mapped = source.map(scope) { it * 10 }

        // 2 times 10 gives the expected 20.
        source.value = 2

        assertEquals(20, mapped.value)
        // Cancelling the scope stops the collection that map started in it.
        scope.cancel()
    }
}
