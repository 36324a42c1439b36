/*
 * Checks EarlyAdvanceStore.State.isValidAmount with limits 100.0 and 5000.0. Both bounds pass,
 * while 99.0 and 5000.01, just outside them, fail. A state built without currentAmount also fails.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Проверка суммы досрочного аванса перед запросом.
 */
class EarlyAdvanceStateTest {

    private val state = EarlyAdvanceStore.State(maxAmount = 5000.0, minAmount = 100.0)

    @Test
    fun `only an entered amount within the limits may be requested`() {
        assertTrue(state.copy(currentAmount = 5000.0).isValidAmount())
        assertTrue(state.copy(currentAmount = 100.0).isValidAmount())
        assertFalse(state.isValidAmount())
        assertFalse(state.copy(currentAmount = 5000.01).isValidAmount())
        assertFalse(state.copy(currentAmount = 99.0).isValidAmount())
    }
}
