/*
 * Sends requests to open the registration screen to the support fragment while it is attached, and
 * queues a request when no fragment is attached. The fragment attaches on resume and detaches on
 * pause, so a request made in between runs when the fragment resumes.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability

/** Роутер непривязанных сертификатов. */
internal class UnregisteredCertificatesRouter @Inject constructor() {

    private var supportFragment: UnregisteredCertificatesSupportFragment? = null

    private var pendingAction: (() -> Unit)? = null

    fun attachTo(fragment: Fragment) {
        this.supportFragment = fragment as? UnregisteredCertificatesSupportFragment
        // Replays a request queued while detached. When the fragment is present, the replayed call
        // clears the queue.
        pendingAction?.invoke()
    }

    fun detach() {
        supportFragment = null
    }

    /**
     * Отобразить экран регистрации сертификатов.
     *
     * @property certificatesByAvailability список непривязанных сертификатов
     */
    fun showRegistrationScreen(certificatesByAvailability: CertificatesByAvailability) {
        if (supportFragment != null) {
            supportFragment?.showRegistrationScreen(certificatesByAvailability)
            pendingAction = null
        } else {
            // Only the latest request is kept, so a newer call replaces an older queued one.
            pendingAction = { showRegistrationScreen(certificatesByAvailability) }
        }
    }
}
