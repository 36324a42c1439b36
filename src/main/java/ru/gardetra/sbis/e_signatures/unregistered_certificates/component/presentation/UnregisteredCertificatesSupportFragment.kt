/*
 * A view-less fragment that launches the certificate registration activity and passes the result
 * to the view model that its parent fragment or activity already holds. On start it takes that
 * UnregisteredCertificatesComponentImpl and calls its inject. On resume and pause it attaches and
 * detaches the router, so router requests reach showRegistrationScreen only while the fragment is
 * resumed. Results come back through the launcher registered in onAttach.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation

import android.content.Context
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import kotlin.jvm.JvmField

import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.component.impl.UnregisteredCertificatesComponentImpl
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.CertificateRegistrationListener
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationActivityResult
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.presentation.CertificateRegistrationContract

/** Support fragment для непривязанных сертификатов. */
internal class UnregisteredCertificatesSupportFragment @Inject constructor() : Fragment() {

    private var registrationResultContent: ActivityResultLauncher<Bundle>? = null

    private var viewModel: UnregisteredCertificatesComponentImpl? = null

    @Inject
    @JvmField
    var router: UnregisteredCertificatesRouter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher has to be registered before the fragment starts. The null check stops a
        // second registration when the same instance attaches again.
        if (registrationResultContent == null) {
            // A null result is dropped. The result reaches the view model only if onStart has set
            // it and it implements CertificateRegistrationListener.
            registrationResultContent = registerForActivityResult(CertificateRegistrationContract()) {
                (viewModel as? CertificateRegistrationListener)?.handleResult(it ?: return@registerForActivityResult)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The lookup runs only until a router is set, so later starts skip it.
        if (null == router) {
            runCatching {
                // Модель должна уже существовать у владельца, создавать новую не допускается
                ViewModelProvider(
                    parentFragment ?: requireActivity(),
                    object : ViewModelProvider.Factory {
                        // Because this factory always throws, get can only return a model the
                        // owner already stores. If none exists, safeThrow receives the failure and
                        // viewModel and router stay null.
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            throw IllegalArgumentException("Unexpected view model creation")
                    }
                )
                    .get(UnregisteredCertificatesComponentImpl::class.java)
            }
                .onFailure { safeThrow(it) }
                .onSuccess {
                    // If inject leaves router null, the next onStart tries again, and onResume and
                    // onPause report it through onRouterNotInitialized.
                    viewModel = it
                    it.inject(this)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaching also runs any request the router queued while the fragment was paused.
        router?.attachTo(this) ?: onRouterNotInitialized()
    }

    override fun onPause() {
        // The router detaches before super.onPause, so requests made after this point are queued
        // instead of launched.
        router?.detach() ?: onRouterNotInitialized()
        super.onPause()
    }

    internal fun showRegistrationScreen(certificatesByAvailability: CertificatesByAvailability) {
        // Nothing is launched if the launcher was never registered. The certificates are passed in
        // the bundle under the CERTIFICATES_ARG key.
        registrationResultContent?.launch(bundleOf("CERTIFICATES_ARG" to certificatesByAvailability))
    }

    private fun onRouterNotInitialized() {
        safeThrow(IllegalStateException("Router not initialized"))
    }

    companion object {
        /** Тег фрагмента. */
        const val TAG = "UNREGISTERED_CERTIFICATES_SUPPORT_FRAGMENT_TAG"
    }
}
