/*
 * Lists call kinds; CallModel uses AUDIO when none is given.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep

@Keep
enum class CallType {
    AUDIO, VIDEO, VOICE_MAIL, CURRENT_CALL, AUDIO_CALL
}
