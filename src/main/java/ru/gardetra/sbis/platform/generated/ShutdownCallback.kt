package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/** Shuts the application down on request of the core; set through [ShutdownCallbackManager] */
@Keep
abstract class ShutdownCallback
