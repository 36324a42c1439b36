package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/** Watches the application lifecycle; implemented on the Kotlin side and passed to PowerEventsService.initListener */
@Keep
interface LifecycleEventsObserver {
    /** Starts watching */
    fun run()

    /** Whether the application is in the foreground now */
    fun isForeground(): Boolean

    /** Stops watching */
    fun stop()
}
