/*
 * Lists the three audio output routes that both audio output events carry.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class AudioOutputType {
    EARPIECE,
    SPEAKER,
    HEADPHONES;
}
