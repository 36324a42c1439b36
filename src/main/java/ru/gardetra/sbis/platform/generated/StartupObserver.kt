package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/** Observer of startup events, implemented on the Kotlin side and registered in [StartupSender] */
@Keep
abstract class StartupObserver {
    /** Receives a startup message of the core */
    abstract fun message(mes: String)
}
