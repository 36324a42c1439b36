/*
 * Turns entry-screen actions into coroutine jobs on executor.scope and reports back to the store
 * only through executor.dispatch, for state messages, and executor.publish, for one-off labels.
 * Most actions run through safeRun, which raises InProgress, runs the work, turns any failure
 * other than cancellation into both an Error message and an Error label, and then clears
 * InProgress. Calls use services.interactor when it is present and otherwise fall back to
 * services.auth or services.reg, while mode-specific outcomes go to config.mode. The only mutable
 * state is searchJob, which onCredentialsChanged starts and which defineNextStep,
 * onCredentialsChanged and dispose cancel.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store.delegates

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthPossibilityTypeFlags
import ru.gardetra.sbis.login.common.data.EmailWantedStatus
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.common_screens.flash_call.result.FlashCallResult
import ru.gardetra.sbis.login.contract.AuthMode
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.EntryRegOutput
import ru.gardetra.sbis.login.host.data.RegCredentialsOutput
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs
import ru.gardetra.sbis.login.screens.sso.SsoPanelPacker
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

/** Реализация обработки действий экрана Входа. */
internal class RequestDelegate(
    private val services: AuthMode.ProceduresScope,
    private val config: AuthConfig,
    private val networkUtils: NetworkUtils,
    private val lockFeature: LockScreenFeature?,
    private val validator: Validator,
    private val dispatchers: DispatcherProvider,
    private val executor: ExecDelegate,
    private val args: EntryScreenArgs,
) {

    /**
     * Latest local-user search launched by onCredentialsChanged; the previous one is cancelled
     * before a new one is stored, and dispose clears it.
     */
    private var searchJob: Job? = null

    /** Запустить демо. */
    fun startDemo(lang: String? = null): Job? {
        // With no interactor nothing is launched and null is returned, so callers must handle a
        // null Job; authByDemo is the separate path through services.auth.
        return if (services.interactor != null) {
            safeRun {
                // An explicit language starts the demo at once; otherwise a non-empty
                // demoLanguages list from the init event only publishes a label asking the screen
                // to offer a language choice, and a null or empty list starts the demo with the
                // interactor's default.
                if (lang != null) {
                    services.interactor!!.authByDemo(lang)
                } else {
                    val demoLangs = args.initEvent?.demoLanguages
                    if (demoLangs != null && demoLangs.isNotEmpty()) {
                        executor.publish(EntryStore.Label.ShowDemoLanguagePanelFor(demoLangs))
                    } else {
                        services.interactor!!.authByDemo()
                    }
                }
            }
        } else {
            null
        }
    }

    /** Запустить демо с указанным языком. */
    fun authByDemo(langIsoCode: String = ""): Job = safeRun {
        services.auth.loginByDemo(langIsoCode)
    }

    /** Понять через какой box класса AuthPossibilityTypeFlags выполнить авторизацию и выполнить для дальнейшего ввода. */
    fun defineNextStep(loginOrPhone: String): Job = safeRun {
        // Thrown inside safeRun, so blank input becomes an Error message and label rather than a
        // crash, and InProgress is still reset by the finally block.
        if (loginOrPhone.isBlank()) throw EmptyPhoneOrLoginException()
        // The pending local-user search is cancelled and suggestions cleared first, so a late
        // search result cannot repopulate the list after the user has submitted.
        searchJob?.cancel()
        executor.dispatch(EntryStoreFactory.Msg.OnLocalUsersChanged(null))

        // The lookup runs on the io dispatcher and returns the type set together with the
        // authPossibility flag, destructured as the pair below.
        val (types, isOnlyPhoneExistOfFoundAccounts) = withContext(dispatchers.io) {
            val authPossibilityBy = services.auth.checkAuthPossibilityBy(loginOrPhone)
            authPossibilityBy.types to authPossibilityBy.authPossibility
        }
        when {
            // Branch order matters: a PHONE type wins first; otherwise input that is not a valid
            // phone, or the flag, shows the password field; only then is connectivity checked
            // before config.mode handles an unregistered phone. For example, "user1" without PHONE
            // in types goes to the password field.
            types.contains(AuthPossibilityTypeFlags.PHONE) ->
                authByPhone(loginOrPhone)
            !isPhone(loginOrPhone) || isOnlyPhoneExistOfFoundAccounts -> {
                executor.dispatch(EntryStoreFactory.Msg.ShowPassword(false))
                executor.publish(EntryStore.Label.ShowKeyboardOnPassword)
            }
            !networkUtils.isConnected -> throw InternetConnectionError()
            else -> config.mode.onPhoneNotRegistered(services, loginOrPhone, args.isAfterExit)
        }
    }

    /** Понять введен телефон или нет. */
    private suspend fun isPhone(loginOrPhone: String) = withContext(dispatchers.io) {
        // Validation is moved to the io dispatcher, so callers must be in a coroutine.
        validator.validatePhone(loginOrPhone)
    }

    /** Выполнить авторизацию по телефону для дальнейшего ввода. */
    private suspend fun authByPhone(loginOrPhone: String) {
        // Same pattern as authByLoginPassword and loginWithConfirmation: the interactor is
        // preferred and services.auth is the fallback.
        val interactor = services.interactor
        if (interactor != null) {
            interactor.authByPhone(loginOrPhone)
        } else {
            services.auth.authByPhoneBegin(loginOrPhone)
        }
    }

    /** Авторизоваться по логину/паролю. */
    fun authByLoginPassword(login: String, password: String): Job = safeRun {
        val interactor = services.interactor
        if (interactor != null) {
            interactor.authByLogin(login, password)
        } else {
            services.auth.login(login, password)
        }
    }

    /** Обработка изменений логина/пароля. */
    fun onCredentialsChanged(
        intent: EntryStore.Intent.CredentialsChanged,
        getState: () -> EntryStore.State,
    ) {
        // State is read once before launching, so the coroutine uses this snapshot's
        // isPasswordShown, and prevLogin is compared with the new login below.
        val state = getState()
        val prevLogin = state.fieldsValues.login
        executor.scope.launch {
            val isPhone = isPhone(intent.login)
            // The password stays visible only if it was already shown and the new login validates
            // as a phone; any other input hides it.
            val shouldShowPassword = isPhone && state.visibilityState.isPasswordShown
            executor.dispatch(
                EntryStoreFactory.Msg.CredentialsChanged(
                    shouldShowPassword,
                    intent.login,
                    intent.password
                )
            )
        }
        // The local search runs only when the lock-screen feature exists, the screen opened after
        // exit, multi-user mode is active and the login actually changed.
        if (lockFeature != null && args.isAfterExit && !lockFeature.isSingleUserMode && intent.login != prevLogin) {
            when {
                // For example, a two-character login is below the minimum of 3, so suggestions are
                // cleared and the method returns without starting a search.
                intent.login.length < MIN_LOGIN_LENGTH_FOR_SEARCH -> return executor.dispatch(EntryStoreFactory.Msg.OnLocalUsersChanged(null))
            }
            searchJob?.cancel()
            searchJob = executor.scope.launch {
                val users = lockFeature.searchLocalUserBy(intent.login)
                // Throws CancellationException if this job was cancelled during the search, so a
                // superseded search dispatches nothing.
                ensureActive()
                if (users.isNotEmpty()) {
                    // A non-empty result hides the password before the list is shown; an empty
                    // list is still dispatched and replaces earlier suggestions.
                    executor.dispatch(EntryStoreFactory.Msg.HidePassword)
                }
                executor.dispatch(EntryStoreFactory.Msg.OnLocalUsersChanged(users))
            }
        }
    }

    /** Выполнить авторизацию по внешнему токену. */
    suspend fun loginByExternalToken(token: String) {
        val interactor = services.interactor
        // Without an interactor, exceptions propagate to the caller; with one, the safeRun
        // handling is repeated inline in the caller's coroutine instead of launching a new job.
        if (interactor == null) {
            services.auth.loginByExternalToken(token)
        } else {
            try {
                executor.dispatch(EntryStoreFactory.Msg.InProgress(true))
                interactor.authByQrCode(token)
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Throwable) {
                executor.dispatch(EntryStoreFactory.Msg.Error(t))
                executor.publish(EntryStore.Label.Error(t))
            } finally {
                executor.dispatch(EntryStoreFactory.Msg.InProgress(false))
            }
        }
    }

    /** Распарсить результат работы SSO сервиса. */
    fun processSsoPanelResult(
        state: EntryStore.State,
        data: SsoPanelPacker.MergedSsoPanelResult,
    ): Job = safeRun {
        // A redirect only switches tabs when it points away from the current tab; otherwise
        // config.mode receives the result with isRegTab taken from the current tab.
        if (data.isRegRedirectNeeded && state.tab == EntryStore.SelectedTab.EntryTab) {
            executor.dispatch(EntryStoreFactory.Msg.TabSelected(EntryStore.SelectedTab.RegTab))
        } else if (data.isEntryRedirectNeeded && state.tab == EntryStore.SelectedTab.RegTab) {
            executor.dispatch(EntryStoreFactory.Msg.TabSelected(EntryStore.SelectedTab.EntryTab))
        } else {
            config.mode.onSsoResult(
                services,
                state.tab == EntryStore.SelectedTab.RegTab,
                data,
                args.isAfterExit,
            )
        }
    }

    /** Распарсить результат работы соц. сервиса. */
    fun processSocialResult(isRegTab: Boolean, data: SocialAuthData): Job = safeRun {
        config.mode.onSocNetResult(
            services,
            isRegTab,
            data,
            args.isAfterExit,
        )
    }

    /** Обработать клик по иконке SSO. */
    fun onSsoClicked(repo: SsoRepository, sc: SsoCase) {
        executor.scope.launch {
            // A single provider from the init event takes precedence over the repository and
            // launches SSO directly; with none, the panel is shown with the init event's last
            // provider, which may be null. This runs outside safeRun, so no progress is shown.
            val provider = args.initEvent?.ssoInfo?.singleProvider
                ?: repo.getSingleProvider()
            if (provider != null) {
                executor.publish(EntryStore.Label.LaunchSsoFor(provider))
            } else {
                val lastProvider = args.initEvent?.ssoInfo?.lastProvider
                executor.publish(EntryStore.Label.ShowSsoPanel(sc, lastProvider))
            }
        }
    }

    /** Выполнить авторизацию по выбранному провайдеру. */
    fun authBySsoProvider(provider: SsoResult): Job = safeRun {
        services.auth.loginBySsoProvider(provider)
    }

    /** Подтвердить что достоверность компании не проверена. */
    fun loginWithConfirmation(): Job = safeRun {
        val interactor = services.interactor
        if (interactor != null) {
            interactor.acceptAgreements()
        } else {
            services.auth.loginWithConfirmation()
        }
    }

    /** Запустить регистрацию. */
    fun regBegin(output: EntryRegOutput): Job = safeRun {
        // The reg service is told about the entered data before a path is chosen.
        services.reg.onEntryDataInserted(output)
        // Flags are checked in the order social, phone, email, and the matching nullable field is
        // asserted non-null, so a set flag with null data throws NullPointerException, which
        // safeRun reports as an error.
        when {
            output.isSocial -> services.reg.regBySocNet(output.socialData!!)
            output.isPhone -> services.reg.regByPhone(output.phone!!)
            output.isEmail -> services.reg.regByEmail(output.email!!)
            else -> safeThrow(IllegalStateException("Unsupported registration way."))
        }
    }

    /** Запустить регистрацию (поток быстрой регистрации предполагает ввод имени, логина, пароля). */
    fun regBegin(output: RegCredentialsOutput): Job = safeRun {
        services.reg.fastRegBegin(output)
    }

    /** Обработать результаты работы блока ввода кода флеш-колла. */
    fun onFlashCallResult(result: FlashCallResult): Job = safeRun {
        services.reg.onFlashCallPanelResult(result)
    }

    /** Закрыть процесс авторизации. */
    fun dispose() {
        // Only the search job is tracked here; jobs returned by safeRun are not cancelled.
        searchJob?.cancel()
        searchJob = null
    }

    /** Проверить следует ли показывать демо. */
    suspend fun shouldShowDemo(): Boolean = withContext(dispatchers.io) {
        // Runs in the caller's coroutine without progress or error handling, so exceptions reach
        // the caller.
        services.auth.shouldShowDemo()
    }

    /** Нормализовать телефон если это 10-значный номер */
    private fun normalizePhoneIfNeeded(input: String): String {
        // For example, "9123456789" has ten digits and becomes "89123456789"; "+79123456789" or an
        // 11-digit string is returned unchanged.
        return if (input.all { it.isDigit() } && input.count() == PHONE_NO_CODE_LEN) "$DEFAULT_CODE$input" else input
    }

    /** Валидировать данные для регистрации. */
    fun validateRegInput(
        getState: () -> EntryStore.State,
        isEmailStatusCheckNeeded: Boolean,
    ) {
        val values = getState().fieldsValues
        // The name is checked before the phone or email, and both blank cases dispatch
        // synchronously without launching a job or showing progress.
        when {
            values.fioValue.isBlank() ->
                executor.dispatch(EntryStoreFactory.Msg.RegFioEmpty)
            values.phoneOrEmailValue.isBlank() ->
                executor.dispatch(EntryStoreFactory.Msg.RegPhoneOrEmailEmpty)
            else -> safeRun {
                if (!networkUtils.isConnected) throw InternetConnectionError()
                val newPhoneOrEmail =
                    normalizePhoneIfNeeded(values.phoneOrEmailValue)
                // The label is published only when normalization changed the value, so the screen
                // field shows the prefixed number.
                if (newPhoneOrEmail != values.phoneOrEmailValue) {
                    executor.publish(EntryStore.Label.UpdateRegPhone(newPhoneOrEmail))
                }
                val (isValidEmail, isValidPhone) = withContext(dispatchers.io) {
                    validator.validateEmail(newPhoneOrEmail) to
                            validator.validatePhone(newPhoneOrEmail)
                }
                when {
                    // The email status is fetched only when the caller asks for it and the input
                    // is a valid email; a status other than ALLOWED shows that status and stops,
                    // while ALLOWED continues like the last branch.
                    isEmailStatusCheckNeeded && isValidEmail -> {
                        val status = withContext(dispatchers.io) {
                            services.auth.checkEmailStatus(newPhoneOrEmail)
                        }
                        if (status.status != EmailWantedStatus.ALLOWED) {
                            executor.publish(EntryStore.Label.ShowEmailStatus(status))
                        } else {
                            executor.dispatch(EntryStoreFactory.Msg.UpdateIsRegPhone(isValidPhone))
                            executor.publish(EntryStore.Label.ShowAgreementPanel)
                        }
                    }
                    // Input that is neither a valid email nor a valid phone is reported as a field
                    // error without an exception.
                    !isValidEmail && !isValidPhone ->
                        executor.dispatch(EntryStoreFactory.Msg.RegPhoneOrEmailError)
                    else -> {
                        executor.dispatch(
                            EntryStoreFactory.Msg.UpdateIsRegPhone(isValidPhone)
                        )
                        executor.publish(EntryStore.Label.ShowAgreementPanel)
                    }
                }
            }
        }
    }

    /** Выполнить действие с индикацией прогресса и публикацией ошибки. */
    private fun safeRun(action: suspend () -> Unit): Job = executor.scope.launch {
        // InProgress is raised inside the launched coroutine, and the finally block clears it even
        // when the job is cancelled.
        try {
            executor.dispatch(EntryStoreFactory.Msg.InProgress(true))
            action()
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            executor.dispatch(EntryStoreFactory.Msg.Error(t))
            executor.publish(EntryStore.Label.Error(t))
        } finally {
            executor.dispatch(EntryStoreFactory.Msg.InProgress(false))
        }
    }

    /**
     * MIN_LOGIN_LENGTH_FOR_SEARCH gates the local search, and the other two constants are used
     * only by normalizePhoneIfNeeded.
     */
    companion object {
        private const val MIN_LOGIN_LENGTH_FOR_SEARCH = 3
        private const val PHONE_NO_CODE_LEN = 10
        private const val DEFAULT_CODE = 8
    }
}
