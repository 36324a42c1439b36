/*
 * Checks that WeakLifecycleNavigator runs a command only while its LifecycleOwner is RESUMED. A
 * command given in any other state is held, and held commands run in the order given once the
 * owner next reaches RESUMED. Each test sets the owner's LifecycleRegistry state directly to drive
 * this.
 */
package ru.gardetra.sbis.mvi_extension.router.navigator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Правила [WeakLifecycleNavigator]: команды ждут, пока владелец не окажется в нужном состоянии.
 */
@RunWith(RobolectricTestRunner::class)
class WeakLifecycleNavigatorTest {

    /**
     * Setting registry.currentState dispatches lifecycle events to every observer the navigator
     * registered; the registry's main-thread check is met on Robolectric's main thread.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun `commands given before resume run in order once the owner is resumed`() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val navigator = WeakLifecycleNavigator(owner)
        val executed = mutableListOf<String>()

        navigator.execute { executed += "open" }
        navigator.execute { executed += "close" }
        assertEquals(emptyList<String>(), executed)

        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(listOf("open", "close"), executed)
    }

    @Test
    fun `command runs at once while the owner is resumed and waits while paused`() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val navigator = WeakLifecycleNavigator(owner)
        val executed = mutableListOf<String>()

        navigator.execute { executed += "now" }
        // Moving from RESUMED back to STARTED dispatches ON_PAUSE, so the next command must wait
        // for the next resume.
        owner.registry.currentState = Lifecycle.State.STARTED
        navigator.execute { executed += "later" }

        assertEquals(listOf("now"), executed)
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(listOf("now", "later"), executed)
    }
}
