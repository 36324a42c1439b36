/*
 * Holds one flag for the camera state change, false unless set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class ChangeCameraStateCommand(
    var shouldEnable: Boolean = false
)
