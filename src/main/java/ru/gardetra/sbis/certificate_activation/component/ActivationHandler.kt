package ru.gardetra.sbis.certificate_activation.component

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationReference
import ru.gardetra.sbis.pin_code.decl.PinCodeAnchor

/**
 * Интерфейс обработчика активации.
 */
interface ActivationHandler {

    /** SelfDocumented */
    fun show(
        owner: Fragment,
        request: ActivationRequest,
        popoverAnchor: PinCodeAnchor?
    )

    /** SelfDocumented */
    fun dispose()

    /** SelfDocumented */
    fun handleHostClosing(): Boolean

    /**
     * Операция подтверждения, исход которой отслеживается обработчиком.
     */
    val observedOperation: ConfirmationReference? get() = null
}
