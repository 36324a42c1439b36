/*
 * Defines the two modes that decide how the login host reacts to authentication and registration
 * events. The host picks a mode, builds the matching scope object and calls the mode's suspend
 * callbacks with that scope as receiver. Each scope supplies the procedures, config and shared
 * RegEvent flow that a callback may use. Default rejects unregistered phones, lets the user choose
 * an account type and shows the credentials screen after billing. FastEntry turns unregistered
 * phone or social logins into fast registration, shows the introduce screen and completes
 * registration for a company after billing.
 */
package ru.gardetra.sbis.login.contract

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotRegisteredBySocialNetworkException
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.host.data.EntryRegOutput
import ru.gardetra.sbis.login.host.vms.AuthProcedure
import ru.gardetra.sbis.login.host.vms.RegEvent
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase
import ru.gardetra.sbis.login.screens.sso.SsoPanelPacker
import ru.gardetra.sbis.login.service.AuthInteractor
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * The private constructor means only the nested objects below can extend this class. Every
 * behaviour is passed in as a suspend lambda with a receiver scope, so a callback can reach only
 * what its scope exposes. accountType holds only the titles for the account type screen.
 */
internal sealed class AuthMode private constructor(
    internal val onPhoneNotRegistered: suspend ProceduresScope.(phone: String, hasContrAgent: Boolean) -> Unit,
    internal val onRegConfirmOrComplete: suspend RegProcedureScope.() -> Unit,
    internal val onRegSocNet: suspend RegSocNetScope.() -> Unit,
    internal val onSocNetResult: suspend ProceduresScope.(merge: Boolean, data: SocialAuthData, isOnlyRegByPhone: Boolean) -> Unit,
    internal val onSsoResult: suspend ProceduresScope.(merge: Boolean, data: SsoPanelPacker.MergedSsoPanelResult, isOnlyRegByPhone: Boolean) -> Unit,
    internal val onBillingCompleted: suspend BillingCompletionScope.() -> Unit,
    internal val accountType: AccountTypeModeSettings,
) {

    /**
     * Стандартная форма с возможностью выбора стратегии и пакета непосредственно в процессе регистрации
     * либо вводом телефона и кода подтверждения вместе
     */
    data object Default : AuthMode(
        onPhoneNotRegistered = { _: String, _ ->
            throw BadPhoneException()
        },
        onRegConfirmOrComplete = {
            if (isAdditionalConfirmation) {
                // This branch runs only on additional confirmation. The entry output is read
                // through getEntryOutput at call time, so it reflects the registration data
                // current at that moment.
                with(getEntryOutput()) {
                    // Both flags must be true to go straight to PHYSIC type selection; every other
                    // entry completes registration instead.
                    if (isSocial && isNotFull) {
                        reg.onAccountTypeSelected(AccountType.PHYSIC)
                    } else {
                        reg.completeAndEnterIfByEmailOrSocnet()
                    }
                }
            } else {
                val regTypes = config.regTypes
                with(regTypes) {
                    // With exactly one configured registration type, it is selected without
                    // showing a screen. With two or more types, or with an empty list, the else
                    // branch runs and the user chooses on the selection screen.
                    if (size == 1) {
                        reg.onAccountTypeSelected(first())
                    } else {
                        // The flash call panel is closed before the selection screen is requested.
                        // Both events go into the same shared flow, so collectors receive them in
                        // this order.
                        emitter.emit(RegEvent.CloseFlashCallPanel)
                        emitter.emit(RegEvent.ShowAccountTypeSelection)
                    }
                }
            }
        },
        onRegSocNet = {
            emitter.emit(RegEvent.ShowRegSocInputScreen(data))
        },
        onSocNetResult = click@ { mergeWrongPhone: Boolean, data: SocialAuthData, _: Boolean ->
            if (mergeWrongPhone) {
                // Merging a wrong phone skips login entirely. The social data is first recorded as
                // entry data, and registration by social network then starts with the same data.
                reg.onEntryDataInserted(EntryRegOutput.createSocNet(data))
                reg.regBySocNet(data)
            } else {
                try {
                    // A non-null interactor takes precedence over the auth procedure, and every
                    // login branch in this file repeats that choice. Only the not-registered error
                    // is caught; any other exception propagates.
                    if (interactor != null) interactor.authBySocnet(data) else auth.loginBySocialMedia(data)
                } catch (error: NotRegisteredBySocialNetworkException) {
                    // When registration is disabled in config, the not-registered error reaches
                    // the caller unchanged; otherwise it becomes a registration flow.
                    if (!config.isRegistrationAvailable) throw error
                    reg.onEntryDataInserted(EntryRegOutput.createSocNet(data))
                    reg.regBySocNet(data)
                }
            }
        },
        onSsoResult = click@ { mergeWrongPhone: Boolean, result: SsoPanelPacker.MergedSsoPanelResult, _: Boolean ->
            if (mergeWrongPhone) {
                // If merging is requested but the result carries no social data, this callback
                // does nothing.
                result.socialData?.let {
                    reg.onEntryDataInserted(EntryRegOutput.createSocNet(result.socialData))
                    reg.regBySocNet(it)
                }
            } else {
                // An SSO result wins over social data when both are present, and nothing happens
                // when neither is set. No not-registered error is caught here, unlike in
                // onSocNetResult.
                if (result.ssoResult != null) {
                    if (interactor != null) interactor.authBySsoProvider(result.ssoResult) else auth.loginBySsoProvider(result.ssoResult)
                } else if (result.socialData != null) {
                    if (interactor != null) interactor.authBySocnet(result.socialData) else auth.loginBySocialMedia(result.socialData)
                }
            }
        },
        onBillingCompleted = {
            emitter.emit(RegEvent.ShowCredentialsScreen)
        },
        accountType = AccountTypeModeSettings(
            screenTitle = PlatformSbisString.Res(R.string.auth_choose_account_type_registration_label),
            businessTitle = PlatformSbisString.Res(R.string.auth_choose_account_type_business_title),
        )
    )

    /**
     * Форма с выбором стратегии и пакета на странице ввода телефона.
     * В процессе регистрации можно выбрать только пакет,
     * при этом юзверю фиксируется стратегия постаоплаты.
     * Используется вводохм телеофна и кода подтверждения по очереди
     */
    data object FastEntry : AuthMode(
        onPhoneNotRegistered = click@ { phone: String, skipRegistrationByPhone: Boolean ->
            if (skipRegistrationByPhone) throw BadPhoneException()

            // Устанавливаем телефон и продолжаем быструю регистрацию
            with(reg) {
                // The phone is stored as entry data before regByPhone starts, the same order the
                // social network branches use.
                onEntryDataInserted(EntryRegOutput(phone = phone))
                regByPhone(phone)
            }
        },
        onRegConfirmOrComplete = {
            if (isAdditionalConfirmation) {
                emitter.emit(RegEvent.ShowIntroduceScreen)
            } else {
                // Without additional confirmation, the flash call panel is closed before the
                // introduce screen is requested. With additional confirmation, only the introduce
                // screen event is emitted.
                emitter.emit(RegEvent.CloseFlashCallPanel)
                emitter.emit(RegEvent.ShowIntroduceScreen)
            }
        },
        onRegSocNet = {
            data?.let { reg.onEntryFioInserted(it.buildFio()) }

            // Запускаем быструю реггистрацию,
            // когда у юзверя после авторизации через соцсетку не находится аська
            // в таком случае необходимо подтверждение телефона
            emitter.emit(RegEvent.ShowRegPhoneConfirmationScreen(PhoneConfirmCase.REG_FAST_ENTRY_SOCIAL))
        },
        onSocNetResult = click@ { mergeWrongPhone: Boolean, data: SocialAuthData, skipRegistrationByPhone: Boolean ->
            try {
                // Login is always attempted first. Only a not-registered error falls through to
                // fast registration.
                if (interactor != null) interactor.authBySocnet(data) else auth.loginBySocialMedia(data)
            } catch (error: NotRegisteredBySocialNetworkException) {
                // When the flag is true, the error is rethrown instead of starting registration,
                // just as onPhoneNotRegistered throws BadPhoneException in that case.
                if (skipRegistrationByPhone) throw error

                // Запускаем быструю реггистрацию,
                // когда у юзверя после авторизации через соцсетку не находится аська
                // в таком случае необходимо подтверждение телефона
                reg.onEntryDataInserted(EntryRegOutput.createSocNet(data))
                reg.regBySocNet(data)
            }
        },
        onSsoResult = click@ { mergeWrongPhone: Boolean, result: SsoPanelPacker.MergedSsoPanelResult, skipRegistrationByPhone: Boolean ->
            if (result.ssoResult != null){
                // Errors from SSO login are not caught; only the social data path below turns a
                // not-registered error into fast registration.
                if (interactor != null) interactor.authBySsoProvider(result.ssoResult) else auth.loginBySsoProvider(result.ssoResult)
            } else if (result.socialData != null) {
                try {
                    if (interactor != null) interactor.authBySocnet(result.socialData) else auth.loginBySocialMedia(result.socialData)
                } catch (error: NotRegisteredBySocialNetworkException) {
                    if (skipRegistrationByPhone) throw error
                    // Запускаем быструю реггистрацию,
                    // когда у юзверя после авторизации через соцсетку не находится аська
                    // в таком случае необходимо подтверждение телефона
                    reg.onEntryDataInserted(EntryRegOutput.createSocNet(result.socialData))
                    reg.regBySocNet(result.socialData)
                }
            }
        },
        onBillingCompleted = {
            reg.completeAndEnterForCompany()
        },
        accountType = AccountTypeModeSettings(
            screenTitle = PlatformSbisString.Res(R.string.auth_choose_account_type_screen_title),
            businessTitle = null,
        )
    )

    /**
     * Данные для экрана выбора типа аккаунта после ввода телефона и кода подтверждения
     *
     * @property screenTitle заголовок экрана
     * @property businessTitle заголовок для физика-предпранимателя если это возможно
     */
    data class AccountTypeModeSettings(
        val screenTitle: PlatformSbisString,
        val businessTitle: PlatformSbisString?,
    )

    /**
     * This is the receiver for callbacks that run before registration. It holds both the auth and
     * registration procedures, so a callback can fall back from login to registration.
     */
    class ProceduresScope(
        val auth: AuthProcedure,
        val reg: RegistrationProcedure,
        val interactor: AuthInteractor?,
        val config: AuthConfig,
    )

    /**
     * This is the receiver for onRegConfirmOrComplete. In both modes, isAdditionalConfirmation
     * selects the branch.
     */
    class RegProcedureScope(
        val reg: RegistrationProcedure,
        val emitter: MutableSharedFlow<RegEvent>,
        val getEntryOutput: () -> EntryRegOutput,
        val isAdditionalConfirmation: Boolean,
        val config: AuthConfig,
    )

    /**
     * data may be null. FastEntry then skips setting the name but still shows phone confirmation,
     * while Default passes the value on in its event.
     */
    class RegSocNetScope(
        val reg: RegistrationProcedure,
        val data: UserRegistrationData?,
        val emitter: MutableSharedFlow<RegEvent>,
    )

    /**
     * This is the receiver for onBillingCompleted. Default uses only the emitter, while FastEntry
     * uses only reg.
     */
    class BillingCompletionScope(
        val reg: RegistrationProcedure,
        val emitter: MutableSharedFlow<RegEvent>,
    )

    private companion object {
        const val SINGLE_ACCOUNT_TYPE = 1
    }
}
