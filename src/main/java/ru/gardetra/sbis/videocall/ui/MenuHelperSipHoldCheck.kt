package ru.gardetra.sbis.videocall.ui

/**
 * Проверяет, есть ли SIP-соединение в активной комнате или SIP-звонок в удерживаемой.
 */
internal class MenuHelperSipHoldCheck(private val viewModel: CallViewModel) : () -> Boolean {
    /**
     * A missing active or hold room counts as no SIP, giving false.
     */
    override fun invoke(): Boolean =
        (viewModel.getClient().getActiveRoom()?.isSipConnected == true || (viewModel.getClient().getHoldRoom()?.isSipCall()
            ?: false))
}
