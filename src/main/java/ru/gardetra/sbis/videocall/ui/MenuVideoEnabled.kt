package ru.gardetra.sbis.videocall.ui

/**
 * Состояние видео
 */
internal class MenuVideoEnabled(private val viewModel: CallViewModel) : () -> Boolean {

    /**
     * Read on every call, so the menu sees the current video flag.
     */
    override fun invoke(): Boolean = viewModel.videoEnabled
}
