/*
 * Declares what a certificate registration screen observes, namely registration state and a
 * progress flag as StateFlows, and takes user actions back through onUiEvent.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.presentation.view_model

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.RegistrationEvent
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Вью модель регаистраци УКЭП
 */
interface CertificateRegistrationViewModel : PinCodeRepository<Unit> {

    val registrationEvent: StateFlow<RegistrationEvent.State>

    val isProgressVisible: StateFlow<Boolean>

    fun onUiEvent(uiEvent: RegistrationEvent.Ui)

}
