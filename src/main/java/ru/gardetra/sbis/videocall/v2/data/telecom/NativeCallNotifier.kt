package ru.gardetra.sbis.videocall.v2.data.telecom

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenAction
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent

import timber.log.Timber

/**
 * Отправляет native-события контроллеру.
 * Все методы отправляют событие через [ControllerEventSender].
 */
class NativeCallNotifier @Inject constructor(
    private val sender: ControllerEventSender
) {

    /**
     * Показ UI входящего звонка → [ControllerEvent.OnShowIncomingCallUi].
     *
     * @param callId идентификатор входящего звонка.
     */
    fun showIncomingCallUi(callId: UUID) {
        // Logged before sending, so the log line appears even if the send fails.
        Timber.tag("Videocall.Telecom").i("OnShowIncomingCallUi callId=%s", callId)
        sender.send(ControllerEvent.OnShowIncomingCallUi(callId))
    }

    /**
     * Результат регистрации native-вызова → [ControllerEvent.NativeCallRegistrationResult].
     *
     * @param success `true` — регистрация успешна.
     * @param message причина неуспеха.
     */
    fun registrationResult(success: Boolean, message: String? = null) {
        // A null message is passed through and logged as "null".
        Timber.tag("Videocall.Telecom").i(
            "NativeCallRegistrationResult success=%s message=%s", success, message
        )
        sender.send(ControllerEvent.NativeCallRegistrationResult(success, message))
    }

    /** HANG_UP → [ControllerEvent.ActionItemTapped] (HANG_UP). */
    fun hangup() {
        // Platform hang-up, accept and reject are sent as the same ActionItemTapped event that
        // call-screen buttons produce.
        Timber.tag("Videocall.Telecom").i("ActionItemTapped HANG_UP")
        sender.send(ControllerEvent.ActionItemTapped(CallScreenAction.HANG_UP))
    }

    /** ACCEPT → [ControllerEvent.ActionItemTapped] (ACCEPT). */
    fun accept() {
        Timber.tag("Videocall.Telecom").i("ActionItemTapped ACCEPT")
        sender.send(ControllerEvent.ActionItemTapped(CallScreenAction.ACCEPT))
    }

    /** REJECT → [ControllerEvent.ActionItemTapped] (REJECT). */
    fun reject() {
        Timber.tag("Videocall.Telecom").i("ActionItemTapped REJECT")
        sender.send(ControllerEvent.ActionItemTapped(CallScreenAction.REJECT))
    }
}
