/*
 * Carries a changed camera type, which is FRONT when none is given.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CameraTypeChangedEvent(var cameraType: CameraType = CameraType.FRONT)
