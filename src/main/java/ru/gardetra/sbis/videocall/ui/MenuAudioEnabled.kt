/*
 * Returns the view model's current audioEnabled flag each time it is invoked.
 */
package ru.gardetra.sbis.videocall.ui

/**
 * Состояние аудиопереключателя
 */
internal class MenuAudioEnabled(private val viewModel: CallViewModel) : () -> Boolean {

    override fun invoke(): Boolean = viewModel.audioEnabled
}
