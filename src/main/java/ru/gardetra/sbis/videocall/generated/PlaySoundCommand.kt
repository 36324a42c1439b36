/*
 * Command naming which sound to play; it defaults to the incoming ringtone.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class PlaySoundCommand (
    var soundType: SoundType = SoundType.INCOMING_RINGTONE
)
