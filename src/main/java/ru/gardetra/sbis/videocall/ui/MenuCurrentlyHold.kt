package ru.gardetra.sbis.videocall.ui

/**
 * Текущее состояние звонка "На удержании"
 */
internal class MenuCurrentlyHold(private val viewModel: CallViewModel) : () -> Boolean {

    /**
     * Read on every call, so it reflects the current hold state.
     */
    override fun invoke(): Boolean = viewModel.isCurrentlyHold()
}
