/*
 * Lists the device kinds that report events carry, with CAMERA as their default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class MediaDeviceType {
    CAMERA,
    MICROPHONE,
    AUDIO_OUTPUT,
}
