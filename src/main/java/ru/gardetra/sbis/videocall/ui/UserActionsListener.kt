package ru.gardetra.sbis.videocall.ui

import java.util.UUID
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig

/**
 * Действия пользователя на экране звонка, которые экран передаёт клиенту звонка.
 */
interface UserActionsListener {

    /** Включить или выключить микрофон. */
    fun enableAudio(setAudioEnabled: Boolean)

    /** Включить или выключить камеру. */
    fun enableVideo(setVideoEnabled: Boolean)

    /** Завершить текущий звонок. */
    fun finishActiveCall()

    /** Включить или выключить режим ограниченного трафика. */
    fun enableLimitedMode(value: Boolean)

    /** Идентификатор участника, показанного на весь экран, или null. */
    fun getFullScreenModeMemberId(): String?

    /** Пригласить участника в звонок. */
    fun inviteNewMember(id: UUID)

    /** Показать участника на весь экран по выбору пользователя; null - выйти из этого режима. */
    fun setFullscreenModeFromUser(userId: String?)

    /** Выбрать устройство вывода звука. */
    fun setOutputAudioDevice(audioDevice: AudioDeviceConfig)
}
