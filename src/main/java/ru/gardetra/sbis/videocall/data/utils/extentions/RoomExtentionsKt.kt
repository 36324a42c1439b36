package ru.gardetra.sbis.videocall.data.utils.extentions

import java.security.InvalidParameterException
import ru.gardetra.sbis.videocall.data.model.VideoCallTrackInfo
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.network.RtcServer

/**
 * Подготовка данных для присоединения к конверсейшену для разных типов
 *
 * @param selfUuid uuid собственного участника (наш)
 * @param audioTrackInfo дорожка для отправки информации о аудио
 * @param videoTrackInfo дорожка для отправки информации о видео
 *
 * @return данные для подключения к звонку [RtcServer.JoinData]
 */
fun CallRoom.makeJoinDataForCall(
    selfUuid: String,
    audioTrackInfo: VideoCallTrackInfo?,
    videoTrackInfo: VideoCallTrackInfo?
): RtcServer.JoinData =
    asOutgoingSip()?.run {
        // Only an outgoing SIP room with a non-blank phone number joins by phone, with no tracks
        // and no member list. Every other room uses the default data.
        if (sipPhoneNumber.hasValue()) {
            toJoinDataSipWithPhone(selfUuid)
        } else {
            toDefaultJoinDataForCall(selfUuid, audioTrackInfo, videoTrackInfo)
        }
    }
        ?: toDefaultJoinDataForCall(selfUuid, audioTrackInfo, videoTrackInfo)

/**
 * Подготовка данных для присоединения к конверсейшену для разных типов
 *
 * @param selfUuid uuid собственного участника (наш)
 * @param audioTrackInfo дорожка для отправки информации о аудио
 * @param videoTrackInfo дорожка для отправки информации о видео
 *
 * @return данные для подключения к meeting [RtcServer.JoinData]
 */
fun CallRoom.makeJoinDataForMeeting(
    selfUuid: String,
    audioTrackInfo: VideoCallTrackInfo?,
    videoTrackInfo: VideoCallTrackInfo?
): RtcServer.JoinData = RtcServer.JoinData(
    selfUuid,
    callType.isOutgoing() || hasActiveConversation,
    if (callType.isOutgoing()) members().map { it.uuid }.toTypedArray() else emptyArray(),
    true,
    sessionId,
    null,
    getBidden()?.uuid,
    audioTrackInfo,
    videoTrackInfo,
    getDocInfo()
)

/**
 * Создание id пира для присоединения к серверу с учетом типа передаваемого конверсейшена
 *
 * @param conversation конверсейшен, нужен для sip-звонка
 * @param factory фабрика для создания пира
 */
fun CallRoom.makePeerIdForCall(conversation: CallRoom?, factory: Factory?): String {
    // A SIP call needs a SIP conversation or InvalidParameterException is thrown. Its uuid, server
    // and sessionId must be non-null, or notNull fails through requireNotNull.
    return if (isSipCall()) {
        if (conversation == null || !conversation.isSipCall()) {
            throw InvalidParameterException()
        }
        // first() throws NoSuchElementException when the room has no members. Only the first
        // member becomes the SIP peer, and a missing phone number is sent as "".
        val member = members().first()
        factory!!.createSIPPeerConnection(
            member.uuid,
            emptyList(),
            sessionId,
            conversation.uuid.notNull(),
            member.sipPhoneNumber ?: "",
            conversation.server.notNull(),
            conversation.sessionId.notNull()
        ).id
    } else {
        // The factory is asserted non-null in both branches, so a null factory throws
        // NullPointerException. This room's server must also be non-null.
        factory!!.createJitsiPeerConnection(
            uuid,
            emptyList(),
            server.notNull(),
            sessionId
        ).id
    }
}

/**
 * Данные по умолчанию для присоединения к конверсейшену для любого типа
 *
 * @param selfUuid uuid собственного участника (наш)
 * @param audioTrackInfo дорожка для отправки информации о аудио
 * @param videoTrackInfo дорожка для отправки информации о видео
 *
 * @return данные для подключения к серверу [RtcServer.JoinData]
 */
fun CallRoom.toDefaultJoinDataForCall(
    selfUuid: String,
    audioTrackInfo: VideoCallTrackInfo?,
    videoTrackInfo: VideoCallTrackInfo?
): RtcServer.JoinData = RtcServer.JoinData(
    selfUuid,
    callType.isOutgoing() || hasActiveConversation,
    if (callType.isOutgoing()) members().map { it.uuid }.toTypedArray() else emptyArray(),
    !isSipCall(),
    sessionId,
    null,
    getBidden()?.uuid,
    if (isSipCall()) null else audioTrackInfo, // для sip-звонков дорожки не передаются
    if (isSipCall()) null else videoTrackInfo,
    getDocInfo()
)

/**
 * Данные для присоединения к конверсейшену для sip-конверсейшена
 *
 * @param selfUuid uuid собственного участника (наш)
 *
 * @return данные для подключения к серверу [RtcServer.JoinData]
 */
fun CallRoom.toJoinDataSipWithPhone(selfUuid: String): RtcServer.JoinData =
    RtcServer.JoinData(
        selfUuid,
        callType.isOutgoing() || hasActiveConversation,
        emptyArray(),
        false,
        sessionId,
        asOutgoingSip()?.sipPhoneNumber.notNull(),
        getBidden()?.uuid,
        null,
        null,
        null
    )
