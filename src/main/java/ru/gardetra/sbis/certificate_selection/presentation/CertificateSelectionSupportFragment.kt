/*
 * Shows the certificate list screen through an activity-result contract and passes its outcome to
 * the selection component kept by the parent fragment or the activity. onAttach registers the
 * launcher. onStart looks up the existing component and, if no router was injected, lets the
 * component inject one. onResume attaches the router and onPause detaches it, so the router holds
 * the fragment only while it is resumed. showCertificateListScreen packs the list arguments into a
 * Bundle and launches the contract.
 */
package ru.gardetra.sbis.certificate_selection.presentation

import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import kotlin.jvm.JvmField
import ru.gardetra.sbis.certificate_selection.component.impl.CertificateSelectionComponentImpl
import ru.gardetra.sbis.certificate_selection.router.CertificateSelectionRouterImpl
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesListConfig
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse

/**
 * Фрагмент, отвечающий за работу со списком для выбора сертификата.
 */
class CertificateSelectionSupportFragment @Inject constructor() : Fragment() {

    /**
     * Stays null until either DI fills it or the component injects it in onStart.
     */
    @Inject
    @JvmField
    internal var router: CertificateSelectionRouterImpl? = null

    /**
     * Stays null when the owner's store has no component, and then the result callback does
     * nothing.
     */
    private var viewModel: CertificateSelectionComponentImpl? = null

    private var selectionResultContent: ActivityResultLauncher<Bundle>? = null

    private fun onRouterNotInitialized() {
        safeIse(this, "Router not initialized")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher is registered in onAttach because AndroidX requires registration before the
        // fragment is started. A null result counts as backing out.
        selectionResultContent = registerForActivityResult(
            CertificateSelectionContract()
        ) { selectedCertificate ->
            selectedCertificate?.let { viewModel?.onCertificateSelected(it) }
                ?: viewModel?.onBackClicked()
        }
    }

    override fun onPause() {
        // The router is detached before super.onPause, so it does not keep a reference to a
        // fragment that is leaving the resumed state.
        router?.detach() ?: onRouterNotInitialized()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // onStart runs before this, so a router injected by the component is already set here.
        router?.attachTo(this) ?: onRouterNotInitialized()
    }

    override fun onStart() {
        super.onStart()
        // This must be the same owner that was passed to the component factory, or the lookup
        // finds nothing.
        val storeOwner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        // Компонент должен быть уже создан владельцем, здесь он только ищется.
        viewModel = runCatching {
            // The throwing factory makes this a pure lookup: if no component exists, runCatching
            // turns the exception into null instead of creating an empty one.
            ViewModelProvider(storeOwner, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    throw IllegalArgumentException("Unexpected view model creation")
                }
            })[CertificateSelectionComponentImpl::class.java]
        }.getOrNull()
        // Injection runs only when DI did not already supply the router.
        if (router == null) {
            viewModel?.inject(this)
        }
    }

    /**
     * Открыть страницу со списком сертификатов.
     *
     * @param certificates сертификаты для отображения в списке. Доступные сверху и недоступные по
     * нижу.
     * @param selectedObjectId идентификатор объекта выбранного сертификата.
     * @param selectedThumbprint тумбпринт выбранного сертификата.
     * @param certificatesProvider провайдер сертификатов, необходимый для формирования списка
     * сертификатов.
     * @param certificatesListConfig параметры конфигурации списка сертификатов отображения списка.
     */
    internal fun showCertificateListScreen(
        certificates: CertificatesByAvailability,
        selectedObjectId: String?,
        selectedThumbprint: String?,
        certificatesProvider: CertificatesProvider?,
        certificatesListConfig: CertificatesListConfig
    ) {
        // Nothing is launched while the launcher is null, which is the case before onAttach.
        selectionResultContent?.launch(
            bundleOf().apply {
                putParcelable("CERTIFICATES_ARG", certificates)
                // putString with a null id stores a null entry under the key rather than omitting
                // it.
                putString("SELECTED_CERTIFICATE_OBJECT_ID_ARG", selectedObjectId)
                putString("SELECTED_CERTIFICATE_THUMBPRINT_ARG", selectedThumbprint)
                putParcelable("CERTIFICATES_PROVIDER_ARG", certificatesProvider)
                putParcelable("CERTIFICATES_LIST_CONFIG", certificatesListConfig)
            }
        )
    }
}
