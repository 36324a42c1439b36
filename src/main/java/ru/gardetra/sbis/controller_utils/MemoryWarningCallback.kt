package ru.gardetra.sbis.controller_utils

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import ru.gardetra.sbis.platform.generated.MemoryWarningProcessor
import timber.log.Timber

internal class MemoryWarningCallback : ComponentCallbacks2 {
    override fun onLowMemory() {

    }

    /**
     * Ignores every other level, so only critical or background pressure and complete trimming
     * reach the processor.
     */
    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL ||
            level == ComponentCallbacks2.TRIM_MEMORY_BACKGROUND ||
            level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE
        ) {
            // Catches any Throwable, so a failure inside the processor is only logged and is not
            // thrown out of the system callback.
            try {
                Timber.w("Trim memory in controller. Level = $level")
                MemoryWarningProcessor.invoke()
            } catch (e: Throwable) {
                Timber.w(e)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }
}
