/*
 * Reacts to cryptography API events for the activation component. Each event is handled in a
 * coroutine on the main dispatcher in the component's viewModelScope. Events are dropped while a
 * confirmation is saved, or when they belong to another operation. The rest are turned into a
 * cancel or complete action for tryCall, paired with a block that shows the user a message.
 */
package ru.gardetra.sbis.certificate_activation.component

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback

/**
 * Обработчик confirmation состояния
 */
internal class ConfirmationEventCallback(
    private val component: CertificateActivationComponentImpl
) : OnCryptographyApiEventCallback() {

    override fun onEvent(
        cryptographyApiEventName: String,
        operationData: HashMap<String, String>
    ) {
        component.run {
            // The saved confirmation and the current operation are read, and messages are shown,
            // on the main dispatcher, whatever thread calls onEvent.
            viewModelScope.launch(Dispatchers.Main) {
                if (savedConfirmation != null) {
                    // При сохранённом подтверждении события не обрабатываются
                    return@launch
                }

                // проверяем, что событие относится к текущей операции
                if (cryptographyApiEventName == "OnExternalCertOperationComplete" ||
                    cryptographyApiEventName == "OnExternalCertOperationError") {
                    // operationData is keyed by operation id, so an external event for another
                    // operation is dropped. With no current operation the key is null, and the
                    // event passes only if the map holds a null key. DSS events skip this check.
                    if (!operationData.containsKey(_activationItem?.operation?.operationId)) return@launch
                }

                // Event names not listed here fall through without any action.
                when (cryptographyApiEventName) {

                    "OnExternalCertOperationError" -> {
                        tryCall(CancelAction(component), {
                            // The map value stored under the current operation id is the error
                            // text. When it is missing, showMessage is called with no arguments.
                            val errorDescription = operationData[_activationItem?.operation?.operationId]
                            if (errorDescription != null) {
                                showMessage(errorDescription.getValue())
                            } else {
                                showMessage()
                            }
                        })
                    }

                    "OnDSSOperationCancel" -> {
                        tryCall(CancelAction(component), {
                            showMessage(getRes(R.string.certact_operation_canceled), MessageStyle.INFORMATION)
                        })
                    }

                    "OnDSSOperationComplete",
                    "OnExternalCertOperationComplete" -> {
                        // Both completion names share this branch, so DSS and external completions
                        // behave the same.
                        tryCall(CompleteAction(component), {
                            showMessage(getRes(R.string.certact_documents_has_been_signed), MessageStyle.SUCCESS)
                        })
                    }
                }
            }
        }
    }
}
