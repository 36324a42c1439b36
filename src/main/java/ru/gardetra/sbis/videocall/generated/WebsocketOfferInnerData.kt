/*
 * Mutable offer payload whose fields all default to null, so it can be built without arguments.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketOfferInnerData(var sessionDescription: MessageSessionDescription? = null,
                                        var sessionId: UUID? = null,
                                        var eventId: UUID? = null)
