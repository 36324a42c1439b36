/*
 * Pairs a required document UUID with a name that may be omitted at construction.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketDocInfoData(
    var docUuid: UUID,
    var docName: String = ""
)
