package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/** Restarts the application on request of the core; set through [RestartCallbackManager] */
@Keep
abstract class RestartCallback {
    abstract fun restartApp(reason: String)
}
