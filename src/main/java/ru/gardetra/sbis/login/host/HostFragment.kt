/*
 * Runs the login flow inside one container fragment. It injects itself, then turns events from
 * many sources into calls on the injected HostRouter. Those sources are the activity intent (links
 * and session tokens), fragment results posted by child screens, event flows from the
 * registration, auth, pin-policy and invite procedures, the view model's init-screen status and,
 * when an AuthInteractor is provided, that interactor's UI flow. Many handlers branch on whether
 * the lazily provided interactor is null. With an interactor, pin, biometry, token and back
 * actions go to it; without one, they go to the pin checker, the auth procedure or the router.
 * Every failure passes through handleError, which maps exception types to screens, dialogs or
 * notifications.
 */
package ru.gardetra.sbis.login.host

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.parcelable
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.insets.TopStatusBarInsetsDelegate
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.contract.AuthHostParams
import ru.gardetra.sbis.login.common.contract.ErrorHandler
import ru.gardetra.sbis.login.common.data.AuthHostAction
import ru.gardetra.sbis.login.common.data.LockAction
import ru.gardetra.sbis.login.common.data.SharedUserEvent
import ru.gardetra.sbis.login.common.data.mainLockActionKeySpec
import ru.gardetra.sbis.login.common.data.sharedUserEventKeyspec
import ru.gardetra.sbis.login.common.domain.datastructures.AppBlockedByAdminExceptionExt
import ru.gardetra.sbis.login.common.domain.datastructures.NotSupportedInMobileException
import ru.gardetra.sbis.login.common.domain.datastructures.PhysicAuthRestrictedExceptionExt
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AccountDeployingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AccountMergeException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthTerminatedException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.DataLostException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoLoginPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordVerificationException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhysicAuthRestrictedException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.VersionExpiredException
import ru.gardetra.sbis.login.common.utils.QrAuthIntentHelper
import ru.gardetra.sbis.login.common.utils.safety.RotationLocker
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.flashcall.FlashCallHandle
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.login.host.data.IntentState
import ru.gardetra.sbis.login.host.di.HostFragmentComponentInitializer
import ru.gardetra.sbis.login.host.vms.AuthPinRepo
import ru.gardetra.sbis.login.host.vms.AuthProcedure
import ru.gardetra.sbis.login.host.vms.EntryEvent
import ru.gardetra.sbis.login.host.vms.EntryPinCase
import ru.gardetra.sbis.login.host.vms.HostVM
import ru.gardetra.sbis.login.host.vms.InitScreenStatus
import ru.gardetra.sbis.login.host.vms.InviteEvent
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.host.vms.IsInProgress
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker
import ru.gardetra.sbis.login.host.vms.RegEvent
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.host.vms.pinpolicy.PinPolicyEvents
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedDataMode
import ru.gardetra.sbis.login.screens.enable_pin.EnablePinFragment
import ru.gardetra.sbis.login.screens.invite.InvitationHandle
import ru.gardetra.sbis.login.screens.invite.data.EmbeddedInviteCase
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeParams
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.proxy.ProxyNotSetFragment
import ru.gardetra.sbis.login.screens.proxy.setup.ProxySetupFragment
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryEvent
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.login.service.AuthInteractor
import ru.gardetra.sbis.login.utils.DeviceIdView
import ru.gardetra.sbis.toolbox_decl.NewIntentReceiver
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.toolbar.FitsSystemWindowsDelegate
import timber.log.Timber

/**
 * Host for all child login screens. It is the parent injector for children, receives new activity
 * intents, handles confirmation-dialog button clicks, and is the ErrorHandler that turns failures
 * into UI. Its ScreenConfiguration members are delegated to a fresh AuthHostConfiguration
 * instance.
 */
class HostFragment :
    BaseFragment(),
    HasAndroidInjector,
    NewIntentReceiver,
    ConfirmationButtonHandler,
    ErrorHandler,
    FitsSystemWindowsDelegate,
    ScreenConfiguration by AuthHostConfiguration() {

    /**
     * Returned from androidInjector(), so child fragments that inject through their parent get
     * their bindings from this fragment's component.
     */
    @Inject
    lateinit var childFragmentInjector: @JvmSuppressWildcards DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var config: AuthConfig

    @Inject
    internal lateinit var pinCodeRepo: AuthPinRepo

    @Inject
    lateinit var flashCallHandle: FlashCallHandle

    @Inject
    internal lateinit var regSharedProcedure: RegistrationProcedure

    @Inject
    internal lateinit var authSharedProcedure: AuthProcedure

    @Inject
    lateinit var inviteProcedure: InviteProcedure

    @Inject
    internal lateinit var viewModel: HostVM

    /**
     * This is read through .value at every use rather than cached. A null value means no
     * interactor is available, and each caller then takes its fallback branch instead.
     */
    @Inject
    lateinit var interactor: Lazy<@JvmSuppressWildcards AuthInteractor?>

    @Inject
    internal lateinit var hostRouter: HostRouter

    @Inject
    internal lateinit var pinBeforeAuthChecker: PinPolicyBeforeAuthChecker

    /**
     * Resolved on first access. It stays null when AuthPlugin has no provider, and every use goes
     * through a safe call.
     */
    private val pendingLinkFeature: LinkOpenerPendingLinkFeature? by lazy {
        AuthPlugin.linkOpenerPendingLinkFeatureProvider?.get()
    }

    /**
     * Carries both the activity's starting intent (set in onCreate) and later ones (from
     * onNewIntent) to the single observer in observeIntent. The observer uses the saved state to
     * tell a restored start from a fresh one.
     */
    private val intents = SingleLiveEvent<IntentState>()

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    /**
     * False because insets are applied by the top-status-bar delegate in setupInsets instead.
     */
    override val fitsSystemWindows: Boolean = false

    override fun isNeedToBeTracked(): Boolean = false

    /**
     * buildComponent must run before super.onCreate, so that injected fields and the child
     * injector exist when the base class restores child fragments. The observer is then registered
     * before the first IntentState is posted. LiveData holds that value and delivers it once this
     * fragment reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        buildComponent()
        setupRotation()
        super.onCreate(savedInstanceState)
        observeIntent()
        requireActivity().intent?.let {
            // The saved state travels with the intent so that the observer can skip link search
            // when the fragment is being recreated.
            intents.value = IntentState(it, savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast is needed because DeviceIdView and setupInsets both work on this root as a
        // FrameLayout.
        val view = inflater.inflate(R.layout.auth_host_fragment, container, false) as FrameLayout

        // Registered recursively, so the first view created by any child or nested child fragment
        // triggers it. It then unregisters itself, so later children never trigger it again. The
        // splash is therefore hidden only once by this path.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?,
            ) {
                fm.unregisterFragmentLifecycleCallbacks(this)
                // The listener fires once, just before the child's view first draws. At that point
                // the root background is replaced, so the child never draws over the splash
                // background.
                OneShotPreDrawListener.add(v) {
                    hideSplash()
                }
            }
        }, true)

        setupInsets(view)
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is destroyed
        // and re-added with each new view.
        setupBackPressDispatcher()

        if (config.addDeviceIdToRoot) {
            view.addView(DeviceIdView(requireContext()))
        }

        return view
    }

    /**
     * A new intent carries no saved state, so observeIntent always runs link search on it as well
     * as token search.
     */
    override fun onNewIntent(intent: Intent) {
        intents.value = IntentState(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeInitScreen(savedInstanceState)
        observeRecovery()
        observeSharedUsers()
        // The lock screen reports back here. ShowAuthScreen navigates back to the auth screens,
        // Unlocked enters the app, and any other value, including a missing one, is ignored.
        childFragmentManager.setFragmentResultListener("MAIN_LOCK_RESULT", viewLifecycleOwner) { _, result ->
            when (result.getKeySpec(mainLockActionKeySpec)) {
                is LockAction.ShowAuthScreen -> {
                    hostRouter.navigateBack()
                }

                LockAction.Unlocked -> {
                    hostRouter.enter()
                }

                else -> {}
            }
        }
        childFragmentManager.setFragmentResultListener("ENTRY_BACK_RESULT", viewLifecycleOwner) { _, _ ->
            onEntryBack()
        }
        // This is launched in the registration procedure's viewModelScope rather than this view's
        // scope, so the work is not cancelled when this view is destroyed.
        childFragmentManager.setFragmentResultListener("SINGLE_PROFILE_RESULT", viewLifecycleOwner) { _, result ->
            regSharedProcedure.viewModelScope.launch(block = ShowSingleProfileResultBlock(result, this))
        }
        childFragmentManager.setFragmentResultListener(
            "LOCK_FEATURE_WRITE_PIN",
            viewLifecycleOwner,
        ) { _, result ->
            val pin = result.getLong("LOCK_FEATURE_WRITE_PIN")
            val interactor = interactor.value
            if (interactor != null) {
                // viewModel.userUuid was set by the ShowPinSet interactor event before the PIN
                // screen opened, so the PIN is stored for that user.
                interactor.onPinSet(viewModel.userUuid, pin)
            } else {
                pinBeforeAuthChecker.onPinSet(pin)
            }
            // This runs in both branches, so the PIN creation screen closes whether the interactor
            // or the pre-auth checker consumed the PIN.
            hostRouter.closePinCreation()
        }
        childFragmentManager.setFragmentResultListener("BIO_SETUP_RESULT", viewLifecycleOwner) { _, data ->
            val isBiometryConfigured = data.getBoolean("BIO_SETUP_RESULT_IS_SET", false)
            val interactor = interactor.value
            if (interactor != null) {
                interactor.onBiometrySet(viewModel.userUuid, isBiometryConfigured)
            } else {
                pinBeforeAuthChecker.onBiometrySet(isBiometryConfigured)
            }
        }
        // The results are collected in the view's lifecycleScope, so they stop with the view. As
        // with PIN and biometry, they go to the interactor when one exists and to the pre-auth
        // checker otherwise.
        EnablePinFragment.results(this).onEach {
            val interactor = interactor.value
            if (interactor != null) {
                interactor.onLockScreenConfigured(viewModel.userUuid, it)
            } else {
                pinBeforeAuthChecker.onEnablePinResult(it)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // NeedConfigure opens the proxy setup screen. Skip clears the proxy screens from the child
        // manager before telling the view model, so the next init screen is not placed over them.
        ProxyNotSetFragment.results(this).onEach {
            when (it) {
                ProxyNotSetFragment.Result.NeedConfigure -> {
                    hostRouter.showProxySetupScreen()
                }
                ProxyNotSetFragment.Result.Skip -> {
                    hostRouter.clearProxyScreens(childFragmentManager)
                    viewModel.onSkipProxy()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        ProxySetupFragment.results(this).onEach {
            onProxySetupResult(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        subscribeToProcedures()
        // Токен ищем, когда фрагмент перейдёт в RESUMED
        if (savedInstanceState == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.withResumed {
                    searchForToken(requireActivity().intent)
                }
            }
        }
    }

    //region Errors handling
    override fun handleError(error: Throwable) {
        // Branches are tested top to bottom, so if a listed type is a subtype of another listed
        // type, the earlier branch wins. The generic ExceptionWithUserMessage branch sits below
        // most of the specific ones.
        when {
            error is CodeIncorrectError -> {
                // на ошибку неверного кода ничего не показываем и не делаем
            }

            error is AppBlockedByAdminException -> {
                hostRouter.showBlockedFragment(
                    BlockedDataMode.RequestBySysNames(
                        error.availableApps,
                        error.userDomain ?: "",
                    ),
                )
            }
            error is AppBlockedByAdminExceptionExt -> {
                hostRouter.showBlockedFragment(
                    BlockedDataMode.PreRequested(
                        error.apps,
                        error.userDomain ?: "",
                    ),
                )
            }

            error is NoLoginPasswordException -> {
                // The exception itself is stored on the shared auth procedure, so the two-factor
                // credentials screen opened next can read its data from there.
                authSharedProcedure.credentialsParams = error
                hostRouter.showCredentialsScreen(CredentialsCase.ENTER_TWO_FACTOR)
            }
            error is PasswordVerificationException -> {
                // pinCodeRepo.case is written before each code or confirmation panel is shown in
                // this class. It records which flow the entered code belongs to.
                pinCodeRepo.case.value = EntryPinCase.TWO_FACTOR_WITH_PASSWORD
                hostRouter.showPasswordConfirmationPanel()
            }
            error is VersionExpiredException -> {
                // The available versions are refreshed while the dialog shows the server's
                // message.
                viewModel.fetchVersions()
                hostRouter.showConfirmationDialog(AuthDialogParams(message = PlatformSbisString.Value(error.errorMessage)))
            }
            error is AccountMergeException -> {
                hostRouter.showInviteMergeFragment(InviteMergeParams(error.resourceId, error.sessionId, error.supportLink))
            }
            error is NotSupportedInMobileException -> {
                hostRouter.showNotification(getString(R.string.auth_not_supported))
            }
            error is InternetConnectionError -> {
                hostRouter.showNotification(getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error))
            }
            error is ExceptionWithUserMessage -> {
                hostRouter.showConfirmationDialog(AuthDialogParams(message = PlatformSbisString.Value(error.userMessage.orEmpty())))
            }
            error is DataLostException -> {
                hostRouter.showConfirmationDialog(
                    AuthDialogParams(
                        message = PlatformSbisString.Res(R.string.auth_lost_data_title),
                        comment = PlatformSbisString.Res(R.string.auth_lost_data_message),
                    ),
                )
            }
            error is PhoneFillingException -> {
                hostRouter.showPhoneConfirmationFragment(PhoneConfirmCase.TWO_AUTH_PHONE_FILLING)
            }
            error is SmsVerificationException -> {
                pinCodeRepo.case.value = EntryPinCase.TWO_FACTOR_WITH_PHONE
                hostRouter.showTwoFactorConfirmationPanel(error.phone)
            }
            error is PhysicAuthRestrictedException -> {
                hostRouter.showPhysicAuthRestrictedAlert(error.userMessage)
            }
            error is PhysicAuthRestrictedExceptionExt -> {
                viewModel.lastSsoProvider = error.ssoInfo?.lastProvider
                hostRouter.showPhysicAuthRestrictedAlert(error.userMessage)
            }
            error is AuthTerminatedException -> {
                // ignore
            }
            error is AccountDeployingException -> {
                hostRouter.showLoginFragmentFrom()
                hostRouter.showNotification(error.errorMesage.orEmpty())
            }
            else -> {
                // When neither localizedMessage nor message is set, nothing at all is shown for
                // the error.
                val message = error.localizedMessage ?: error.message
                if (message != null) {
                    hostRouter.showConfirmationDialog(AuthDialogParams(message = PlatformSbisString.Value(message)))
                }
            }
        }
    }
    //endregion

    //region Confirmation handlers
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Two dialog tags are handled here and close their container themselves. For
        // CHANGE_CLIENT_TAG, only the OK button counts as agreement to change the client.
        if (tag == "CHANGE_CLIENT_TAG") {
            pinBeforeAuthChecker.onClientChange(id == ConfirmationButtonId.OK.toString())
            sbisContainer.viewModel.closeContainer()
            return
        }

        if (tag == "PHY_RESTRICTED_TAG") {
            // For PHY_RESTRICTED_TAG, YES opens the SSO panel with the provider remembered by
            // handleError. Any other button only closes the dialog.
            if (id == ConfirmationButtonId.YES.toString()) {
                hostRouter.showSsoPanel(lastProvider = viewModel.lastSsoProvider)
            }
            sbisContainer.viewModel.closeContainer()
            return
        }

        // All other clicks are forwarded to every resumed child that handles confirmations. If no
        // such child is resumed, the click is dropped.
        childFragmentManager.fragments.filter { it.isResumed }.mapNotNull { it as? ConfirmationButtonHandler }
            .forEach {
                it.onButtonClick(tag, id, sbisContainer)
            }
    }
    //endregion

    private fun loginByExternalToken(token: String) {
        // With an interactor, the token goes through the view model. Without one, it goes to the
        // shared auth procedure.
        val interactor = interactor.value
        if (interactor != null) {
            viewModel.authByExternalToken(token)
        } else {
            authSharedProcedure.loginByExternalToken(token)
        }
    }

    private fun subscribeToProcedures() {
        // Registration events are only collected when registration is enabled. They are collected
        // for the whole view lifetime, not gated by STARTED like the flows below.
        if (config.isRegistrationAvailable) {
            regSharedProcedure.events.onEach {
                process(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // flowWithLifecycle stops collecting whenever the view drops below STARTED and restarts
        // when it is started again. Navigation therefore never runs while the fragment is stopped.
        authSharedProcedure.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                processEntryEvent(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        pinBeforeAuthChecker.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            process(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        inviteProcedure.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            process(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isInProgressEvents().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            process(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupBackPressDispatcher() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                // This consumes the back press only when the child manager has not saved its state
                // and has a back stack. For example, with one back-stack entry, an interactor
                // present, and only an EntryFragment in the manager, the interactor handles it.
                // With two fragments present, the stack is popped instead.
                private fun onAuthBackPressed(manager: FragmentManager, interactor: AuthInteractor?): Boolean {
                    if (!manager.isStateSaved && manager.backStackEntryCount != 0) {
                        // единственный экран входа закрывает интерактор
                        if (interactor != null &&
                            manager.fragments.firstOrNull() is EntryFragment &&
                            manager.fragments.size == 1
                        ) {
                            interactor.onBackArrowAction()
                        } else {
                            manager.popBackStack()
                        }
                        return true
                    } else {
                        return false
                    }
                }

                override fun handleOnBackPressed() {
                    if (onAuthBackPressed(childFragmentManager, interactor.value)) {
                        return
                    }

                    // The callback is disabled briefly so the press is redispatched to the next
                    // enabled callback or to the activity's default. It is then re-enabled so the
                    // next press reaches this fragment again.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            },
        )
    }

    private fun buildComponent() {
        // All @Inject fields above are filled here from the plugin's singleton component. No field
        // may be read before this call.
        HostFragmentComponentInitializer.create(AuthPlugin.singletonComponent, this).inject(this)
    }

    private fun setupInsets(view: FrameLayout) {
        view.setViewInsetsDelegate(TopStatusBarInsetsDelegate())
    }

    private fun setupRotation() {
        // The condition is true on devices that DeviceConfigurationUtils does not report as
        // tablets. RotationLocker manages it against this fragment's lifecycle.
        RotationLocker().manageBy(this) {
            !DeviceConfigurationUtils.isTablet(requireContext())
        }
    }

    private fun observeIntent() {
        // Link search runs only for intents without saved state, that is a fresh start or a new
        // intent. Sharing intents also show a long toast. Token search runs for every delivered
        // intent.
        intents.observe(this) { intentState ->
            val intent = intentState.intent
            if (intentState.savedState == null) {
                searchForLinks(intent)
            }
            if (intentState.isSharing) {
                Toast.makeText(requireContext(), ru.gardetra.sbis.login.common.R.string.auth_common_need_login_message, Toast.LENGTH_LONG).show()
            }
            searchForToken(intent)
        }
    }

    internal fun hideSplash() {
        // The splash is the root's initial background, and hiding it means replacing that
        // background with the theme's default colour. Repeated calls set the same colour again, so
        // calling it from several paths does no harm.
        val background = BackgroundColor.DEFAULT.getValue(requireContext())
        requireView().setBackgroundColor(background)
    }

    //region handling procedures states and events
    private fun process(isInProgressEvents: IsInProgress) {
        // true shows the progress dialog and false hides it. The same mapping is used for
        // external-token progress in processEntryEvent.
        if (isInProgressEvents.value) {
            hostRouter.showProgressDialog()
        } else {
            hostRouter.hideProgressDialog()
        }
    }

    private fun processEntryEvent(event: EntryEvent) {
        // when is used as an expression, so it must be exhaustive. A new EntryEvent subtype will
        // not compile until it is handled here. The same holds for the RegEvent and
        // PinPolicyEvents handlers below.
        return when (event) {
            is EntryEvent.ShowTwoFactorAuthPanel -> {
                pinCodeRepo.apply {
                    case.value = EntryPinCase.TWO_FACTOR_WITH_PHONE
                }
                hostRouter.showTwoFactorConfirmationPanel(event.phone)
            }

            is EntryEvent.ShowTwoFactorPhoneFillingPanel -> {
                pinCodeRepo.apply {
                    // The recovery flag picks the recovery variant of the phone-filling case. The
                    // panel shown is the same either way.
                    case.value = if (event.isRecovery) EntryPinCase.RECOVERY_TWO_FACTOR_PHONE_FILLING else EntryPinCase.TWO_FACTOR_PHONE_FILLING
                }
                hostRouter.showPhoneConfirmationPanel()
            }
            EntryEvent.Enter -> hostRouter.enter()
            EntryEvent.ShowPhoneConfirmFragment -> {
                hostRouter.showPhoneConfirmationFragment(PhoneConfirmCase.TWO_AUTH_PHONE_FILLING)
            }
            EntryEvent.ShowAuthByPhonePanel -> {
                pinCodeRepo.apply { case.value = EntryPinCase.AUTH_BY_PHONE }
                hostRouter.showEnterCodePanel()
            }

            is EntryEvent.ExternalToken.IsInprogress -> {
                if (event.value) {
                    hostRouter.showProgressDialog()
                } else {
                    hostRouter.hideProgressDialog()
                }
            }

            is EntryEvent.ExternalToken.ShowErrorDialog -> {
                hostRouter.showConfirmationDialog(AuthDialogParams(message = PlatformSbisString.Value(event.message.orEmpty())))
            }

            is EntryEvent.ShowBlockedScreen -> {
                hostRouter.showBlockedFragment(
                    BlockedDataMode.RequestBySysNames(
                        event.avApps,
                        event.userDomain,
                    ),
                )
            }

            is EntryEvent.ShowPhyRestrictedDialog -> {
                hostRouter.showPhysicAuthRestrictedAlert(event.msg)
            }
        }
    }

    private fun process(event: RegEvent) {
        // Events from the registration procedure are mapped one to one onto router calls. Some
        // also set the pin case or close the flash-call panel first.
        return when (event) {
            RegEvent.Enter -> hostRouter.enter()
            RegEvent.ShowAccountTypeSelection -> hostRouter.showRegistrationAccountTypeFragment()
            is RegEvent.ShowEmailConfirm -> {
                pinCodeRepo.apply { case.value = EntryPinCase.REG_BY_EMAIL }
                hostRouter.showEmailConfirmationPanel(event.email)
            }
            RegEvent.ShowAnotherWay -> {
                // Any flash-call panel is closed before the phone panel opens, so the two are
                // never shown together.
                hostRouter.closeOrDismissFlashCall()
                pinCodeRepo.apply { case.value = EntryPinCase.REG_BY_PHONE }
                hostRouter.showPhoneConfirmationPanel()
            }

            is RegEvent.LaunchFlashCall -> {
                // The flash-call handle is started with the event's resource id before the panel
                // opens with the callback number, the user's phone and the wait time.
                flashCallHandle.start(event.resId)
                hostRouter.showFlashCallPanel(event.callBackPhone, event.userPhone, event.waitTime)
            }
            RegEvent.CloseFlashCallPanel -> hostRouter.closeOrDismissFlashCall()

            RegEvent.ShowCredentialsScreen -> {
                // Закрыть флеш-колл панель, если она показана
                hostRouter.closeOrDismissFlashCall()
                hostRouter.showCredentialsScreen()
            }

            is RegEvent.ShowRegPhoneConfirmationScreen -> {
                hostRouter.showPhoneConfirmationFragment(event.case)
            }

            is RegEvent.ShowRegSocInputScreen -> hostRouter.showSocInputFragment(event.userData)

            RegEvent.Back -> hostRouter.navigateBack()
            RegEvent.ShowSsoTrap -> hostRouter.showSsoPanel(SsoCase.FAKE)
            is RegEvent.ShowBillingScreen -> hostRouter.showBillingFragment(event.type)

            RegEvent.ShowIntroduceScreen -> hostRouter.showIntroduceFragment()
        }
    }

    private fun process(event: PinPolicyEvents) {
        // Each pin-policy event opens one setup screen, enters the app, or asks about clearing
        // data. That alert's answer returns through onButtonClick under CHANGE_CLIENT_TAG.
        return when (event) {
            PinPolicyEvents.Enter -> hostRouter.enter()
            is PinPolicyEvents.ShowBlockingSetPinFragment -> hostRouter.showPinCreationFragment()
            is PinPolicyEvents.ShowBioSetupFragment -> hostRouter.showBiometrySetupFragment()
            is PinPolicyEvents.ShowEnablePinCodeFragment -> hostRouter.showEnablePinCodeFragment()
            PinPolicyEvents.ShowClearDbAlert -> hostRouter.showChangeClientAlert()
        }
    }

    private fun process(event: InviteEvent) {
        // Invite events select a code panel, an alert or a screen. They also handle a token login
        // that comes from an invitation.
        when (event) {
            is InviteEvent.ShowRegInviteScreen -> showRegInvite(event.event)
            InviteEvent.ValidatePhone -> {
                pinCodeRepo.apply { case.value = EntryPinCase.INVITE_VALIDATE_PHONE }
                hostRouter.showPhoneConfirmationPanel()
            }
            InviteEvent.ValidateEmail -> {
                pinCodeRepo.apply { case.value = EntryPinCase.INVITE_VALIDATE_EMAIL }
                hostRouter.showEmailConfirmationPanel("")
            }
            InviteEvent.ShowAlreadyExistDialog -> hostRouter.showUserAlreadyExistAlert()
            is InviteEvent.AuthByToken -> {
                requireActivity().intent?.let {
                    // Clears the activity intent's data, so the invite link is not found again
                    // when that intent is read later.
                    it.data = null
                }
                loginByExternalToken(event.token)
            }
            InviteEvent.EnterCredentials -> {
                // navigateBack runs before each of these screens opens, so they replace the
                // current screen rather than stacking on it.
                hostRouter.navigateBack()
                hostRouter.showCredentialsScreen(CredentialsCase.REG_INVITATION)
            }
            is InviteEvent.ShowSignScreen -> {
                hostRouter.navigateBack()
                hostRouter.showInviteSignFragment(event.params)
            }
        }
    }
    //endregion

    private fun showRegInvite(event: InvitationHandle.InvitationUi.EmbedInviteInUi) {
        // Chooses between the phone and SSO invite screens from the event's case.
        fun defineScreen() {
            when (event.case) {
                EmbeddedInviteCase.INVITE_PHONE -> hostRouter.showRegInvite(event.inviteParams)
                EmbeddedInviteCase.INVITE_SSO -> hostRouter.showSsoInvite(event.inviteParams)
            }
        }

        // If the first screen has not been placed yet, the invite waits. A one-off observer
        // removes itself on the first non-pending status and only then shows the invite and hides
        // the splash. Otherwise both happen at once.
        if (viewModel.initScreenLiveData.value.isFirstScreenPending()) {
            // ждём, пока будет показан первый экран
            viewModel.initScreenLiveData.observe(viewLifecycleOwner, object : Observer<InitScreenStatus> {
                override fun onChanged(status: InitScreenStatus) {
                    if (!status.isFirstScreenPending()) {
                        viewModel.initScreenLiveData.removeObserver(this)
                        defineScreen()
                        hideSplash()
                    }
                }
            })
            return
        }
        defineScreen()
        hideSplash()
    }

    private fun searchForLinks(intent: Intent?) {
        // A null intent is ignored.
        if (intent == null) {
            return
        }

        // The intent's own data wins. Only when it is absent is a saved pending link used, and an
        // empty string is passed when neither exists.
        val link = intent.dataString ?: orUseSavedLink()

        viewModel.searchForLinks(link)
    }

    private fun orUseSavedLink(): String {
        // Reads the pending link. If one exists, it is overwritten with a VIEW intent carrying
        // Uri.EMPTY, so the same link is not used twice.
        val link = pendingLinkFeature?.getLink(requireContext())?.dataString
        if (!link.isNullOrEmpty()) {
            pendingLinkFeature?.saveLink(requireContext(), Intent(Intent.ACTION_VIEW, Uri.EMPTY))
        }
        return link.orEmpty()
    }

    private fun onEntryBack() {
        // When opened from the lock screen, back is reported to the host as AuthHostAction.Back.
        // Otherwise it goes to the interactor, or to the router when there is none.
        if (requireArguments().getBoolean("ARG_IS_FROM_LOCKSCREEN", false)) {
            hostRouter.reportAuthHostAction(AuthHostAction.Back)
            return
        }

        if (interactor.value != null) {
            interactor.value?.onBackArrowAction()
        } else {
            hostRouter.navigateBack()
        }
    }

    internal fun onProxySetupResult(isConnected: Boolean) {
        // The proxy screens are cleared before the view model gets the connection result, as in
        // the Skip branch.
        hostRouter.clearProxyScreens(childFragmentManager)
        viewModel.onProxyResult(isConnected)
    }

    //region observers
    private fun observeInitScreen(savedInstanceState: Bundle?) {
        // Keeps the previous status for this view only, so that the status reached right after the
        // proxy screen can be told apart.
        var previousAction: InitScreenStatus? = null
        viewModel.initScreenLiveData.observe(viewLifecycleOwner) { action ->
            when (action) {
                InitScreenStatus.WaitInteractor -> {
                    // For example, ProxyNotSet followed by WaitInteractor gives
                    // needRestoreAccounts false. observeInteractor then gets null in place of the
                    // saved state, as on a fresh start, and also hides the splash. After any other
                    // status, the real saved state is passed.
                    val needRestoreAccounts = previousAction != InitScreenStatus.ProxyNotSet
                    observeInteractor(if (needRestoreAccounts) savedInstanceState else null)
                }

                InitScreenStatus.NotPlacedYet -> {}

                InitScreenStatus.ProxyNotSet -> {
                    hostRouter.showProxyNotSetScreen(childFragmentManager)
                }

                // MainScreen and SharedUser each place their first screen into the child manager.
                // The shared login screen starts with an empty user list.
                InitScreenStatus.MainScreen -> hostRouter.showMainScreen(childFragmentManager)
                InitScreenStatus.SharedUser -> {
                    hostRouter.showSharedLoginFragment(childFragmentManager, emptyList())
                }
            }
            previousAction = action
        }
    }

    private fun observeInteractor(savedInstanceState: Bundle?) {
        // A null interactor yields a null flow, so nothing is collected and no splash is hidden by
        // this method.
        val uiFlow = interactor.value?.getAuthUiFlow()

        uiFlow
            // opened from the lock screen, the host first shows the event that the lock screen handed in
            ?.onStart(ObserveInteractorBlock(savedInstanceState, this))
            ?.onStart {
                // Each onStart wraps the flow built before it, so this block runs before the
                // ObserveInteractorBlock above. The splash is hidden first, and only when the
                // saved state is null.
                if (savedInstanceState == null) {
                    hideSplash()
                }
            }
            ?.onEach {
            Timber.tag("AuthInteractor").i("<-host received $it")
            when (it) {
                ServiceEvent.Empty -> {}
                is ServiceEvent.Error -> {
                    // Errors already marked as processed are skipped, so each one is surfaced only
                    // once.
                    if (!it.isProcessed) {
                        handleError(it.error)
                    }
                }
                is ServiceEvent.OnLogin -> {
                    hostRouter.enter()
                }

                is ServiceEvent.OnLock -> {
                    // When opened from the lock screen, a lock is reported as
                    // AuthHostAction.Close. Otherwise the lock screen opens for the event's users,
                    // focused on the first user, or on null when the list is empty.
                    if (requireArguments().getBoolean("ARG_IS_FROM_LOCKSCREEN", false)) {
                        hostRouter.reportAuthHostAction(AuthHostAction.Close)
                    } else {
                        hostRouter.showLockFragmentFor(it.users, it.users.firstOrNull()?.id)
                    }
                }

                ServiceEvent.OnLogout -> hostRouter.showMainScreen(childFragmentManager)
                is ServiceEvent.ShowConsents -> hostRouter.showAgreementPanel(it.agreements)
                is ServiceEvent.ShowPhoneConfirmation -> {
                    hostRouter.showPhoneConfirmationFragment(PhoneConfirmCase.TWO_AUTH_PHONE_FILLING)
                }

                is ServiceEvent.ShowCodePanel -> {
                    // Only three converted cases open a panel. Any other case is logged as
                    // unsupported and shows nothing, although the case has already been written to
                    // pinCodeRepo.
                    val pinCase = it.info.case.convert()
                    pinCodeRepo.case.value = pinCase
                    when (pinCase) {
                        EntryPinCase.AUTH_BY_PHONE -> hostRouter.showEnterCodePanel()
                        EntryPinCase.TWO_FACTOR_WITH_PHONE ->
                            hostRouter.showTwoFactorConfirmationPanel(it.info.phone.orEmpty())

                        EntryPinCase.TWO_FACTOR_PHONE_FILLING ->
                            hostRouter.showPhoneConfirmationPanel()

                        else -> Timber.e("Unsupported $it")
                    }
                }

                is ServiceEvent.ShowEntryScreen -> {
                    hostRouter.showMainScreen(childFragmentManager, it)
                }

                is ServiceEvent.ShowExternalUsers -> {
                    hostRouter.showSharedLoginFragment(childFragmentManager, it.users)
                }

                is ServiceEvent.ShowPinSet -> {
                    // The user id is stored before each setup screen opens. The PIN, biometry and
                    // enable-pin results handled in onViewCreated read it back when passing the
                    // result to the interactor.
                    viewModel.userUuid = it.id
                    hostRouter.showPinCreationFragment()
                }

                is ServiceEvent.ShowBioSet -> {
                    viewModel.userUuid = it.id
                    hostRouter.showBiometrySetupFragment()
                }

                is ServiceEvent.ShowSetupLockScreen -> {
                    viewModel.userUuid = it.id
                    hostRouter.showEnablePinCodeFragment()
                }
            }
        }?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeRecovery() {
        // Every branch that shows a new screen first calls navigateBack, so the screen is not
        // shown on top of the recovery flow.
        childFragmentManager.setFragmentResultListener("RECOVERY_HOST_RESULT_KEY", viewLifecycleOwner) { _, result ->
            val eventSpec = result.getKeySpec(RecoveryHostFragment.recoveryEventKeySpec)
            when (eventSpec) {
                RecoveryEvent.NavigateBack -> hostRouter.navigateBack()

                is RecoveryEvent.ShowBlockedScreen -> {
                    hostRouter.navigateBack()
                    hostRouter.showBlockedFragment(
                        BlockedDataMode.RequestBySysNames(
                            eventSpec.avApps,
                            eventSpec.userDomain ?: "",
                        ),
                    )
                }

                is RecoveryEvent.ShowPhyRestricted -> {
                    hostRouter.navigateBack()
                    hostRouter.showPhysicAuthRestrictedAlert(eventSpec.msg)
                }

                is RecoveryEvent.ShowTwoAuthPanel -> {
                    hostRouter.navigateBack()
                    pinCodeRepo.apply { case.value = EntryPinCase.RECOVERY_TWO_FACTOR_WITH_PHONE }
                    hostRouter.showTwoFactorConfirmationPanel(eventSpec.phone)
                }

                RecoveryEvent.ShowTwoAuthPhoneFillingScreen -> {
                    hostRouter.navigateBack()
                    hostRouter.showPhoneConfirmationFragment(PhoneConfirmCase.RECOVERY_TWO_AUTH_PHONE_FILLING)
                }

                RecoveryEvent.Enter -> {
                    // Recovery entry calls enter only without an interactor. With an interactor,
                    // nothing is done here.
                    if (interactor.value == null) {
                        hostRouter.enter()
                    }
                }

                // A result without a recovery event is ignored. The same applies to a missing
                // shared-user event below.
                null -> {}
            }
        }
    }

    private fun observeSharedUsers() {
        // Shared-login screens report back here. Both blocked variants substitute an empty domain
        // for null, like handleError does.
        childFragmentManager.setFragmentResultListener(
            "LOCK_FEATURE_SHARED_USER_EVENT",
            viewLifecycleOwner,
        ) { _, result ->
            when (val eventSpec = result.getKeySpec(sharedUserEventKeyspec)) {
                // Back from the shared-login screen replaces it with the main screen.
                SharedUserEvent.BackWithArrow -> hostRouter.showMainScreenReplacing(true)

                SharedUserEvent.Enter -> hostRouter.enter()

                is SharedUserEvent.ShowBlockedScreen -> {
                    hostRouter.showBlockedFragment(
                        BlockedDataMode.RequestBySysNames(
                            eventSpec.avApps,
                            eventSpec.userDomain ?: "",
                        ),
                    )
                }

                is SharedUserEvent.ShowBlockedScreenExt -> {
                    hostRouter.showBlockedFragment(
                        BlockedDataMode.PreRequested(
                            eventSpec.apps,
                            eventSpec.userDomain ?: "",
                        ),
                    )
                }

                is SharedUserEvent.ShowLockScreen -> {
                    // The lock screen opens for a single user id, with an empty user list.
                    hostRouter.showLockFragmentFor(emptyList(), eventSpec.userUUID)
                }

                null -> {}
            }
        }
    }
    //endregion
    internal fun searchForToken(intent: Intent?) {
        // Nothing happens when the intent is null or holds no session token. Otherwise the token
        // login picks the interactor or procedure path.
        QrAuthIntentHelper.extractSessionToken(intent)?.let { token ->
            loginByExternalToken(token)
        }
    }

    companion object {
        /**
         * @param params параметры для создания экрана авторизации лаунч-координатором.
         */
        fun create(params: AuthHostParams): HostFragment {
            // The arguments set here are read back in this class: ARG_IS_FROM_LOCKSCREEN in
            // onEntryBack and in the OnLock branch. ARG_IS_AFTER_LOGIN is filled from isAfterExit.
            // The optional event is stored only when present.
            return HostFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("ARG_IS_FROM_LOCKSCREEN", params.isFromLockScreen)
                    putBoolean("ARG_IS_AFTER_LOGIN", params.isAfterExit)

                    params.ev?.let { putKeySpec(generalArgsKs, it) }
                }
            }
        }

        /**
         * The parcelable key under which create stores the optional ServiceEvent taken from the
         * params.
         */
        internal val generalArgsKs: KeySpec<ServiceEvent> = KeySpec.parcelable<ServiceEvent>("generalArgsKs")
    }
}
