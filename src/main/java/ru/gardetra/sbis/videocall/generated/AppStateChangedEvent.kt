/*
 * Carries whether the app is active, with inactive (false) as the default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class AppStateChangedEvent(
    var appIsActive: Boolean = false
)
