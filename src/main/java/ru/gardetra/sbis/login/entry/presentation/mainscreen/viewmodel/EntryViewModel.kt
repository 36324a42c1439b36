/*
 * Drives the login entry screen: data-binding fields and click lambdas on one side, two state
 * machines on the other (loginAutomate for credentials and codes, authHostAutomate for host and
 * stand selection). Typed login and password reach both automates through change callbacks. The
 * automates answer through two anonymous view-delegate objects, which set observable fields or
 * call the router. The init block must install those callbacks and hand the delegates to the
 * automates before any code request or subscription starts. Every Rx subscription is collected in
 * one CompositeDisposable, and onCleared releases it together with the delegates and automates.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Notification
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BusyByAnotherAccountException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotRegisteredBySocialNetworkException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PinCodeNotSetException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.TokenExpiredException
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.KeypadController
import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtras
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.entry.domain.AuthPinCodeRepository
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.DiscoveryDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.discovery.LocalHostItemViewModel
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel

/**
 * Several interfaces are implemented by delegation. Members used here but not declared in this
 * class, such as loginLinkText, qrIcon, the validation statuses, fieldsReadOnly and
 * socialMediaVisible, come from those delegates and are shared with the layout through them.
 */
@Suppress("LongParameterList")
internal class EntryViewModel(
        private val resourceProvider: ResourceProvider,
        internal val router: EntryRouter,
        private val interactor: HostInteractor,
        private val loginAutomate: Automate,
        private val authHostAutomate: BaseAuthHostAutomate,
        private val socialDelegate: SocialViewModel,
        private val errorHandler: ErrorHandler,
        controller: KeypadController<HostFragment>,
        val login: LoginObservable,
        val passwordOrCode: PasswordOrCodeObservable,
        shouldRequestCode: Boolean,
        private val isFromLockScreen: Boolean,
        private val authConfig: AuthConfig,
        private val keyboardHidingDelegate: OnFocusKeyboardHiding,
        internal val discoveryDelegate: DiscoveryDelegate,
        private val demoDelegate: DemoEntryDelegateImpl,
        private val isBarcodeFeatureAvailable: Boolean,
        private val networkUtils: NetworkUtils,
        private val pinCodeRepository: AuthPinCodeRepository,
        private val dependency: AuthDependency,
        val pinCodeFeature: PinCodeFeature<Any>,
        manager: LoginExtrasManager?
) : ViewModel(), EntryFieldsDelegate by EntryFieldsDelegateImpl(resourceProvider, authConfig),
        SocialViewModel by socialDelegate,
        OnFocusKeyboardHiding by keyboardHidingDelegate,
        DemoEntryDelegate by demoDelegate {

    /**
     * Horizontal bias values for the discovery block: 0 pins it to the left, 0.5 centres it.
     */
    companion object {
        const val HORIZONTAL_BIAS_LEFT = 0f
        const val HORIZONTAL_BIAS_CENTER = 0.5f
    }

    /**
     * Shows the QR icon in the link to open the barcode reader. Otherwise it requests a code, but
     * only while the automate has enabled code requests; in every other case a tap does nothing.
     */
    override val loginLinkAction: (View) -> Unit = {
        when (loginLinkText.safeValue()) {
            qrIcon -> router.showBarcodeReader()
            else -> if (requestCodeEnable) requestCode()
        }
    }

    /**
     * Passes the raw login value, which can be null here because get() is used instead of
     * safeValue().
     */
    override val passRecoveryLinkAction: (View) -> Unit = {
        router.showPasswordRecoveryStep1(login.get())
    }

    /**
     * Written only by entryViewDelegate.requestCodeButtonEnabled. It starts false, so the code
     * link stays inert until the automate enables it.
     */
    private var requestCodeEnable = false

    /**
     * Set by loginButtonClickability and showLoginButtonProgress. Ending the progress state always
     * returns to ENABLED, whatever the clickability was before.
     */
    val buttonState: ObservableField<SbisButtonState> = ObservableField(SbisButtonState.ENABLED)

    /**
     * Starts with the demo label. setEnterByPinCodeVisibility switches it to the PIN label when a
     * PIN is available, and nothing here switches it back.
     */
    val demoOrPincodeText: ObservableString = ObservableString(resourceProvider.getString(R.string.auth_demo))
    /**
     * Read by onDemoOrPinClick to choose between the demo/PIN menu and a plain demo login.
     */
    private var isPinCodeAvailable: Boolean = false

    /**
     * Filled by updateDebugViews and onQrCodeScanned. domainApplyAction reads the stand from here
     * when it applies a typed domain.
     */
    val currentStand: ObservableString = ObservableString()
    val currentDomain: ObservableString = ObservableString()

    /**
     * Действие по "Сохранить" домен.
     */
    val domainApplyAction = { view: View ->
        val domain = (view as TextInputView).value.toString()
        if (domain.isNotBlank()) hostSelectedAction(currentStand.safeValue(), domain)
    }

    /**
     * Список стендов для спиннера.
     */
    val standsList: List<String> by lazy {
        // Computed once, on first access. If auto-discovery is hidden and MYSBIS is not allowed,
        // the spinner lists every stand except CUSTOM and MYSBIS, by enum name.
        interactor.stands
            .apply {
                if (!authConfig.autoDiscoveryVisible) {
                    remove(HostType.CUSTOM)
                }
                if (!authConfig.mySbisHostAllowed) {
                    remove(HostType.MYSBIS)
                }
            }
            .map { hostType -> hostType.name }
    }

    /**
     * Shown and hidden together with the version label and the account list by updateDebugViews.
     */
    val standSpinnerVisibility: ObservableInt = ObservableInt(View.GONE)

    /**
     * HostType.valueOf needs the stand string to match an enum constant name exactly, as
     * standsList and updateDebugViews produce; any other string throws IllegalArgumentException.
     */
    val hostSelectedAction = { stand: String, domain: String ->
        authHostAutomate.changeHostType(HostType.valueOf(stand), domain)
    }

    /**
     * Forwards every root tap to the host automate, which decides what the tap means.
     */
    val rootClickAction = { authHostAutomate.onClicked() }

    /**
     * The initial value comes from the lock feature, or is true when there is none. observeForever
     * delivers the current value at once and every later change to setPinCodeUsageAvailable.
     */
    val debugPinChecked: MutableLiveData<Boolean> =
            MutableLiveData<Boolean>(dependency.lockFeature?.isPinCodeUsageAvailable() ?: true).also { liveData ->
                dependency.lockFeature?.let { feature -> liveData.observeForever(feature::setPinCodeUsageAvailable) }
            }

    /**
     * Starts GONE, and setEnterByPinCodeVisibility sets it to GONE again.
     */
    val pinCheckerVisibility: ObservableInt = ObservableInt(toVisibleRes(false))

    /**
     * The host automate receives this object in init. It only touches the discovery fields
     * declared further down inside its methods, so those fields exist by the time it is called.
     */
    private val authHostViewDelegate = object : BaseAuthHostAutomate.ViewDelegate {
        override fun hideDiscoveryButton() {
            discoveryIconVisible.set(false)
            discoveryProgressVisible.set(false)
            discoveryVisible.set(View.GONE)
        }

        // Each time the automate reports a host change, the shared-account check runs again.
        override fun hostOnceChanged() {
            checkSharedUsers()
        }

        override fun showMessage(message: String) {
            router.showToastMessage(message)
        }

        // Switches from icon to spinner and shows the block before discovery starts. The same
        // hideProgress is passed as both the second and third callback, so either one ends the
        // spinner and restores the icon.
        override fun startSearchingLocalHosts() {
            fun hideProgress() {
                discoveryIconVisible.set(true)
                discoveryProgressVisible.set(false)
            }

            // Found hosts move the block to the left, beside the list; an empty list centres it.
            fun updateHosts(hostList: List<LocalHostItemViewModel>) {
                val haveHosts = hostList.isNotEmpty()
                hosts.set(hostList)
                discoveryBlockHorizontalBias.set(if (haveHosts) HORIZONTAL_BIAS_LEFT else HORIZONTAL_BIAS_CENTER)
            }

            discoveryIconVisible.set(false)
            discoveryProgressVisible.set(true)
            discoveryVisible.set(View.VISIBLE)
            discoveryDelegate.initialize(::updateHosts, ::hideProgress, ::hideProgress)
        }

        // One flag controls three debug views. The stand is updated only for a non-null hostType,
        // while the domain is always overwritten, even with an empty string.
        override fun updateDebugViews(visibility: Boolean, hostType: HostType?, domain: String) {
            toVisibleRes(visibility).let { visibilityValue ->
                standSpinnerVisibility.set(visibilityValue)
                currentVersionVisibility.set(visibilityValue)
                accountListViewVisibility.set(visibilityValue)
            }
            hostType?.name?.let(currentStand::set)
            currentDomain.set(domain)
        }

        // With current null, every host is unchecked. If the host list is null, nothing happens.
        override fun uncheckAllHostsExceptCurrent(current: LocalHostItemViewModel?) {
            hosts.get()
                    ?.filter { it != current }
                    ?.forEach { it.isCurrent.set(false) }
        }
    }

    /**
     * Stops the running search and re-subscribes for host updates before opening the
     * auto-discovery screen.
     */
    val autoDiscoveryAction = {
        discoveryDelegate.stopSearchAndReSubscribeForHostsUpdates()
        router.showAutoDiscoveryFragment(false)
    }

    /**
     * Initial discovery state: block hidden, spinner on, icon off, centred, no hosts.
     * startSearchingLocalHosts and hideDiscoveryButton change it later.
     */
    val discoveryVisible = ObservableInt(View.GONE)
    val discoveryIconVisible = ObservableBoolean(false)
    val discoveryProgressVisible = ObservableBoolean(true)
    val discoveryBlockHorizontalBias = ObservableFloat(HORIZONTAL_BIAS_CENTER)
    val hosts = ObservableField<List<LocalHostItemViewModel>>(emptyList())

    val currentVersionVisibility = ObservableInt(View.GONE)
    /**
     * Built once at construction from the version name and code in AppConfig.
     */
    val currentVersion = with(AppConfig) {
        resourceProvider.getString(DesignR.string.design_version_label, applicationCurrentVersion, applicationCurrentVersionCode)
    }

    val accountListViewVisibility: ObservableInt = ObservableInt(View.GONE)
    /**
     * Logs in with the credentials passed in, not the ones in the login fields.
     */
    val accountAction: (String, String) -> Unit = { login, password ->
        loginAutomate.login(login, password)
    }

    /**
     * Fixed by config; nothing in this class changes it later.
     */
    val registrationVisible: ObservableInt = ObservableInt(toVisibleRes(authConfig.registrationButtonVisible))

    /**
     * A config flag chooses the registration path: a code request for physical persons only, or
     * the account-type choice otherwise.
     */
    val registrationAction: () -> Unit = {
        if (authConfig.registrationForPhysicOnly) {
            router.showRegistrationCodeRequest()
        } else {
            router.showRegistrationAccountType()
        }
    }


    /**
     * The initial value comes from config, but setEnterByPinCodeVisibility overwrites it once the
     * PIN-users query answers.
     */
    val demoButtonVisible: ObservableInt = ObservableInt(toVisibleRes(authConfig.demoButtonVisible))

    /**
     * Holds the keyboard, PIN and autotest subscriptions until onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Handed to loginAutomate in init; every UI reaction to login progress goes through these
     * overrides.
     */
    private val entryViewDelegate = object : ViewDelegate {

        override fun showProgressDialog(show: Boolean) {
            if (show) {
                router.showProgressAuthDialog(
                    resourceProvider.getString(CommonR.string.auth_common_auth_in_progress)
                )
            } else {
                router.hideProgressAuthDialog()
            }
        }

        // Only records the flag that loginLinkAction checks; it does not change what the link
        // shows.
        override fun requestCodeButtonEnabled(enabled: Boolean) {
            requestCodeEnable = enabled
        }

        override fun clearLoginError() {
            loginValidationStatus.set(defaultStatus)
        }

        override fun enableSocialAuthButton(enable: Boolean) {
            socialButtonsEnability.set(enable)
        }

        // When visible, the link becomes the text code link. When hidden, the text is cleared only
        // if a login is typed; with an empty login the link stays as it is, because the change
        // callback restores the QR icon there.
        override fun showRequestCodeButton(visible: Boolean) {
            when {
                visible -> {
                    loginFontIconLink.set(false)
                    loginLinkText.set(getCodeText)
                }

                login.safeValue().isNotEmpty() -> {
                    loginLinkText.set("")
                }
            }
        }

        override fun clearCodeField() {
            passwordOrCode.set("")
        }

        override fun loginButtonClickability(clickable: Boolean) {
            if (clickable) {
                buttonState.set(SbisButtonState.ENABLED)
            } else {
                buttonState.set(SbisButtonState.DISABLED)
            }
        }

        override fun showLoginButtonProgress(showProgress: Boolean) {
            if (showProgress) {
                buttonState.set(SbisButtonState.IN_PROGRESS)
            } else {
                buttonState.set(SbisButtonState.ENABLED)
            }
        }

        override fun clearPasswordError() {
            passValidationStatus.set(defaultStatus)
        }

        // The automate says "enable" while the binding expects read-only, so the value is
        // inverted.
        override fun enableFields(enable: Boolean) {
            fieldsReadOnly.set(!enable)
        }

        // Both control overrides pass straight through to the interface's default behaviour.
        override fun disableControls(
                login: Boolean,
                password: Boolean,
                requestCode: Boolean
        ) {
            super.disableControls(login, password, requestCode)
        }

        override fun enableControls(isEnabled: Boolean) {
            super.enableControls(isEnabled)
        }

        // The recipient is stored in the repository before the dialog is shown.
        override fun showCheckCodeDialog() {
            pinCodeRepository.currentRecipient = login.safeValue()
            router.showCheckCodeDialog()
        }

        override fun showProgressSplash(visible: Boolean) {
            progressSplashVisible.set(visible)
        }

        override fun stopSearch() {
            discoveryDelegate.stopSearch()
        }

        override fun error(e: Throwable) {
            // Maps each known failure to its own UI reaction. An expired token leaves the screen;
            // credential errors become field validation errors; a PIN not set is silently dropped;
            // anything else goes to the shared error handler.
            when (e) {
                is TokenExpiredException -> router.navigateBack()
                is LoginOrPasswordError -> passValidationStatus.set(
                        ValidationStatus.Error(
                                resourceProvider.getString(CommonR.string.auth_common_wrong_login_or_password)
                        )
                )
                is EmptyPhoneOrLoginException -> loginValidationStatus.set(
                        ValidationStatus.Error(
                                resourceProvider.getString(CommonR.string.auth_common_empty_login_or_phone_error)
                        )
                )
                is ConfirmationRequiredException -> {
                    // The agreement screen opens and discovery stops. handleAgreementResult then
                    // continues the login once the user answers.
                    router.showAgreementFragment()
                    discoveryDelegate.stopSearch()
                }
                is NotRegisteredBySocialNetworkException -> router.showErrorMessage(e.errorMessage)
                is BusyByAnotherAccountException -> processBusyByAnotherAccount(e)
                is PinCodeNotSetException -> { /* ignored */ }
                else -> errorHandler.handle(e)
            }
        }
    }

    private val externalTokenDisposable = SerialDisposable()

    /**
     * With auto-discovery shown, a fixed local message is displayed; otherwise the exception's own
     * user message is shown.
     */
    private fun processBusyByAnotherAccount(e: BusyByAnotherAccountException) {
        if (authConfig.autoDiscoveryVisible) {
            router.showErrorMessage(resourceProvider.getString(CommonR.string.auth_common_busy_by_another_account))
        } else {
            router.showErrorMessage(e.userMessage)
        }
    }

    /**
     * Init runs after every property above it, so the delegates and observable fields exist before
     * any callback can reach them.
     */
    init {
        // With the barcode feature, the link starts as the QR icon; otherwise it starts empty.
        loginLinkText.set(if (isBarcodeFeatureAvailable) qrIcon else "")
        loginFontIconLink.set(isBarcodeFeatureAvailable)
        // Clearing the login brings the QR icon back. Both automates always receive the full
        // current login/password pair, not just the field that changed.
        login.changeCallback = { value ->
            if (value.isBlank() && isBarcodeFeatureAvailable) {
                loginFontIconLink.set(true)
                loginLinkText.set(qrIcon)
            }
            loginAutomate.credentialsChanged(value, passwordOrCode.safeValue())
            authHostAutomate.credentialsHasChanged(value, passwordOrCode.safeValue())
        }
        passwordOrCode.changeCallback = { value ->
            loginAutomate.credentialsChanged(login.safeValue(), value)
            authHostAutomate.credentialsHasChanged(login.safeValue(), value)
        }

        // The automates get their delegates before requestCode, so any callback a code request
        // triggers has a view to update.
        loginAutomate.initialization(entryViewDelegate)
        authHostAutomate.initialize(authHostViewDelegate)
        if (shouldRequestCode) requestCode()

        // Repeated controller states are dropped, and the social block is visible exactly when the
        // controller state is false.
        val hideKeyboardKeydispatcher = controller.state
            .distinctUntilChanged()
            .map { !it }
            .subscribe(socialMediaVisible::set)
        hideKeyboardKeydispatcher.storeIn(disposables)

        if (authConfig.bottomPaddingEnable) {
            socialContainerMarginBotton.set(DesignR.dimen.tab_navigation_menu_horizontal_height)
        }

        // The autotest, PIN-users and PIN-creation subscriptions start last, after the automates
        // are ready for login calls.
        processAutotestParams(manager)
        checkPinUsers()
        checkPinCreationSignal()
    }

    /**
     * Applies only when a lock feature exists and it is not in single-user mode. Each signal opens
     * PIN creation with the signal's string form.
     */
    private fun checkPinCreationSignal() {
        dependency.lockFeature
                ?.getSignalToCreatePin()
                ?.takeIf { !dependency.lockFeature!!.isSingleUserMode }
                ?.subscribe {
                    router.showCreatePinCodeFragment(it.toString())
                }
                ?.connect(disposables)
    }

    /**
     * Queries on the io scheduler and applies the result on the main thread. Errors are only
     * logged, so the demo button keeps its config visibility.
     */
    private fun checkPinUsers() {
        dependency.lockFeature
            ?.hasUsers()
            ?.takeIf { !dependency.lockFeature!!.isSingleUserMode }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(::setEnterByPinCodeVisibility) { Timber.d(it) }
            ?.connect(disposables)
    }

    /**
     * Runs only when the screen was not opened from the lock screen and no login is typed. The
     * shared-login screen opens only for a non-empty list.
     */
    internal fun checkSharedUsers() {
        viewModelScope.launch {
            if (!isFromLockScreen && login.isNullOrBlank()) {
                sharedUsersList().takeIf { list -> list.isNotEmpty() }
                        ?.let { users -> router.showSharedLoginFragment(users) }
            }
        }
    }

    /**
     * A missing shared feature, a null result and any thrown error all give an empty list, so the
     * caller never opens the shared-login screen in those cases.
     */
    private suspend fun sharedUsersList(): List<SharedUser> = coroutineScope {
        try {
            val sharedFeature = dependency.sharedFeature ?: return@coroutineScope emptyList<SharedUser>()
            sharedFeature.getSharedUsersList() ?: emptyList()
        } catch (e: Throwable) {
            emptyList()
        }
    }

    private fun changeLogLevel(manager: LoginExtrasManager, logLevelOption: LogLevelOption) {
        manager.changeLogLevel(logLevelOption)
                .subscribe()
                .storeIn(disposables)
    }

    /**
     * An error notification with a message shows a toast. A non-empty value first blocks the host,
     * then logs in, then changes the log level, so the login goes to the autotest host.
     */
    private fun processAutoTests(event: Notification<LoginExtras>, manager: LoginExtrasManager) {
        val extras = event.value
        when {

            event.isOnError && event.error != null -> router.showToastMessage(event.error!!.message)
            extras != null && !extras.isEmpty() && event.isOnNext && event.error == null -> {
                authHostAutomate.setHostBlocking(extras.host)
                loginAutomate.login(extras.login, extras.password)
                changeLogLevel(manager, extras.logLevel)
            }
        }
    }

    /**
     * Notifications are observed on the io scheduler, so processAutoTests runs off the main
     * thread.
     */
    private fun processAutotestParams(manager: LoginExtrasManager?) {
        manager
                ?.observe()
                ?.observeOn(Schedulers.io())
                ?.subscribe {
                    processAutoTests(it, manager)
                }
                ?.storeIn(disposables)
    }

    /**
     * Always sends the current field values, including a possibly empty password.
     */
    private fun requestCode() =
            loginAutomate.requestCode(login.safeValue(), passwordOrCode.safeValue())

    override fun onSocialResult(bundle: Bundle) {
        socialDelegate.onSocialResult(bundle)
    }

    override fun runDemoOrLangSelection() {
        demoDelegate.runDemoOrLangSelection()
    }

    override fun onDemoLangSelected(lang: String) {
        demoDelegate.onDemoLangSelected(lang)
    }

    fun enter() {
        router.enter()
    }

    /**
     * The agreement screen is popped first. Only acceptance repeats the login, through the
     * agreement call with the current credentials.
     */
    fun handleAgreementResult(accepted: Boolean) {
        router.navigateBack()
        if (accepted) {
            loginAutomate.userAgreement(login.safeValue(), passwordOrCode.safeValue())
        }
    }

    fun loginAction() {
        loginAutomate.login(login.safeValue(), passwordOrCode.safeValue())
    }

    /**
     * Checks connectivity first. When offline, the demo flow does not start and the connection
     * error goes through the common error handler.
     */
    fun loginByDemo() {
        if (networkUtils.isConnected())
            demoDelegate.runDemoOrLangSelection()
        else
            errorHandler.handle(InternetConnectionError())
    }

    fun loginByExternalToken(token: String) = loginAutomate.loginByExternalToken(token)

    fun loginByPin() {
        router.startPinCodeActivity()
    }

    /**
     * Releases subscriptions, discovery, delegates and automates before the framework clears the
     * ViewModel.
     */
    override fun onCleared() {
        externalTokenDisposable.dispose()
        discoveryDelegate.unsubscribe()
        disposables.dispose()
        socialDelegate.clearResources()
        loginAutomate.release()
        authHostAutomate.release()
        router.hideKeyboard()
        demoDelegate.clear()
        super.onCleared()
    }

    /**
     * Обработчик нажатия на кнопку входа по демо или пинкоду.
     */
    fun onDemoOrPinClick() {
        // The choice menu needs both a PIN being available and a lock feature. If either is
        // missing, the button acts as a demo login.
        if (isPinCodeAvailable && dependency.lockFeature != null) {
            router.showDemoOrPinMenu()
        } else {
            loginByDemo()
        }
    }

    /**
     * Обработчик результата создания пинкода.
     */
    fun onPincodeSet(result: Boolean) {
        // A failed or cancelled PIN creation leaves the user on this screen.
        if (result) {
            router.enter()
        }
    }

    /**
     * Выбор между кнопками авторизации по демо или по пин-коду.
     */
    internal fun setEnterByPinCodeVisibility(isPinCodeAvailable: Boolean) {
        // Example: with no PIN and the demo button disabled in config, the button is GONE. With a
        // PIN it is VISIBLE and labelled for PIN entry.
        if (isPinCodeAvailable) {
            demoOrPincodeText.set(resourceProvider.getString(R.string.auth_pin))
        }
        this.isPinCodeAvailable = isPinCodeAvailable

        val visible = isPinCodeAvailable || authConfig.demoButtonVisible
        pinCheckerVisibility.set(toVisibleRes(false))
        demoButtonVisible.set(toVisibleRes(visible))
    }

    /**
     * Обработчик результата сканирования QR-кода: адрес хоста и токен.
     */
    fun onQrCodeScanned(host: String, token: String) {
        // A blank token only shows an error. Otherwise the host is applied, its stand name and
        // domain are shown, and then the token login starts.
        if (token.isBlank()) {
            router.showErrorMessage(resourceProvider.getString(CommonR.string.auth_common_wrong_qr_link_error))
        } else {
            val (name, domain) = interactor.justSetAddress(host)
            currentStand.set(name)
            currentDomain.set(domain)
            loginByExternalToken(token)
        }
    }

    fun onSharedResult(token: String) = loginAutomate.loginByExportedToken(token)

    fun showAgreement() = router.showAgreementFragment()

    /**
     * Uses GONE rather than INVISIBLE, so hidden views take no layout space.
     */
    internal fun toVisibleRes(value: Boolean): Int = if (value) View.VISIBLE else View.GONE
}
