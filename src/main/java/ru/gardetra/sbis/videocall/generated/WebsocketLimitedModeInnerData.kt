/*
 * Holds the limited-mode flag, which is false unless set at construction.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketLimitedModeInnerData(
    var state: Boolean = false
)
