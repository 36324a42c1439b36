/*
 * Checks that a LongClickListener still runs its lambda after three requested garbage collections,
 * when the listener is the lambda's only holder.
 */
package ru.gardetra.sbis.document.impl.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Обработчик долгого нажатия комментария документа.
 */
class LongClickListenerTest {

    @Test
    fun `a long click runs an action that only the listener holds, after a garbage collection`() {
        var runs = 0
        val listener = LongClickListener { runs++ }
        repeat(3) { System.gc() }

        listener.onLongClick(null)

        assertEquals(1, runs)
    }
}
