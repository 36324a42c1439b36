/*
 * Receives option clicks from the pause dialog and turns a Revoke option into a RevokeRequestEvent
 * on the event bus, tagged with the screenType given at construction. Posting runs in
 * viewModelScope, which onCleared cancels, so events not yet posted are dropped once the view
 * model is cleared.
 */
package ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs.pause

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.events.ScreenEvent
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.CertificateEntityOption
import ru.gardetra.sbis.event_bus.EventBus

/**
 * Вьюмодель диалога приостановки СП
 */
internal class PauseCertificateViewModel(private val screenType: ScreenType) : ViewModel() {

    private fun onRevokeOptionClicked(entity: CertificateOrPetition) {
        viewModelScope.launch {
            EventBus.post(ScreenEvent.RevokeRequestEvent(screenType, entity))
        }
    }

    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }

    /**
     * Обработчик нажатия на опции
     */
    fun onOptionClicked(option: CertificateEntityOption) {
        // Only Revoke is acted on; any other option is passed to safeIse in a message that names
        // it.
        when (option) {
            is CertificateEntityOption.Revoke -> {
                onRevokeOptionClicked(option.entity)
            }
            else -> {
                safeIse("Unexpected option $option.")
            }
        }
    }
}
