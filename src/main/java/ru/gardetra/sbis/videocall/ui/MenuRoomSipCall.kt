package ru.gardetra.sbis.videocall.ui

/**
 * Признак SIP-звонка у активной комнаты
 */
internal class MenuRoomSipCall(private val viewModel: CallViewModel) : () -> Boolean? {

    /**
     * Gives null, not false, when the view model has no active room.
     */
    override fun invoke(): Boolean? = viewModel.getActiveRoom()?.isSipCall()
}
