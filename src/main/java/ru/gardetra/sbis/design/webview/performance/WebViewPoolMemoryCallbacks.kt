/*
 * Empties the WebView pool when the system reports memory pressure, destroying each view taken
 * from it; configuration changes and the deprecated low-memory callback are ignored.
 */
package ru.gardetra.sbis.design.webview.performance

import android.content.ComponentCallbacks2
import android.content.res.Configuration

/**
 * Управление памятью WebView с помощью колбэка onTrimMemory.
 */
internal class WebViewPoolMemoryCallbacks(
    private val pool: WebViewPool,
) : ComponentCallbacks2 {

    override fun onTrimMemory(level: Int) {
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL,
            ComponentCallbacks2.TRIM_MEMORY_MODERATE,
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> flushViewPool()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() = Unit

    private fun flushViewPool() {
        // The size is read once before the loop, so it makes that many take attempts; a null take
        // is skipped, not retried.
        for (i in 0 until pool.getPoolSize()) {
            val view = pool.take() ?: continue
            view.destroy()
        }
    }
}
