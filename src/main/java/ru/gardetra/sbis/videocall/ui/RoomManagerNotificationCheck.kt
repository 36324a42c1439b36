package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.videocall.data.CallState

/**
 * Возвращает true, если для текущего состояния звонка уведомление не показывается.
 */
class RoomManagerNotificationCheck(private val model: CallViewModel) : () -> Boolean {
    /**
     * Inverted: true means no notification is shown for this call state.
     */
    override fun invoke(): Boolean = !CallState.isShowNotification(model.callState)
}
