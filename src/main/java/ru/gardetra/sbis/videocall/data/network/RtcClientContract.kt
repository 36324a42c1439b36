package ru.gardetra.sbis.videocall.data.network

import java.util.UUID
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Клиент звонка, который отдаёт [ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager].
 */
interface RtcClientContract {

    /** Состояние звонка. */
    val callState: CallState

    /** Войти в комнату. */
    fun joinToRoom(roomForJoin: CallRoom)

    /** Принять звонок и завершить текущую комнату. */
    fun acceptCallAndFinishCurrentRoom(room: CallRoom)

    /** Принять звонок и поставить текущую комнату на удержание. */
    fun acceptCallAndHoldCurrentRoom(room: CallRoom)

    /** Участник, для которого показано меню подсказок. */
    fun getMemberForSuggestMenu(): Member?

    /** Запомнить участника для меню подсказок. */
    fun setMemberForSuggestMenu(memberForSuggestMenu: Member?)

    /** Параллельный (входящий во время разговора) звонок. */
    fun getParallelCall(): CallRoom?

    /** Звонок не идёт. */
    fun isNotRunning(): Boolean

    /** Объединить комнату с активным звонком. */
    fun mergeWithActiveCall(roomId: UUID)

    /** Экран звонка ушёл в паузу. */
    fun onPause()

    /** Проиграть мелодию и вибрацию входящего звонка. */
    fun playIncomingCallRingtoneVibration()

    /** Отклонить параллельный звонок. */
    fun rejectParallelCall(roomId: UUID)

    /** Отправить принятие звонка. */
    fun sendAccept(room: CallRoom, videoEnabled: Boolean)

    /** Отправить тоны DTMF. */
    fun sendTones(tones: Char)

    /** Подготовить входящий звонок. */
    fun setupIncomingCall(conversationId: UUID)

    /** Запустить сервис звонка на переднем плане. */
    fun startForegroundService()

    /** Переключить камеру. */
    fun switchCameraType()

    /** Завершить звонок. */
    fun terminate(notifyRejectIfNeeded: Boolean)

    /** Разрешение на подключение Bluetooth получено. */
    fun bluetoothConnectPermissionsGranted()
}
