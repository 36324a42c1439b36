/*
 * Describes one member through ids, person info, status text and a phone flag; every field is
 * nullable and defaults to null, so an instance can be built with no arguments.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketMemberInfo(
    var id: UUID? = null,
    var info: WebsocketMemberPersonInfo? = null,
    var status: String? = null,
    var connectionId: UUID? = null,
    var biddenId: UUID? = null,
    var isPhone: Boolean? = null
)
