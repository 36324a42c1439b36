package ru.gardetra.sbis.videocall.data.telecom.contract

import ru.gardetra.sbis.videocall.data.CallType

/**
 * Запуск входящего звонка в [VideoCallManager].
 */
interface IncomingCallContract {

    /** Начать входящий звонок. */
    fun startIncomingCall(callType: CallType.Incoming)
}
