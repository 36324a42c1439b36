/*
 * Carries the current audio output route, defaulting to EARPIECE when none is given.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class AudioOutputChangedEvent(
    var audioOutputType: AudioOutputType = AudioOutputType.EARPIECE
)
