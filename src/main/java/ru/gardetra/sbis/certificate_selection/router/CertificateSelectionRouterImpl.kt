/*
 * Forwards certificate-list requests to an attached support fragment, or stores the latest one as
 * a closure until a fragment is attached. attachTo replays the closure through
 * showCertificateListScreen, which shows the screen and clears the closure, or stores it again if
 * there is still no fragment.
 */
package ru.gardetra.sbis.certificate_selection.router

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionSupportFragment
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesListConfig

internal class CertificateSelectionRouterImpl @Inject constructor() :
    CertificateSelectionRouter {

    private var supportFragment: CertificateSelectionSupportFragment? = null
    /**
     * Holds at most one deferred request; a newer request made while detached replaces the older
     * one.
     */
    private var pendingAction: (() -> Unit)? = null

    fun attachTo(fragment: Fragment) {
        // Any other fragment type gives null, so the replay below just stores the request again.
        supportFragment = fragment as? CertificateSelectionSupportFragment
        pendingAction?.invoke()
    }

    /**
     * Does not clear pendingAction.
     */
    fun detach() {
        supportFragment = null
    }

    override fun showCertificateListScreen(
        certificates: CertificatesByAvailability,
        selectedObjectId: String?,
        selectedThumbprint: String?,
        certificatesProvider: CertificatesProvider?,
        certificatesListConfig: CertificatesListConfig
    ) {
        val fragment = supportFragment
        if (fragment != null) {
            fragment?.showCertificateListScreen(
                certificates,
                selectedObjectId,
                selectedThumbprint,
                certificatesProvider,
                certificatesListConfig
            )
            // Cleared so that a later attachTo does not show the list twice.
            pendingAction = null
        } else {
            // Фрагмент ещё не присоединён: показ откладывается до вызова attachTo
            pendingAction = {
                showCertificateListScreen(
                    certificates = certificates,
                    selectedObjectId = selectedObjectId,
                    selectedThumbprint = selectedThumbprint,
                    certificatesProvider = certificatesProvider,
                    certificatesListConfig = certificatesListConfig
                )
            }
        }
    }
}
