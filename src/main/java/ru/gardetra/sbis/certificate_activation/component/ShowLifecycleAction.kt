/*
 * Starts activation for the given item the first time the fragment reaches STARTED. Restarts that
 * come later do nothing, because the hasResumedOnce flag lives on impl.
 */
package ru.gardetra.sbis.certificate_activation.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.pin_code.decl.PinCodeAnchor

private class ShowLifecycleAction(
    private val owner: Fragment,
    private val impl: CertificateActivationComponentImpl,
    private val activationItem: ActivationItem,
    private val popoverAnchor: PinCodeAnchor
) {
    suspend fun run() {
        // The block runs again on each entry to STARTED and is cancelled on STOP. run suspends
        // until the lifecycle is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            if (!impl.hasResumedOnce) {
                // The flag is set before activateByType, so a later restart cannot start
                // activation a second time.
                impl.hasResumedOnce = true
                impl._activationItem = activationItem
                impl.activateByType(activationItem, owner, popoverAnchor)
            }
        }
    }
}
