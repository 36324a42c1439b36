/*
 * Holds a codec's MIME type, which stays null until it is set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebrtcCodec(
    var mimeType: String? = null
)
