package ru.gardetra.sbis.certificate_activation.component

/**
 * Завершение обработки события подтверждения отменой операции.
 */
internal class CancelAction(
    private val component: CertificateActivationComponentImpl
) : () -> Unit {

    override fun invoke() = component.onOperationCanceled()
}
