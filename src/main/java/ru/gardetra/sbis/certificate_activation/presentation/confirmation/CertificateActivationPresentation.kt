package ru.gardetra.sbis.certificate_activation.presentation.confirmation

import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationReference

/**
 * Представление активации сертификата для экранов подтверждения.
 */
internal interface CertificateActivationPresentation {

    /**
     * Подключает подтверждение по прежнему сценарию, null если активно сохранённое подтверждение.
     */
    fun connectLegacyConfirmation(): LegacyConfirmationUi?

    /**
     * Подключает сохранённое подтверждение операции [reference].
     */
    fun connectSavedConfirmation(reference: ConfirmationReference): SavedConfirmationUi?
}
