/*
 * Received invite wrapper: the sender id is required, while data and error both default to null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketOnInviteReceivedMessageData(var from: UUID,
                                                     var data: WebsocketOnInviteInnerData? = null,
                                                     var error: String? = null)
