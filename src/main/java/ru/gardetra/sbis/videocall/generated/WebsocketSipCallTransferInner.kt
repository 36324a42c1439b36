/*
 * Holds one phone string, which defaults to empty rather than null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketSipCallTransferInner(
    var phone: String = ""
)
