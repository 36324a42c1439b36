/*
 * Returns whether the view model reports limited mode as on, each time it is called.
 */
package ru.gardetra.sbis.videocall.ui

/**
 * Состояния лимитированного режима
 */
internal class MenuLimitedModeOn(private val viewModel: CallViewModel) : () -> Boolean {

    override fun invoke(): Boolean = viewModel.isLimitedModeOn()
}
