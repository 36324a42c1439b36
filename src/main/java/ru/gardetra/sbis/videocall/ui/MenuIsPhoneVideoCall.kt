/*
 * Reports whether the active room's call is an incoming video call from a phone.
 */
package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.videocall.data.CallType

/**
 * Признак входящего видеозвонка с телефона
 */
internal class MenuIsPhoneVideoCall(private val viewModel: CallViewModel) : () -> Boolean {

    override fun invoke(): Boolean {
        // No room, a null call type or any other call type all give false.
        return viewModel.getActiveRoom()?.callType?.let { it as? CallType.IncomingVideo }
            ?.isPhone ?: false
    }
}
