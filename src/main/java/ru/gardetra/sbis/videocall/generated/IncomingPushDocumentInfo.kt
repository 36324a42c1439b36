/*
 * Document info carried by a push; uuid must be passed, even as null, while name may be omitted.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class IncomingPushDocumentInfo(
    var uuid: UUID?,
    var name: String? = null
)
