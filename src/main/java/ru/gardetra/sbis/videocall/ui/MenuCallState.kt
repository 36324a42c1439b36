/*
 * Reads the view model's callState again on every invocation.
 */
package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.videocall.data.CallState

/**
 * Состояния экрана звонка
 */
internal class MenuCallState(private val viewModel: CallViewModel) : () -> CallState {

    override fun invoke(): CallState = viewModel.callState
}
