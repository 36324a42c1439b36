/*
 * Closes the call screen after a remote hang-up, but only when a finish was deferred while the app
 * was in the background and no call has become active since then.
 */
package ru.gardetra.sbis.videocall.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.videocall.data.CallState

/**
 * Обработчик завершения звонка по инициативе второй стороны
 */
internal class HangUpFinishCollector(private val viewModel: CallViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(hangUp: Boolean) {
        // A false emission means there was no hang-up and is ignored.
        if (!hangUp) return
        val needFinishAfterInBackground = viewModel.pendingFinishAfterRemoteHangUpWhileInBackground.get()
        if (!needFinishAfterInBackground) return
        // Если звонок снова активен, экран не закрываем
        val isCallAlreadyStartedAgain = CallState.isActive(viewModel.getClient().callState)
        // The pending flag is cleared before the active-call result is acted on, so one deferred
        // finish is used at most once, even when the call has restarted.
        viewModel.pendingFinishAfterRemoteHangUpWhileInBackground.set(false)
        if (isCallAlreadyStartedAgain) {
            return
        }
        viewModel.sendCallUiEffect(CallUiEffect.FinishCallScreen)
    }
}
