/*
 * Sends each incoming intent to its handler, but only after checking that the current step is
 * valid. On an invalid step the flow is aborted and the intent is dropped. The state is read once,
 * so every handler receives the same snapshot.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.CopyingIntent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState

internal suspend fun CopyingExecutor.executeIntent(
    getState: () -> CopyingState,
    intent: CopyingIntent
) {
    val currentState = getState()
    if (!currentState.isStepCorrect) {
        abortAsIllegalStep()
        return
    }

    // Only OptionClicked runs inside trySuspendOrAbort. FileWritten gets an empty string when no
    // thumbprint is set.
    when (intent) {
        is CopyingIntent.StepChanged -> executeScenario(currentState)
        is CopyingIntent.OperationRejected -> onRejectClicked(currentState)
        is CopyingIntent.OptionClicked -> trySuspendOrAbort { onOptionClicked(currentState, intent.option, intent.input, intent.inputConfirmation) }
        is CopyingIntent.FileSelected -> onFileSelected(currentState, intent.isSuccess, intent.uri, intent.type)
        is CopyingIntent.FileRead -> onFileRead(currentState, intent.bytes)
        is CopyingIntent.FileWritten -> onFileWritten(intent.isSuccess, currentState.thumbprint ?: "")
        is CopyingIntent.QrCodeScanned -> onQrCodeScanned(currentState, intent.content)
        is CopyingIntent.QrCodeDismissed -> onQrCodeDismissed(currentState)
        is CopyingIntent.DeviceClicked -> onDeviceClicked(currentState, intent.deviceId, intent.isMobile, intent.isAvailable)
        is CopyingIntent.DialogDismissed -> onDialogDismissed(currentState)
        is CopyingIntent.BackPressed -> onBackPressed(currentState)
    }
}
