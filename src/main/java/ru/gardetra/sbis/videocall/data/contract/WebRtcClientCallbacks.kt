package ru.gardetra.sbis.videocall.data.contract

import java.util.UUID

import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.DeviceMuteData
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.network.JoinResponse
import ru.gardetra.sbis.videocall.data.network.messages.ChangeMediaState
import ru.gardetra.sbis.videocall.data.network.messages.RtcLeftMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcOnInviteMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcRecordingMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcShowAlertMsg

/**
 * Колбэки клиента WebRTC для потребителей.
 */
interface WebRtcClientCallbacks {

    /**
     * Отменяет уведомление.
     * @param roomId - идентификатор комнаты.
     */
    fun cancelNotification(roomId: UUID)

    /**
     * Таймаут установки P2P превысил лимит.
     */
    fun connectingToUserTimeout()

    /**
     * Обновлена политика устройств.
     */
    fun devicePolicyHasUpdated()

    /**
     * Отключить медиа.
     * @param muteData - данные об отключении.
     */
    fun disableMedia(muteData: DeviceMuteData)

    /**
     * Комната на удержании опустела.
     * @param holdedRoom - комната.
     */
    fun holdedRoomIsEmpty(holdedRoom: CallRoom)

    /**
     * Добавлен участник.
     * @param member - информация участника.
     * @param roomSize - размер комнаты.
     */
    fun onAddedMember(member: MemberInfo, roomSize: Int)

    /**
     * Ошибка аудио.
     */
    fun onAudioError()

    /**
     * Звонок завершен.
     */
    fun onCallFinished()

    /**
     * Звонок приостановлен.
     */
    fun onCallPaused()

    /**
     * Звонок записывается.
     * @param memberFrom - участник.
     * @param state - состояние записи.
     */
    fun onCallRecording(memberFrom: MemberInfo, state: RtcRecordingMsg.RecordingState)

    /**
     * Звонок возобновлен.
     */
    fun onCallResumed()

    /**
     * Ошибка камеры.
     */
    fun onCameraError()

    /**
     * Изменить медиа.
     * @param roomId - идентификатор комнаты.
     * @param memberInfo - участник.
     * @param changeMediaState - состояние медиа.
     */
    fun onChangeMedia(roomId: UUID, memberInfo: MemberInfo, changeMediaState: ChangeMediaState)

    /**
     * Изменить выводимое аудиоустройство.
     * @param outputAudioDevice - конфигурация.
     */
    fun onChangeOutputAudioDevice(outputAudioDevice: AudioDeviceConfig)

    /**
     * Изменилось состояние собственного аудио.
     * @param isAudioEnabled - включено ли аудио.
     */
    fun onChangeOwnAudioState(isAudioEnabled: Boolean)

    /**
     * Изменился собственный ограниченный режим.
     * @param isLimitedModeOn - включен ли ограниченный режим.
     */
    fun onChangeOwnLimitedMode(isLimitedModeOn: Boolean)

    /**
     * Изменилось состояние собственного видео.
     * @param isVideoEnabled - включено ли видео.
     */
    fun onChangeOwnVideoState(isVideoEnabled: Boolean)

    /**
     * Клиент изменил состояние.
     * @param oldState - предыдущее состояние.
     * @param newState - новое состояние.
     */
    fun onClientStateChanged(oldState: CallState, newState: CallState)

    /**
     * Устройство потеряло сигнал приближения к лицу.
     */
    fun onDeviceProximityStateBecomeFar()

    /**
     * Не удалось установить соединение.
     */
    fun onEstablishConnectionFailed()

    /**
     * Ошибка соединения.
     */
    fun onIceConnectionFailed()

    /**
     * Потеряно соединение с интернетом.
     */
    fun onInternetConnectionLost()

    /**
     * Восстановлено соединение с интернетом.
     */
    fun onInternetConnectionSuccess()

    /**
     * Приглашение на звонок.
     * @param member - информация участника.
     * @param reason - причина.
     */
    fun onInvite(member: MemberInfo, reason: RtcOnInviteMsg.InviteError)

    /**
     * Приглашаемый участник занят.
     * @param member - информация участника.
     */
    fun onInviteMemberIsTalking(member: MemberInfo)

    /**
     * Присоединение провалилось.
     * @param reason - ошибка.
     */
    fun onJoinFailed(reason: JoinResponse.Error)

    /**
     * Клиент присоединен.
     * @param room - комната со звонком.
     * @param memberInfo - информация себя.
     */
    fun onJoined(room: CallRoom, memberInfo: MemberInfo)

    /**
     * Участник покинул звонок.
     * @param member - покинувший участник.
     * @param reason - причина.
     * @param room - комната.
     */
    fun onLeft(member: MemberInfo, reason: RtcLeftMsg.LeftReason, room: CallRoom)

    /**
     * Собеседник присоединен.
     * @param member - участник.
     */
    fun onMemberConnected(member: MemberInfo)

    /**
     * P2P соединение участника отвалилось.
     * @param room - комната со звонком.
     * @param member - участник.
     */
    fun onMemberConnectionFailed(room: CallRoom, member: MemberInfo)

    /**
     * Собеседник отключился.
     * @param member - участник.
     */
    fun onMemberDisconnected(member: MemberInfo)

    /**
     * Собеседник на ожидании.
     * @param memberFrom - участник.
     * @param roomId - идентификатор комнаты.
     */
    fun onMemberHold(memberFrom: MemberInfo, roomId: UUID)

    /**
     * Собеседник перешел в ограниченный режим потребления.
     * @param member - участник.
     * @param limitedModeState - ограничен ли.
     */
    fun onMemberLimitedModeState(member: MemberInfo, limitedModeState: Boolean)

    /**
     * Собеседник перестал подавать признаки жизни.
     * @param member - участник.
     */
    fun onMemberNotAlive(member: MemberInfo)

    /**
     * Собеседник активен.
     * @param memberFrom - участник.
     * @param roomId - идентификатор комнаты.
     */
    fun onMemberUnhold(memberFrom: MemberInfo, roomId: UUID)

    /**
     * Появился новый участник.
     * @param newMember - новый участник.
     * @param bidden - внесший его участник.
     */
    fun onNewMember(newMember: MemberInfo, bidden: MemberInfo?)

    /**
     * Исходящий звонок принят.
     */
    fun onOutgoingCallAccepted()

    /**
     * Звонок отклонен.
     * @param room - комната со звонком.
     * @param member - отклонивший участник.
     * @param message - сообщение.
     */
    fun onReject(room: CallRoom, member: MemberInfo?, message: String?)

    /**
     * Удаленно убран участник.
     * @param whoIsRemove - удаливший участник.
     * @param whoWasRemoved - удаленный участник.
     */
    fun onRemoteRemoveMember(whoIsRemove: MemberInfo, whoWasRemoved: MemberInfo)

    /**
     * Удаленно убран сам клиент.
     * @param whoIsRemove - информация участника.
     */
    fun onRemoteRemoveYourself(whoIsRemove: MemberInfo)

    /**
     * Удален участник.
     * @param memberId - его идентификатор.
     * @param roomSize - размер комнаты.
     */
    fun onRemovedMember(memberId: String, roomSize: Int)

    /**
     * Состояние комнаты изменилось.
     * @param room - комната.
     * @param newState - новое состояние.
     */
    fun onRoomStateChanged(room: CallRoom, newState: RoomState)

    /**
     * Показать предложение о наборе номера.
     * @param member - участник.
     */
    fun onShowOutgoingDialerSuggest(member: Member?)

    /**
     * Переключить камеру.
     * @param usedCamera - используемая камера.
     */
    fun onSwitchCamera(usedCamera: CameraType)

    /**
     * Обновить время.
     * @param speakingTime - время разговора.
     */
    fun onUpdateTime(speakingTime: Long)

    /**
     * Показать уведомление для звонка.
     * @param roomId - идентификатор комнаты.
     */
    fun showCallNotification(roomId: UUID)

    /**
     * Показать сообщение.
     * @param msg - модель сообщения.
     */
    fun showMessage(msg: RtcShowAlertMsg.AlertMsg)

    /**
     * Обновить активную комнату.
     * @param room - комната.
     */
    fun updateActiveRoom(room: CallRoom)
}
