/*
 * Builds the MVIKotlin store behind the login entry screen and defines how it reacts to user
 * actions. The factory picks the starting tab and creates the store with a bootstrapper, the
 * executor and a reducer, then registers the state with the state keeper. Because the store
 * initializes itself on creation, the bootstrapper delivers an Initialize action that the executor
 * handles first; from then on intents are handled by the executor. The executor turns each input
 * into Msg values, which the reducer folds into State by copying, and into Label events, which
 * carry one-off screen commands. Network and authentication work goes to lazily built delegates
 * that share the executor's scope, dispatch and publish.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import android.app.Application

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.domain.datastructures.EntryWay
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.contract.AuthMode
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.RegCredentialsOutput
import ru.gardetra.sbis.login.host.vms.AuthProcedure
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.mainscreen.config.EntryTitle
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.DebugViewsState
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.FieldsValidation
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Intent
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.SelectedTab
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.SelectedTab.RegTab
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.State
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.VisibilityState
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.DemoDelegate
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.ExecDelegate
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.HostDelegate
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate
import ru.gardetra.sbis.login.screens.pass.WrongPasswordFragment
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository
import ru.gardetra.sbis.login.service.AuthInteractor
import ru.gardetra.sbis.login.utils.hasCameras
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.verification_decl.lockscreen.data.LocalUser

/**
 * Фабрика стора экрана входа.
 */
internal class EntryStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: ExecutorImpl,
    private val app: Application,
    private val config: AuthConfig,
    private val args: EntryScreenArgs
) {

    /**
     * Turns a title config into a tab-less selection that keeps the title, text size, alignment
     * and bold flag, so the screen can show a header instead of tabs.
     */
    private fun EntryTitle.asNoneTab() = SelectedTab.None(title, textSize, alignment, isBold)

    /** Создание стора экрана входа с сохранением состояния через [stateKeeper]. */
    fun create(stateKeeper: StateKeeper): EntryStore {
        // Cameras are checked once per store creation, and the result feeds both the initial state
        // and the Initialize action.
        val hasCameras = app.hasCameras()
        // All three conditions must hold for the entry tab. For example, Default mode with
        // registration available but isAfterExit true falls to the else branch and yields a None
        // tab built from titleIfNoTabs.
        val tab = if (config.mode == AuthMode.Default && config.isRegistrationAvailable && !args.isAfterExit) {
            SelectedTab.EntryTab
        } else {
            config.entryConfig.titleIfNoTabs.asNoneTab()
        }
        // An anonymous object implements EntryStore by forwarding every Store call to the store
        // built inside the run block.
        return object : EntryStore, Store<Intent, State, Label> by (AndroidStoreFactory(storeFactory).run {
            /**
             * The initial state shows the QR button whenever the device has a camera;
             * executeAction later replaces that flag with the stricter barcode check.
             */
            val initialState = State(tab = tab, visibilityState = VisibilityState(isQrButtonShown = hasCameras))
            val bootstrapper = SimpleBootstrapper(Initialize(tab, hasCameras))
            val reducer = ReducerImpl(config.mode)
            /**
             * The key is built from the State class alone, so a recreated store looks up the same
             * key that the previous one registered.
             */
            val stateKey = State::class.toString()
            /**
             * A saved state from the keeper replaces initialState when one exists. Since autoInit
             * is true the bootstrapper still runs, and the InitMessage reducer then keeps a
             * restored tab unless it equals the default State's tab.
             */
            val store = create(
                name = NAME,
                autoInit = true,
                initialState = stateKeeper.consume(stateKey, State::class) ?: initialState,
                bootstrapper = bootstrapper,
                executorFactory = { executor },
                reducer = reducer
            )
            /**
             * The supplier reads store.state when the keeper saves, so the latest state is
             * captured rather than the state at registration time.
             */
            stateKeeper.register(stateKey) { store.state }
            store
        }) {}
    }

    /** Действие инициализации стора. */
    data class Initialize(val initTab: SelectedTab, val hasCamera: Boolean)

    /** Имплементация Executor'а для экрана. */
    class ExecutorImpl @Inject constructor(
        internal val app: Application,
        authProcedure: AuthProcedure,
        regProcedure: RegistrationProcedure,
        interactor: AuthInteractor?,
        internal val dispatchers: DispatcherProvider,
        internal val config: AuthConfig,
        internal val dependency: AuthDependency,
        private val hostInteractor: HostInteractor,
        private val clickManager: ClickThresholdManager,
        internal val validator: Validator,
        internal val ssoRepository: SsoRepository,
        internal val args: EntryScreenArgs,
    ) : CoroutineExecutor<Intent, Initialize, State, Msg, Label>() {

        /**
         * Built on first access. It receives the executor's scope plus references to dispatch and
         * publish, so it can emit Msgs and Labels on the executor's behalf.
         */
        internal val delegate by lazy { ExecDelegate(scope, ::dispatch, ::publish) }

        /**
         * Made by invoking a provider with both procedures, the optional interactor and this
         * executor. Accessing it from demoDelegate or dispose also forces its creation.
         */
        internal val requestDelegate by lazy {
            RequestDelegateProvider(authProcedure, regProcedure, interactor, this)()
        }

        /**
         * Depends on requestDelegate and delegate, so the first use of the demo delegate creates
         * those two as well.
         */
        private val demoDelegate: DemoDelegate by lazy {
            DemoDelegate(app, requestDelegate, dependency, delegate)
        }

        internal val hostDelegate by lazy {
            HostDelegate(hostInteractor, clickManager, delegate, dispatchers)
        }

        /** Функция для обработки инициализационного сообщения. */
        override fun executeAction(action: Initialize, getState: () -> State) {
            // True only when the barcode reader feature exists, the device has a camera, and the
            // config allows the QR button; if any one of them fails, the button is hidden.
            val isBarcodeFeatureAvailable = dependency.barcodeReaderFeature != null && action.hasCamera &&
                    config.entryConfig.isQrButtonShown
            // InitMessage is dispatched before the checks below, so their Msgs are reduced onto a
            // state that already holds the initial tab and screen args.
            dispatch(Msg.InitMessage(action.initTab, config, isBarcodeFeatureAvailable, args))
            hostDelegate.initialize()
            // Passing true makes this first SSO check take social providers into account;
            // RecheckBigSsoButton later repeats the check with false.
            scope.launch { checkAnySsoProviders(isSocialConsidered = true) }
            checkAuthorizedUsers()
            checkIfHelperAppInstalled()
            checkForgotVisibility(config.entryConfig.isForgotPasswordShownWithField)
            // A blank or null phone skips the automatic step. For example, isAutoCalled with phone
            // "  " does nothing here, while a non-blank phone goes straight to defineNextStep.
            if (args.isAutoCalled && !args.phone.isNullOrBlank()) {
                requestDelegate.defineNextStep(args.phone)
            }
        }

        /** Функция для обработки намерений. */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            // The when has no subject because it mixes type checks on data classes with equality
            // checks on singleton intents. An intent that matches no branch, such as
            // OnSingleSsoAuthorized with a null result, is ignored.
            when {
                intent is Intent.TabSelected -> {
                    // The label's flag is true for every tab except RegTab, and it is published
                    // before the state changes.
                    publish(Label.TabSelected(intent.tab != RegTab))
                    dispatch(Msg.TabSelected(intent.tab))
                }

                intent == Intent.AuthByDemo -> {
                    // Only a null result from startDemo hands control to the demo delegate, which
                    // runs the demo or asks for a language.
                    if (requestDelegate.startDemo() == null) demoDelegate.runDemoOrLangSelection()
                }

                intent is Intent.OnDemoLangSelected -> {
                    if (requestDelegate.startDemo(intent.lang) == null) {
                        demoDelegate.onDemoLangSelected(intent.lang)
                    }
                }

                intent is Intent.AuthByLoginPassword -> {
                    requestDelegate.authByLoginPassword(intent.login, intent.password)
                }

                intent is Intent.FirstEntryButtonClicked -> {
                    requestDelegate.defineNextStep(intent.loginOrPhone)
                }

                // A root click is counted by the click threshold manager, and any shown local
                // users list is cleared.
                intent == Intent.OnRootClicked -> {
                    clickManager.click()
                    dispatch(Msg.OnLocalUsersChanged(null))
                }

                intent is Intent.AgreementGiven -> {
                    // On the registration tab, agreement starts registration with credentials
                    // built from state plus the agreements; on any other tab it continues login
                    // with confirmation.
                    if (getState().tab == RegTab) requestDelegate.regBegin(getState().createRegOutput(intent.agreements))
                    else requestDelegate.loginWithConfirmation()
                }

                intent == Intent.ShowPassword -> {
                    // The argument true also makes the reducer show the request-code link and the
                    // forgot-password button; the label then moves the keyboard to the password
                    // field.
                    dispatch(Msg.ShowPassword(true))
                    publish(Label.ShowKeyboardOnPassword)
                }

                // These intents need no work in the executor, so their branches return Unit.
                intent == Intent.StandMenuShown -> Unit
                intent == Intent.QrButtonClicked -> Unit

                intent == Intent.OnBackClicked -> Unit
                intent == Intent.KeyboardHidden -> Unit

                // Validates registration input with the flag set to true; OnUnwantedEmailContinue
                // runs the same validation with false.
                intent == Intent.RegClicked -> requestDelegate.validateRegInput(getState, true)
                intent is Intent.OnFlashCallResult -> requestDelegate.onFlashCallResult(intent.result)
                // The SSO case is derived from the current state before the repository call.
                intent == Intent.SsoClicked -> requestDelegate.onSsoClicked(ssoRepository, getState().defineSsoCase())
                intent == Intent.ForgotPasswordClicked -> Unit
                intent is Intent.CredentialsChanged -> requestDelegate.onCredentialsChanged(intent, getState)
                intent is Intent.RegCredentialsChanged -> {
                    dispatch(Msg.RegCredentialsChanged(intent.fio, intent.phoneOrEmail))
                }

                intent is Intent.QrCodeScanned -> {
                    // The scanned code switches the host and logs in by its token.
                    scope.launch { handleQrCodeScanned(intent) }
                }

                // An empty domain leaves the current host.
                intent is Intent.SetDomain -> scope.launch { handleSetDomain(intent) }
                // Only a non-null result reaches the request delegate.
                intent is Intent.OnSingleSsoAuthorized && intent.result != null -> {
                    requestDelegate.authBySsoProvider(intent.result)
                }

                intent is Intent.OnSocialResult -> {
                    // The current tab decides whether the social result is treated as registration
                    // or login.
                    val isRegTab = getState().tab == RegTab
                    requestDelegate.processSocialResult(isRegTab, intent.data)
                }

                intent is Intent.OnSsoPanelResult -> {
                    requestDelegate.processSsoPanelResult(getState(), intent.result)
                }

                intent == Intent.DefineConfirmationCase -> {
                    // The registration tab asks for the merged-account panel, and any other tab
                    // asks for the agreement panel.
                    if (getState().tab == RegTab) publish(Label.ShowMergedAccountPanel)
                    else publish(Label.ShowAgreementPanel)
                }

                // ANOTHER_WAY does nothing. NEW_USER starts registration by passing the typed
                // login and password into RegCredentialsOutput. FORGOT_PASS opens password
                // recovery prefilled with the typed login.
                intent is Intent.OnWrongPassResult -> when (intent.result) {
                    WrongPasswordFragment.WrongPassResult.ANOTHER_WAY -> Unit
                    WrongPasswordFragment.WrongPassResult.NEW_USER -> requestDelegate.regBegin(
                        getState().fieldsValues.run { RegCredentialsOutput(login, password) }
                    )

                    WrongPasswordFragment.WrongPassResult.FORGOT_PASS ->
                        publish(Label.ShowPasswordRecovery(getState().fieldsValues.login))
                }

                intent == Intent.SharedUserShown -> Unit
                intent == Intent.SendLogsShown -> Unit
                // Repeats the SSO check without social providers, in a new coroutine.
                intent == Intent.RecheckBigSsoButton -> scope.launch { checkAnySsoProviders(false) }
                intent == Intent.RegTabInitialized -> {
                    // Sends the current field values so a newly shown registration tab can fill
                    // its inputs.
                    publish(Label.SetupRegTabValues(getState().fieldsValues))
                }

                intent is Intent.OnLocalUserSelected -> {
                    publish(Label.ShowLockScreen(intent.user))
                }

                intent == Intent.LoginLostFocus -> {
                    // Losing focus on the login field clears the local users suggestion, in the
                    // same way that a root click does.
                    dispatch(Msg.OnLocalUsersChanged(null))
                }

                intent == Intent.OnUnwantedEmailContinue -> requestDelegate.validateRegInput(getState, false)
                intent == Intent.TopSettingsClicked -> Unit
            }
        }

        //region Function Handlers

        override fun dispose() {
            // The request delegate is disposed first, while the base executor has not yet run its
            // own disposal of the coroutine scope.
            requestDelegate.dispose()
            super.dispose()
        }

        /**
         * Функция для проверки наличия в системе авторизованного в приложении аккаунта.
         * В качестве результата формируется сообщение [Msg.PinUsersChecked] для изменения стора.
         */
        private fun checkAuthorizedUsers() {
            scope.launch {
                // With proxy setup enabled, the demo button is hidden, proxy settings are shown,
                // and the return skips the demo check entirely.
                if (config.isProxySetupEnabled) {
                    dispatch(Msg.PinUsersChecked(isDemoVisible = false, isProxySettingsVisible = true))
                    return@launch
                }
                // Demo availability comes from the init event's entry ways when both exist;
                // otherwise the request delegate decides. An initEvent with null entryWays also
                // falls back. Any exception becomes null and then false, and an authorized user
                // never sees the demo.
                val showDemoButton = runCatching {
                    val isDemoAvailable = args.initEvent?.entryWays?.contains(EntryWay.DEMO)
                        ?: requestDelegate.shouldShowDemo()
                    isDemoAvailable && !AuthPlugin.singletonComponent.loginInterface.isAuthorized
                }.getOrNull() ?: false
                // The config flag must also allow the demo button, so a true from the check alone
                // is not enough.
                dispatch(Msg.PinUsersChecked(isDemoVisible = config.demoButtonVisible && showDemoButton))
            }
        }

        /**
         * Функция, которая устанавливает правила видимости кнопки восстановления пароля
         * @param forgotPasswordShownWithField показывается ли кнопка восстановления пароля вместе с полем ввода.
         */
        private fun checkForgotVisibility(forgotPasswordShownWithField: Boolean) {
            scope.launch {
                // The value is inverted: when the forgot-password button is shown together with
                // the field, the separate button is hidden.
                dispatch(Msg.ForgotPassVisibilityChanged(!forgotPasswordShownWithField))
            }
        }

        /**
         * Функция, проверяющая, установлено ли приложение-помощник,
         * для отображения соответствующей кнопки в отладочных представлениях.
         */
        private fun checkIfHelperAppInstalled() {
            scope.launch {
                // The helper-app check runs on the IO dispatcher; its result returns to the
                // scope's context before it is dispatched.
                val helperAppButtonVisible = withContext(dispatchers.io) {
                    isHelperAppButtonVisible()
                }
                dispatch(Msg.UpdateDebugViews(isHelperAppButtonVisible = helperAppButtonVisible))
            }
        }

        //endregion
    }

    /** Контракт для обработки результатов из Executor'а и изменения текущего состояния стора. */
    sealed interface Msg {
        /**
         * Carries the initial tab, the combined barcode availability and the screen args that the
         * reducer stores in State.
         */
        data class InitMessage(
            val initTab: SelectedTab,
            val config: AuthConfig,
            val isBarcodeFeatureAvailable: Boolean,
            val entryArgs: EntryScreenArgs,
        ) : Msg

        /**
         * Each of these three validation messages sets one field's error text and leaves the other
         * errors as they are.
         */
        data object RegPhoneOrEmailError : Msg
        data object RegPhoneOrEmailEmpty : Msg
        data object RegFioEmpty : Msg

        data class RegCredentialsChanged(val fio: String, val phoneOrEmail: String) : Msg

        data class TabSelected(val tab: SelectedTab) : Msg

        data class CredentialsChanged(
            val isPhoneAndPassShown: Boolean,
            val login: String,
            val password: String
        ) : Msg

        data class UpdateIsRegPhone(val isPhone: Boolean) : Msg

        /**
         * The flag decides whether the request-code link appears along with the password field.
         */
        data class ShowPassword(val isPhone: Boolean) : Msg
        data object HidePassword : Msg

        data class InProgress(val value: Boolean) : Msg

        data class Error(val error: Throwable) : Msg

        /**
         * A null field means "keep the current value", so one message can update a single debug
         * property.
         */
        data class UpdateDebugViews(
            val isVisible: Boolean? = null,
            val host: Server.Host? = null,
            val allowedStands: List<String>? = null,
            val isHelperAppButtonVisible: Boolean? = null,
        ) : Msg

        /**
         * Proxy settings stay hidden unless a sender sets the flag explicitly.
         */
        data class PinUsersChecked(
            val isDemoVisible: Boolean,
            val isProxySettingsVisible: Boolean = false,
        ) : Msg

        data class BigSsoButtonChecked(val isVisible: Boolean) : Msg
        data class ForgotPassVisibilityChanged(val value: Boolean) : Msg

        /**
         * Null clears the local users list.
         */
        data class OnLocalUsersChanged(val users: List<LocalUser>?) : Msg
    }

    /** Объяснение, как Msg меняют текущее состояние Store'а. */
    class ReducerImpl(private val mode: AuthMode) : Reducer<State, Msg> {

        /**
         * Every branch returns a modified copy of the state. For UpdateDebugViews, a message with
         * only isHelperAppButtonVisible = true keeps isVisible, host and allowedStands unchanged.
         * For InitMessage, the initial tab is used only while the tab still equals the default
         * State's tab, so a restored selection survives.
         */
        @Suppress("LongMethod")
        override fun State.reduce(msg: Msg): State = when (msg) {
            is Msg.InitMessage -> copy(
                tab = if (tab == State().tab) msg.initTab else tab,
                visibilityState = visibilityState.copy(
                    isQrButtonShown = msg.isBarcodeFeatureAvailable
                ),
                args = msg.entryArgs
            )

            is Msg.PinUsersChecked -> copy(
                topButtonSettings = topButtonSettings.copy(
                    isDemoVisible = msg.isDemoVisible, isProxySettingsVisible = msg.isProxySettingsVisible
                ),
            )

            is Msg.Error -> handleError(msg.error)
            is Msg.TabSelected -> copy(tab = msg.tab)
            is Msg.InProgress -> copy(isInProgress = msg.value)
            is Msg.UpdateDebugViews -> copy(
                debugState = DebugViewsState(
                    isVisible = msg.isVisible ?: debugState.isVisible,
                    host = msg.host ?: debugState.host,
                    allowedStands = msg.allowedStands ?: debugState.allowedStands,
                    isHelperAppButtonVisible = msg.isHelperAppButtonVisible ?: debugState.isHelperAppButtonVisible
                )
            )

            is Msg.ShowPassword -> copy(
                visibilityState = visibilityState.copy(isPasswordShown = true, isRequestCodeLinkShown = msg.isPhone,
                    isForgotPassShown = true)
            )

            // Only the password visibility changes; the request-code link and forgot-password
            // flags set by ShowPassword stay as they were.
            Msg.HidePassword -> copy(
                visibilityState = visibilityState.copy(isPasswordShown = false)
            )

            is Msg.CredentialsChanged -> copy(
                fieldsValidationState = FieldsValidation(),
                visibilityState = visibilityState.copy(
                    isRequestCodeLinkShown = msg.isPhoneAndPassShown
                ),
                fieldsValues = fieldsValues.copy(login = msg.login, password = msg.password)
            )

            // Unlike CredentialsChanged, which replaces all validation with a fresh
            // FieldsValidation, these branches copy the existing validation and add one error.
            Msg.RegFioEmpty -> copy(
                fieldsValidationState = fieldsValidationState.copy(
                    fioState = PlatformSbisString.Res(R.string.auth_fio_error_v2)
                )
            )

            Msg.RegPhoneOrEmailEmpty -> copy(
                fieldsValidationState = fieldsValidationState.copy(
                    phoneOrEmail = PlatformSbisString.Res(CommonR.string.auth_common_empty_field_error_v2)
                )
            )

            is Msg.RegCredentialsChanged -> copy(
                fieldsValidationState = FieldsValidation(),
                fieldsValues = fieldsValues.copy(
                    fioValue = msg.fio,
                    phoneOrEmailValue = msg.phoneOrEmail
                )
            )

            Msg.RegPhoneOrEmailError -> copy(
                fieldsValidationState = fieldsValidationState.copy(
                    phoneOrEmail = PlatformSbisString.Res(R.string.auth_with_email_or_phone_error)
                )
            )

            is Msg.UpdateIsRegPhone -> copy(
                fieldsValues = fieldsValues.copy(isRegPhone = msg.isPhone)
            )

            is Msg.BigSsoButtonChecked -> copy(
                visibilityState = visibilityState.copy(isSsoWithoutSocnetsShown = msg.isVisible)
            )

            is Msg.ForgotPassVisibilityChanged -> copy(
                visibilityState = visibilityState.copy(isForgotPassShown = msg.value)
            )

            is Msg.OnLocalUsersChanged -> copy(localUsers = msg.users)
        }

        /**
         * An empty phone or login sets only the login error and clears every other field error. A
         * wrong login or password is shown only in Default mode: on the password field when it is
         * visible, otherwise on the login field. Any other error, or any other mode, leaves the
         * state unchanged.
         */
        private fun State.handleError(error: Throwable, ) = when {
            error is EmptyPhoneOrLoginException -> copy(
                fieldsValidationState = FieldsValidation(
                    loginState = PlatformSbisString.Res(CommonR.string.auth_common_empty_login_or_phone_error),
                )
            )

            error is LoginOrPasswordError && mode == AuthMode.Default -> {
                val errorString = PlatformSbisString.Res(CommonR.string.auth_common_wrong_login_or_password)
                copy(
                    fieldsValidationState = if (visibilityState.isPasswordShown) {
                        FieldsValidation(passState = errorString)
                    } else {
                        FieldsValidation(loginState = errorString)
                    }
                )
            }

            else -> this
        }
    }

    companion object {
        /**
         * Used as the store name when the store is created.
         */
        private const val NAME = "EntryStore"
    }
}
