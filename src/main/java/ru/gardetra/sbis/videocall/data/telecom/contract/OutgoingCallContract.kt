package ru.gardetra.sbis.videocall.data.telecom.contract

import ru.gardetra.sbis.videocall.data.CallType

/**
 * Запуск исходящего звонка в [VideoCallManager].
 */
interface OutgoingCallContract {

    /** Начать исходящий звонок. */
    fun startOutgoingCall(callType: CallType)

    /** Запустить сервис исходящего звонка. */
    fun launchOutgoingCallService(callType: CallType.Outgoing)
}
