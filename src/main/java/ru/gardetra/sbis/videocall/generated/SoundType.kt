/*
 * Names the two call sounds; @Keep stops code shrinking from removing or renaming them.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/** Идентификаторы мелодий. */
@Keep
enum class SoundType {
    INCOMING_RINGTONE,
    OUTGOING_DIALTONE,
}
