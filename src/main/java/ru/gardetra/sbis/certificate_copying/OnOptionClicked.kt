/*
 * Routes a clicked option to the handler for the current copying step. Each handler gets only the
 * state fields it needs, such as direction, thumbprint, operation id or remote device id.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep
import ru.gardetra.sbis.crypto_common.models.Code

/**
 * Обработка клика по опции в зависимости от текущего шага копирования.
 */
private fun CopyingExecutor.onOptionClicked(
	option: Option?,
	state: CopyingState,
	input: String? = null,
	inputConfirmation: String? = null,
) {
	// A null option cannot be routed to any step, so it fails as Undefined.
	if (option == null) throw Cause.Undefined()

	when (state.currentStep) {
		is CopyingStep.ScenarioSelection -> handleScenarioSelection(option)
		is CopyingStep.ScenarioInfo -> handleScenarioInfoOption(option)
		is CopyingStep.DeviceSelection -> handleDeviceSelectionOption(option, state.scenario.direction, state.thumbprint, state.operationId)
		is CopyingStep.QrScanning -> handleQrScanOption(option, state.scenario, state.thumbprint, state.operationId, state.remoteDeviceId)
		is CopyingStep.QrDisplaying -> handleQrDisplayOption(option, state.scenario.direction, state.thumbprint)
		is CopyingStep.EncryptionPasswordInput, is CopyingStep.DecryptionPasswordInput -> handlePassword(option, Code(input.orEmpty()))
		is CopyingStep.EncryptionPasswordWithConfirmationInfo -> handlePasswordInfoOption(option)
		is CopyingStep.EncryptionPasswordWithConfirmationInput -> handlePasswordOption(option, Code(input.orEmpty()), Code(inputConfirmation.orEmpty()))
		is CopyingStep.RemoteDeviceAwaiting -> handleDeviceAwaitingOption(option)
		is CopyingStep.Copying -> handleCopyingOption(option)
		else -> abortAsIllegalStep()
	}

}
