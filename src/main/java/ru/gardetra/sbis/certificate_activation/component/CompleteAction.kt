package ru.gardetra.sbis.certificate_activation.component

/**
 * Завершение обработки события подтверждения успешным результатом.
 */
internal class CompleteAction(
    private val component: CertificateActivationComponentImpl
) : () -> Unit {

    override fun invoke() = component.setResult(true)
}
