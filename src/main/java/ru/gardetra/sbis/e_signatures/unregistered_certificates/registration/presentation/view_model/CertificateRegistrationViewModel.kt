package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.presentation.view_model

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationEvent
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Контракт модели предсставления формы регистрации сертификата
 */
internal interface CertificateRegistrationViewModel : PinCodeRepository<Unit> {

    /** Текущее состояние процесса регистрации и событие к обработке */
    val registrationEvent: StateFlow<RegistrationEvent.StateEvent>

    /** Флаг видимости прогресса регистрации */
    val isProgressVisible: StateFlow<Boolean>

    /**
     * Метод реакции экрана регистрации сертификата на действия пользователя
     *
     * @param event  UI событие
     */
    fun onUiEvent(event: RegistrationEvent.UiEvent)
}
