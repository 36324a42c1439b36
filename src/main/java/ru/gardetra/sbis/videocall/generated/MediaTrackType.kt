/*
 * Lists the two track kinds that MediaTrackInfo uses, with AUDIO as its default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class MediaTrackType {
    AUDIO,
    VIDEO
}
