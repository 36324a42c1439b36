/*
 * Runs the certificate registration screen. In onCreate it reads the certificates that were handed
 * over through IntentBundleBuffer under a UUID argument, and builds a shared certificate selection
 * component from them. Certificate clicks from that component, organization choices and PIN
 * cancels go to a view model held in the activity's scope. The view model replies on its
 * registrationEvent stream, which this fragment turns into the certificate list, an organization
 * selector child fragment, the PIN pane, popups, or a final result for the activity's listener.
 * Create it only through newInstance, because onCreate needs the UUID argument.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponent
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesListConfig
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.cryptography.generated.OrganizationFilter
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.OurOrgSelectionDependencies
import ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.domain.Listener
import ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.domain.OurOrgSelectionListener
import ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.domain.OurOrgSelectionResult
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.CertificateRegistrationListener
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationActivityResult
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationEvent.StateEvent.Cancellation
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationEvent.StateEvent.CertificatesListRequest
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationEvent.StateEvent.Completion
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationEvent.StateEvent.ErrorMessage
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationEvent.StateEvent.OrganizationsListRequest
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationEvent.StateEvent.PasswordRequest
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationEvent.StateEvent.Registration
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationEvent.UiEvent
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.presentation.view_model.CertificateRegistrationViewModel
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.presentation.view_model.CertificateRegistrationViewModelFactory
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.presentation.view_model.CertificateRegistrationViewModelImpl
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * Фрагмент регистрации сертификата.
 * Создается и принимает все аргументы через [newInstance]
 * Собитийный обмен данными с Активити осуществляется через [CertificateRegistrationListener]
 */
internal class RegistrationFragment : Fragment(), OurOrgSelectionListener {

    /**
     * Because the owner is requireActivity(), the activity and this fragment share one view model
     * instance, and that instance outlives a recreated fragment. The lazy delegate builds it on
     * first access, so the first access must come after the fragment is attached.
     */
    private val viewModel: CertificateRegistrationViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            CertificateRegistrationViewModelFactory(
                interactor = ESignsPlugin.registrationDiComponent.certificateRegistrationInteractor
            )
        ).get(CertificateRegistrationViewModelImpl::class.java)
    }

    /**
     * Stays null if the buffer gave no bundle or the bundle had no "CERTIFICATES_ARG". In that
     * case the selection component gets an empty CertificatesByAvailability.
     */
    private var certificates: CertificatesByAvailability? = null
    private var bundleKey: UUID? = null
    /**
     * Kept if something set it before onAttach. Otherwise it is taken from the activity. When it
     * stays null, results are dropped.
     */
    private var registrationResultListener: CertificateRegistrationListener? = null
    private var pinCodeFeature: PinCodeFeature<Unit>? = null
    private var certificateSelectionComponent: CertificateSelectionComponent? = null

    /**
     * Fetched from the DI component on every read. The hard cast throws if that repository does
     * not implement CertificatesProvider.
     */
    private val certificatesProvider: CertificatesProvider
        get() = ESignsPlugin.registrationDiComponent.certificatesListRepository as CertificatesProvider

    override fun onAttach(context: Context) {
        // The view model is passed as a lambda, so attaching does not have to build it at this
        // point.
        pinCodeFeature = PinCodeFeatureFacade.createPinCodeFeature(this) { viewModel }

        //Если слушатель уже установлен, не трогаем его.
        if (registrationResultListener == null) {
            // Uses a safe cast, so an activity that does not implement
            // CertificateRegistrationListener just leaves the field null.
            registrationResultListener = (requireActivity() as? CertificateRegistrationListener)
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument makes the cast to UUID throw. This is why the fragment must come from
        // newInstance.
        bundleKey = requireArguments().getSerializable("INTENT_BUNDLE_KEY") as UUID
        // The certificates come from the process-wide buffer, not from the arguments Bundle. Only
        // the key travels in the arguments.
        val incomeBundle = bundleKey?.let { IntentBundleBuffer.pop(it) }

        certificates = incomeBundle?.getParcelable("CERTIFICATES_ARG")

        // Используем общий компонент выбора сертификатов из списка
        certificateSelectionComponent = ESignsPlugin.certificateSelectionComponentFactory.get()
            .getOrCreateCertificateSelectionComponent(
                componentOwner = this,
                certificatesProvider = certificatesProvider,
                config = CertificatesListConfig(
                    notExpiredCertificates = certificates ?: CertificatesByAvailability(),
                    screenTitleRes = R.string.esigns_certreg_list_screen_title,
                    listQuestionHeaderTextRes = CertificatesListConfig.Headers(
                        R.string.esigns_certreg_certselect_list_screen_description
                    ),
                    isNonAuthMode = false,
                    showCustomCertificateTypeFilter = false
                )
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.esigns_certreg_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the component is null, no certificate clicks reach the view model.
        certificateSelectionComponent?.let { certselectComponent ->
            lifecycleScope.launch {
                // A non-null certificate becomes CertificateItemClick. A null emission is reported
                // as BackButtonClick, so the view model treats it like leaving the list without
                // choosing. The collector runs in the fragment's lifecycleScope, so it lasts until
                // the fragment is destroyed, not the view.
                certselectComponent.lastClickedCertificate.collect { uiEvent ->
                    viewModel.onUiEvent(
                        uiEvent?.let { UiEvent.CertificateItemClick(it) } ?: UiEvent.BackButtonClick
                    )
                }
            }
        }

        lifecycleScope.launch {
            // Each state event maps to exactly one UI action. Registration needs nothing on this
            // screen.
            viewModel.registrationEvent.collect {
                when (it) {
                    is CertificatesListRequest -> openCertificatesListScreen()
                    is OrganizationsListRequest -> openOrganizationsListScreen(it.filter)
                    is PasswordRequest -> showPinCodePane()
                    is Registration -> Unit
                    is Completion -> {
                        SbisPopupNotification.push(
                            SbisPopupNotificationStyle.SUCCESS,
                            getString(R.string.esigns_certreg_success)
                        )

                        // The success popup is pushed before the result reaches the activity.
                        setResult(RegistrationActivityResult.Success)
                    }
                    is Cancellation -> {
                        setResult(RegistrationActivityResult.Cancel)
                    }
                    is ErrorMessage -> {
                        // Uses the event's own message when it has one, otherwise the generic
                        // esigns_error text.
                        SbisPopupNotification.push(
                            SbisPopupNotificationStyle.ERROR,
                            it.message ?: getString(R.string.esigns_error)
                        )
                    }
                }
            }
        }
    }

    /** Открыть окно со списком сертификатов */
    private fun openCertificatesListScreen() {
        // Without a selection component the list cannot open, so the user sees the generic error
        // instead.
        if (certificateSelectionComponent != null) {
            certificateSelectionComponent?.onListScreenRequested()
        } else {
            SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                getString(R.string.esigns_error)
            )
        }
    }

    /** Открыть окно со списком наших организаций */
    private fun openOrganizationsListScreen(filter: OrganizationFilter) {
        //Если уже существует окно отображения организаций - то дополнительно открыть его не можем
        if (childFragmentManager.findFragmentByTag(ORGANIZATION_SELECTION_FRAGMENT_TAG) != null) return

        // A single Listener tagged with this fragment's TAG serves as both the completion and the
        // cancel listener for the selector.
        val orgSelectionListener = Listener(tag = TAG)

        // A null or blank INN gives a null query, so the selector starts without search text.
        ESignsPlugin.registrationDiComponent.ourOrgSelectionManager.query = filter.inn?.takeIf { it.isNotBlank() }

        // These settings are written into the shared ourOrgSelectionManager before the selector
        // fragment is added below. The order must stay that way.
        ESignsPlugin.registrationDiComponent.ourOrgSelectionManager.filter.apply {
            forRegister = true
            // Обратная логика с флагом для переключателя в диалоге: короткий список ("Только головные") -
            // когда флаг СНЯТ
            headsOnly = !filter.withAffiliates
            // Copied from the request as is, unlike headsOnly, which is inverted.
            separateSender = filter.separateSender
            // Параметры пагинации: запрашиваем все сразу
            from = 0
            count = -1
        }


        // The selector goes on the back stack, so Back removes it. Its tag is what the duplicate
        // check at the top of this method looks for.
        childFragmentManager.beginTransaction().add(
            R.id.esigns_certreg_container,
            SelectorFragmentFactory.createSingleRecipientSelector(
                factory = OurOrgSelectionDependencies,
                completeListener = orgSelectionListener,
                cancelListener = orgSelectionListener,
                showHeader = true
            ),
            ORGANIZATION_SELECTION_FRAGMENT_TAG
        ).addToBackStack(null)
            .commit()
    }

    /** Регистратор результата. Если есть слушатель - доставляет до него. */
    private fun setResult(result: RegistrationActivityResult) {
        // Silently does nothing when no listener was found in onAttach.
        registrationResultListener?.handleResult(result)
    }


    /** Открыть окно ввода пин-кода*/
    private fun showPinCodePane() {
        // When no PIN feature exists, the code behaves as if the user cancelled. That way the view
        // model still receives PinCodeCancel.
        if (pinCodeFeature != null) {
            pinCodeFeature?.show(
                this,
                PinCodeUseCase.ConfirmSignature(getString(ru.gardetra.sbis.pin_code.R.string.pin_code_enter_pin_header)),
                onCancel = { onPinCodeCanceled() }
            )
        } else {
            onPinCodeCanceled()
        }
    }

    private fun onPinCodeCanceled() {
        // This is the only path that sends PinCodeCancel. It is reached from the pane's onCancel
        // or from a missing PIN feature.
        viewModel.onUiEvent(UiEvent.PinCodeCancel)
    }

    //Callback для окна выбора организации
    override fun handleResult(result: OurOrgSelectionResult) {
        // The selector's outcome, whatever it is, is passed on unchanged to the view model inside
        // UiEvent.OrganizationSelectionResult.
        viewModel.onUiEvent(UiEvent.OrganizationSelectionResult(result))
    }

    companion object {
        /**
         * Public so callers can find this fragment by tag. The organization Listener is tagged
         * with it too.
         */
        const val TAG = "REGISTRATION_FRAGMENT_TAG"
        private const val ORGANIZATION_SELECTION_FRAGMENT_TAG = "ORGANIZATION_SELECTION_FRAGMENT_TAG"

        /**
         * Only the UUID goes into the arguments. Callers must put the certificates bundle into
         * IntentBundleBuffer under the same key before onCreate runs.
         */
        internal fun newInstance(bundleKey: UUID): Fragment {
            return RegistrationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("INTENT_BUNDLE_KEY", bundleKey)
                }
            }
        }
    }
}
