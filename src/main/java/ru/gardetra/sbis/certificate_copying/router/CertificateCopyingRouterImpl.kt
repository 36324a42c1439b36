/*
 * Routes requests to open the copying screen to the support fragment that is currently attached.
 * While none is attached, it holds one request and runs it on the next attach.
 */
package ru.gardetra.sbis.certificate_copying.router

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.gardetra.sbis.certificate_copying.ui.CopyingSupportFragment
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo

/**
 * Реализация навигации в рамках копирования КС.
 */
internal class CertificateCopyingRouterImpl @Inject constructor() : CertificateCopyingRouter {

    private var supportFragment: CopyingSupportFragment? = null

    /**
     * Only the latest request is kept; a new one made while detached replaces it.
     */
    private var pendingAction: (() -> Unit)? = null

    fun attachTo(fragment: Fragment) {
        supportFragment = fragment as? CopyingSupportFragment
        // Replays the held request; with the fragment now set, the request launches and clears
        // itself.
        pendingAction?.invoke()
    }

    fun detach() {
        supportFragment = null
    }

    override fun showCopyingScreen(info: CopyingInfo, isExecutionAllowed: Boolean) {
        supportFragment?.run {
            showCopyingScreen(info, isExecutionAllowed)
            pendingAction = null
        } ?: run {
            // Фрагмент не прикреплён: показ откладывается до attachTo
            pendingAction = { showCopyingScreen(info, isExecutionAllowed) }
        }
    }
}
