/*
 * Gives access to the push history component, returning an injected test component when one is set
 * and the plugin's singleton component otherwise.
 */
package ru.gardetra.sbis.notification.push_history.di

import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.notification.push_history.PushNotificationHistoryPlugin

object PushHistoryComponentProvider {

    /**
     * Marked volatile so that a component set or reset in a test is seen by other threads.
     */
    @VisibleForTesting
    @Volatile
    internal var testComponent: PushHistoryComponent? = null

    @JvmStatic
    fun get() = testComponent ?: PushNotificationHistoryPlugin.singletonComponent

    @VisibleForTesting
    @JvmStatic
    fun setTestComponent(component: PushHistoryComponent) {
        testComponent = component
    }

    @VisibleForTesting
    @JvmStatic
    fun resetForTesting() {
        testComponent = null
    }
}
