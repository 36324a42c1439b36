/*
 * Runs one certificate registration flow on an activity-scoped view model: onCreate reads a UUID
 * from the arguments, takes a bundle for that key from IntentBundleBuffer, builds the certificate
 * selection component and sends Init to the view model. After the view exists, certificate clicks,
 * PIN cancels and organization choices go to the view model as Ui events. The view model's State
 * events come back and open list screens, the PIN pane or popups, or end the flow. The final
 * result goes to the host activity only if it implements CertificateRegistrationListener. onAttach
 * must set the PIN feature and listener before onCreate starts the flow.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.presentation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponent
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesListConfig
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.cryptography.generated.OrganizationFilter
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.RegistrationItem
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.CertificateRegistrationListener
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.RegistrationEvent
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.presentation.view_model.CertificateRegistrationViewModel
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.presentation.view_model.CertificateRegistrationViewModelFactory
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.presentation.view_model.CertificateRegistrationViewModelImpl
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import java.util.UUID
import ru.gardetra.sbis.pin_code.R as PinCodeR

/**
 * Экран списков сертификатов.
 */
internal class CertificateRegistrationFragment : Fragment() {

    /**
     * Scoped to the activity through ViewModelProvider(requireActivity()), so the same instance
     * outlives this fragment's recreation. Being lazy, it is first built inside onCreate, once the
     * activity is reachable.
     */
    private val viewModel: CertificateRegistrationViewModel by lazy {
        val interactor = ESignsPlugin.registrationDiComponent.certificateRegistrationInteractor
        val nfcMediaComponent = ESignsPlugin.nfcMediaComponentFactory.get()
            .getNfcMediaComponent(requireActivity())
        val factory = CertificateRegistrationViewModelFactory(interactor, nfcMediaComponent)
        ViewModelProvider(requireActivity(), factory).get(CertificateRegistrationViewModelImpl::class.java)
    }

    /**
     * These three are filled in onCreate and cleared in onDestroy.
     */
    private var bundleKey: UUID? = null
    private var registrationItem: RegistrationItem? = null
    private var certificateSelectionComponent: CertificateSelectionComponent? = null
    /**
     * These two are filled in onAttach and cleared in onDetach.
     */
    private var pinCodeFeature: PinCodeFeature<Unit>? = null
    private var registrationResultListener: CertificateRegistrationListener? = null

    /** @SelfDocumented */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleArguments()
    }

    /** @SelfDocumented */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.esigns_legacy_unregistered_fragment, container, false)

    /** @SelfDocumented */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer goes away with the view. Nothing is observed
        // when the feature is null.
        pinCodeFeature?.onCanceled?.observe(viewLifecycleOwner) {
            onPinCodeCanceled()
        }
        certificateSelectionComponent?.let { listenEvents(it) }
        listenRegistrationEvents()
    }

    /** @SelfDocumented */
    override fun onAttach(context: Context) {
        // The view model is passed as a lambda, so the PIN feature reads it only when it needs it.
        // The listener is the activity only if it implements CertificateRegistrationListener.
        // Otherwise it stays null and setResult drops every result.
        pinCodeFeature = PinCodeFeatureFacade.createPinCodeFeature(this) { viewModel }
        if (registrationResultListener == null) {
            @Suppress("AvoidElvisReturn")
            registrationResultListener = requireActivity() as? CertificateRegistrationListener
        }
        super.onAttach(context)
    }

    /** @SelfDocumented */
    override fun onDestroy() {
        // Cleared here rather than in onDestroyView, because handleArguments sets them only once
        // per fragment instance.
        bundleKey = null
        registrationItem = null
        certificateSelectionComponent = null
        super.onDestroy()
    }

    /** @SelfDocumented */
    override fun onDetach() {
        pinCodeFeature = null
        registrationResultListener = null
        super.onDetach()
    }

    private fun handleArguments() {
        val args = requireArguments()
        // API 33 and higher use the typed getter. Older versions use a safe cast, so a value of
        // the wrong type becomes null instead of throwing.
        bundleKey = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("INTENT_BUNDLE_KEY", UUID::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("INTENT_BUNDLE_KEY") as? UUID
        }
        // If the key is missing or the buffer returns nothing for it, registrationItem stays null
        // and Init is sent with null.
        registrationItem = bundleKey?.let { IntentBundleBuffer.pop(it) }
            ?.getParcelableUniversally("REGISTRATION_ITEM_ARG", RegistrationItem::class.java)
        // Only the MultipleCertificates item gets the registration repository as the certificate
        // source; every other item passes null. The list shows unsupported certificates and a
        // remove option, with no marker.
        certificateSelectionComponent = ESignsPlugin.selectionComponentFactory.get()
            .getOrCreateCertificateSelectionComponent(
                storeOwner = this,
                certificatesProvider = if (registrationItem is RegistrationItem.Local.MultipleCertificates) {
                    ESignsPlugin.registrationDiComponent.certificatesListRepository as CertificatesProvider
                } else {
                    null
                },
                certificatesListConfig = CertificatesListConfig(
                    title = R.string.esigns_certreg_list_screen_title_ecosystem,
                    headers = CertificatesListConfig.Headers(
                        available = R.string.esigns_certreg_certselect_list_screen_description_ecosystem,
                        unavailable = CertificatesListConfig.Headers.UnavailableCertificates()
                    ),
                    hasUnsupported = true,
                    hasMarker = false,
                    hasRemoveOption = true
                )
            )
        // This runs on each onCreate, recreation included, so the shared view model gets Init
        // again with whatever item the buffer returns then.
        viewModel.onUiEvent(RegistrationEvent.Ui.Init(registrationItem))
    }

    private fun listenEvents(certificateSelectionComponent: CertificateSelectionComponent) {
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts after each
            // stop. A null click value is taken as leaving the list and sent as BackButtonClick.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                certificateSelectionComponent.lastClickedCertificate.collect { lastClickedCertificate ->
                    val event = if (lastClickedCertificate != null) {
                        RegistrationEvent.Ui.CertificateItemClick(lastClickedCertificate)
                    } else {
                        RegistrationEvent.Ui.BackButtonClick
                    }
                    viewModel.onUiEvent(event)
                }
            }
        }
    }

    private fun listenRegistrationEvents() {
        lifecycleScope.launch {
            // This collector is bound to the fragment's lifecycleScope, not the view's. It keeps
            // receiving events while the fragment is stopped and ends only when the fragment is
            // destroyed.
            viewModel.registrationEvent.collect { event ->
                when (event) {
                    is RegistrationEvent.State.Init -> Unit
                    is RegistrationEvent.State.CertificatesListRequest -> openCertificatesListScreen(event.certificates)
                    is RegistrationEvent.State.OrganizationsListRequest -> openOrganizationsListScreen(event.filter)
                    is RegistrationEvent.State.PasswordRequest -> showPinCodePane()
                    is RegistrationEvent.State.Registration -> Unit
                    is RegistrationEvent.State.Completion -> setResult(RegistrationResult.Success(event.thumbprint?.let {
                        // A null thumbprint from the view model gives Success(null).
                        Thumbprint(it)
                    }))
                    is RegistrationEvent.State.Cancellation -> setResult(RegistrationResult.Cancel)
                    is RegistrationEvent.State.Message -> showMessage(event.type, event.message ?: getString(event.messageRes ?: R.string.esigns_error))
                }
            }
        }
    }

    private fun onPinCodeCanceled() {
        viewModel.onUiEvent(RegistrationEvent.Ui.PinCodeCancel)
    }

    private fun openCertificatesListScreen(certificates: CertificatesByAvailability?) {
        // If the selection component is gone after onDestroy, an error popup is shown in place of
        // the list.
        certificateSelectionComponent?.onListScreenRequested(certificates) ?: run {
            showMessage(SbisPopupNotificationStyle.ERROR, getString(R.string.esigns_error))
        }
    }

    private fun openOrganizationsListScreen(filter: OrganizationFilter) {
        // The selected value is passed on as its toString(). The second callback reports no
        // selection as null, so the view model gets an answer either way.
        ESignsPlugin.registrationDiComponent.organizationSelector.show(this, filter, { result ->
            viewModel.onUiEvent(RegistrationEvent.Ui.OrganizationSelectionResult(result.toString()))
        }, {
            viewModel.onUiEvent(RegistrationEvent.Ui.OrganizationSelectionResult(null))
        })
    }

    private fun setResult(result: RegistrationResult) {
        // Nothing happens when there is no listener, for example after onDetach or when the
        // activity does not implement the interface.
        registrationResultListener?.handleResult(result)
    }

    private fun showMessage(type: SbisPopupNotificationStyle, message: String) {
        SbisPopupNotification.push(type, message)
    }

    private fun showPinCodePane() {
        // If the PIN feature is already null after onDetach, this acts as a cancel so the view
        // model is not left waiting for a password.
        pinCodeFeature?.show(this, PinCodeUseCase.ConfirmSignature(
            description = getString(PinCodeR.string.pin_code_enter_pin_header)
        )) ?: onPinCodeCanceled()
    }

    companion object {
        const val TAG: String = "CERTIFICATE_REGISTRATION_FRAGMENT_TAG"

        /**
         * Only the UUID goes into the arguments. The caller must first put a bundle holding
         * REGISTRATION_ITEM_ARG into IntentBundleBuffer under this key, or the flow starts with a
         * null item.
         */
        fun create(intentBundleKey: UUID): Fragment = CertificateRegistrationFragment().apply {
            arguments = Bundle().apply { putSerializable("INTENT_BUNDLE_KEY", intentBundleKey) }
        }
    }

}
