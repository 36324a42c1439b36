/*
 * Tests InflatableConcurrentObjectPool through a subclass that counts createInstance calls. An
 * object that is put back is handed out again without creating a new one. inflate stops at the
 * pool's capacity, and put then refuses further objects.
 */
package ru.gardetra.sbis.objectpool.base

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Правила [InflatableConcurrentObjectPool]: переиспользование объектов и предел вместимости.
 */
class InflatableConcurrentObjectPoolTest {

    private class CountingPool(capacity: Int) : InflatableConcurrentObjectPool<StringBuilder>(capacity) {
        var created = 0
        /**
         * created counts each instance the pool asks for, so the tests can tell reuse from
         * creation.
         */
        override fun createInstance() = StringBuilder().also { created++ }
    }

    @Test
    fun `returned object is taken again instead of a new one`() {
        val pool = CountingPool(2)
        val item = pool.take()
        assertTrue(pool.put(item))

        assertSame(item, pool.take())
        assertEquals(1, pool.created)
    }

    @Test
    fun `pool holds no more than its capacity`() {
        val pool = CountingPool(1)
        // Asking for 5 objects with capacity 1 creates only one.
        pool.inflate(5)

        assertEquals(1, pool.created)
        // With its single slot filled, the pool returns false from put.
        assertFalse(pool.put(StringBuilder()))
    }
}
