/*
 * Holds whether the camera system is interrupted; false by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CameraSystemInterruptionEvent(var isInterrupted: Boolean = false)
