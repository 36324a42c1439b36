/*
 * Invite payload with a nullable room flag and connection id, both null by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketOnInviteInnerData(var hasActiveRoom: Boolean? = null,
                                           var connectionId: UUID? = null)
