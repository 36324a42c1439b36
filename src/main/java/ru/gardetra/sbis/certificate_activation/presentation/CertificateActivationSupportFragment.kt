/*
 * Headless helper fragment that connects certificate activation to the screen. On start it looks
 * up an existing CertificateActivationComponentImpl from the parent fragment or activity and lets
 * it inject the router, then attaches that router while resumed and detaches it on pause. It
 * exposes the same component as event listener and confirmation presentation, and hosts
 * confirmation dialogs in its child fragment manager.
 */
package ru.gardetra.sbis.certificate_activation.presentation

import ru.gardetra.sbis.certificate_activation.domain.ActivationUiEventListener
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.CertificateActivationPresentation
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.certificate_activation.component.CertificateActivationComponentImpl
import ru.gardetra.sbis.certificate_activation.router.CertificateActivationRouterImpl
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptography.generated.CertificateOperation

internal class CertificateActivationSupportFragment @Inject constructor() : Fragment() {

    @Inject
    @JvmField
    var router: CertificateActivationRouterImpl? = null

    private var viewModel: CertificateActivationComponentImpl? = null

    /**
     * Слушатель событий интерфейса активации, null пока компонент не найден.
     */
    val activationUiEventListener: ActivationUiEventListener?
        get() = viewModel

    /**
     * Представление активации для экранов подтверждения, null пока компонент не найден.
     */
    val activationPresentation: CertificateActivationPresentation?
        get() = viewModel

    private fun onRouterNotInitialized() {
        safeThrow(IllegalStateException("Router is not initialized"))
    }

    fun hide() {
        // Pops one entry at a time, immediately, so every dialog added by
        // showMyDssConfirmationScreen is removed before hide returns; an empty back stack does
        // nothing.
        while (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
        }
    }

    fun showMyDssConfirmationScreen(operation: CertificateOperation) {
        // Adds the dialog with its tag and a back stack entry so hide can pop it; commit is
        // asynchronous.
        childFragmentManager.beginTransaction()
            .add(
                MyDssConfirmationFragment.newInstance(operation),
                MyDssConfirmationFragment.TAG
            )
            .addToBackStack(MyDssConfirmationFragment.TAG)
            .commit()
    }

    override fun onPause() {
        // The local copy lets the null check smart-cast the mutable field.
        val router = router
        if (router != null) {
            // Detaching before super.onPause mirrors attaching after super.onResume.
            router.detach()
        } else {
            onRouterNotInitialized()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val router = router
        if (router != null) {
            router.attachTo(this)
        } else {
            onRouterNotInitialized()
        }
    }

    override fun onStart() {
        super.onStart()
        // The factory throws on any creation and runCatching turns that into null, so without an
        // existing component the listener and presentation stay null and the router is not
        // injected.
        viewModel = runCatching {
            // Компонент ищется только среди уже созданных, новый не создаётся
            ViewModelProvider(
                parentFragment ?: requireActivity(),
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        throw IllegalArgumentException("Unexpected view model creation")
                }
            )
                .get(CertificateActivationComponentImpl::class.java)
        }.getOrNull()
        viewModel?.inject(this)
        if (router == null) {
            viewModel?.inject(this)
        }
    }

    companion object {

        const val TAG = "CERTIFICATE_ACTIVATION_SUPPORT_FRAGMENT_TAG"
    }
}
