/*
 * Holds the data of a websocket join message: room, dialog and bidden ids, flags, members, device
 * policy, document info, ICE servers, call type and error text.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Every field defaults to null, so an instance can be built with any subset.
 */
@Keep
data class WebsocketOnJoinData(
    var roomId: UUID? = null,
    var isSabyGet: Boolean? = null,
    var hasActiveConversation: Boolean? = null,
    var biddenId: UUID? = null,
    var devicePolicy: WebsocketDevicePolicyData? = null,
    var docInfo: WebsocketDocInfoData? = null,
    var dialogId: UUID? = null,
    var members: ArrayList<WebsocketMemberInfo>? = null,
    var callType: Int? = null,
    var iceServers: ArrayList<MessageIceServers>? = null,
    var error: String? = null,
)
