/*
 * Wraps the remote authentication service for login, phone and SMS confirmation, social-network,
 * SSO and demo sign-in. Each public method runs inside a named trace section and inside convert.
 * convert logs any failure and rethrows it as the domain exception chosen by mapSavingRes. Several
 * mapping branches write the temporary session id or confirmation id into prefs as a side effect,
 * and later steps read those values back. So a confirmation step only works after an earlier call
 * has failed with the matching exception, or after a call such as loginByPhone or
 * sendPhoneValidationCode has stored the id.
 */
package ru.gardetra.sbis.login.common.entry.data.service

import android.app.Application
import androidx.annotation.WorkerThread
import androidx.tracing.trace
import java.util.UUID
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_register.generated.RegistrationException
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthByPhoneValidationCodeParams
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthByPhoneValidationParams
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthByPhoneValidationSendParams
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthenticationTerminated
import ru.gardetra.sbis.desktop.iauth_service.generated.BadUaVersionError
import ru.gardetra.sbis.desktop.iauth_service.generated.BusyByAnotherAccount
import ru.gardetra.sbis.desktop.iauth_service.generated.CheckAuthPossibilityByLoginOrPhoneResult
import ru.gardetra.sbis.desktop.iauth_service.generated.CodeLimitException
import ru.gardetra.sbis.desktop.iauth_service.generated.EmailStatus
import ru.gardetra.sbis.desktop.iauth_service.generated.EmailStatusExt
import ru.gardetra.sbis.desktop.iauth_service.generated.EmptyLoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.MergingRequirement
import ru.gardetra.sbis.desktop.iauth_service.generated.NeedLoginPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.NoUserBySocnetToken
import ru.gardetra.sbis.desktop.iauth_service.generated.NotComplexityPassword
import ru.gardetra.sbis.desktop.iauth_service.generated.NotFoundAppException
import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.SerializableLoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.SmsVerificationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.SsoAuthInfo
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongForPersonalAccountException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPhoneException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPinCodeTokenException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.EmailWantedStatus
import ru.gardetra.sbis.login.common.data.EmailWantedStatusExt
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AccountMergeException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthTerminatedException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BusyByAnotherAccountException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeLimitExpiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoLoginPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotComplexityPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotRegisteredBySocialNetworkException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordVerificationException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhysicAuthRestrictedException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.TokenExpiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.VersionExpiredException
import ru.gardetra.sbis.network_native.httpclient.HttpProtocol
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import timber.log.Timber

/**
 * Сервис аутентификации.
 *
 *
 * Выстраивает логику аутентификации пользователей
 * Обеспечивает вход по номеру телефона.
 * Обеспечивает вход через соцсети.
 *
 */
@WorkerThread
class AuthenticationService(
    val context: Application,
    val prefs: Prefs,
    internal val authService: DependencyProvider<AuthService>,
    private val socialAuthDataMapper: SocialAuthDataMapper,
) {
    /**
     * @SelfDocumented
     */
    fun authByNeedLoginPassword(login: String, password: String) = trace("AuthenticationService#authByNeedLoginPassword") {
        // prefs.currentTempSid is the session id that mapSavingRes stores when it maps a
        // NeedLoginPasswordException, so this call belongs after a login attempt that failed that
        // way.
        convert {
            authService.get().authByNeedLoginPassword(prefs.currentTempSid, login, password)
        }
    }

    /**
     * @SelfDocumented
     */
    fun authByPasswordValidation(password: String) = trace("AuthenticationService#authByPasswordValidation") {
        // Reads the temporary session id that mapSavingRes stores from a
        // PasswordValidationException.
        convert {
            authService.get().authByPasswordValidation(prefs.currentTempSid, password)
        }
    }

    /**
     * @SelfDocumented
     */
    fun authByPhoneBegin(phoneNumber: String) = trace("AuthenticationService#authByPhoneBegin") {
        convert {
            // Only SmsVerificationRequired is caught here, so its ticket and session are saved to
            // prefs and the flow goes on to send the code. Any other failure leaves the block, is
            // mapped by the outer convert, and the send step never runs.
            try {
                val data = AuthByPhoneValidationParams().apply { phone = phoneNumber }
                authService.get().authByPhoneValidation(data)
            } catch (e: SmsVerificationRequired) {
                saveSmsData(e)
            }

            // Runs both when validation returned normally and when it asked for SMS verification.
            // In the first case it uses whatever confirmation id prefs already hold. A failure
            // here is mapped by the inner convert and then passes through mapSavingRes a second
            // time in the outer one.
            authByPhoneSend()
        }
    }

    /**
     * @SelfDocumented
     */
    fun authByPhoneFinish(digits: String) = trace("AuthenticationService#authByPhoneFinish") {
        convert {
            val data = AuthByPhoneValidationCodeParams().apply {
                this.code = digits
                // The resource id is the ticket saved by saveSmsData during authByPhoneBegin, so
                // finish must follow begin.
                resourceId = prefs.currentConfirmationId
            }
            authService.get().authByPhoneValidationCode(data)
        }
    }

    /**
     * @SelfDocumented
     */
    fun authByPhoneSend() = trace("AuthenticationService#authByPhoneSend") {
        convert {
            val data = AuthByPhoneValidationSendParams().apply {
                way = 3
                resourceId = prefs.currentConfirmationId
            }
            authService.get().authByPhoneValidationSend(data)
        }
    }

    /**
     * @SelfDocumented
     */
    fun authWithJoin(userId: Int) = trace("AuthenticationService#authWithJoin") {
        convert {
            // Sends the same confirmation id and temporary session id that an
            // AccountMergeException carries, because that exception is built from these two prefs
            // values.
            authService.get().authWithJoin(
                prefs.currentConfirmationId,
                userId,
                prefs.currentTempSid
            )
        }
    }

    /**
     * @SelfDocumented
     */
    fun checkAuthPossibilityBy(
        loginOrPhone: String,
    ): CheckAuthPossibilityByLoginOrPhoneResult = trace("AuthenticationService#checkAuthPossibilityBy") {
        convert {
            authService.get().checkAuthPossibilityByLoginOrPhone(loginOrPhone)
        }
    }

    /**
     * @SelfDocumented
     */
    fun checkEmailStatus(email: String): EmailWantedStatusExt = trace("AuthenticationService#checkEmailStatus") {
        convert {
            // The inner convert is the EmailStatusExt overload, chosen because its argument is a
            // value and not a lambda. A failure of the remote call is caught by the outer,
            // lambda-taking convert.
            convert(authService.get().checkEmailStatusExt(email))
        }
    }

    /**
     * @SelfDocumented
     */
    @Deprecated("Старый метод, удалить https://docs.company.example/opendoc.html?guid=f5009184-5d24-4583-8ac2-251cb2d60364&client=3")
    fun confirmLoginByPhone(code: String) = trace("AuthenticationService#confirmLoginByPhone") {
        convert {
            authService.get().confirmByPhone(prefs.currentConfirmationId, code)
        }
    }

    /**
     * @SelfDocumented
     */
    fun login(phoneOrLogin: String, passwordOrCode: String) = trace("AuthenticationService#login") {
        convert {
            authService.get().authByLogin(phoneOrLogin, passwordOrCode)
        }
    }

    /**
     * @SelfDocumented
     */
    fun loginByDemo(langIsoCode: String = ""): UUID? = trace("AuthenticationService#loginByDemo") {
        convert {
            // With no demo configuration set, the block is skipped and the method returns null
            // without calling the service.
            AuthCommonPlugin.customizationOptions.demoConfig?.run {
                // An empty code, which is the default, selects the overload without a language
                // argument.
                if (langIsoCode.isEmpty()) {
                    authService.get().authByMobileDemoId(app.value, demoId.value)
                } else {
                    authService.get().authByMobileDemoId(app.value, demoId.value, langIsoCode)
                }
            }
        }
    }

    /**
     * @SelfDocumented
     */
    fun loginByExternalToken(token: String): UUID = trace("AuthenticationService#loginByExternalToken") {
        convert {
            authService.get().authByInstallToken(token)
        }
    }

    /**
     * @SelfDocumented
     */
    @Deprecated("Старый метод, удалить https://docs.company.example/opendoc.html?guid=f5009184-5d24-4583-8ac2-251cb2d60364&client=3")
    fun loginByPhone(phone: String) = trace("AuthenticationService#loginByPhone") {
        convert {
            // The returned id overwrites the stored confirmation id, so confirmLoginByPhone,
            // loginWithConfirmation and the SMS methods read it afterwards.
            prefs.currentConfirmationId = authService.get().authByPhone(phone)
        }
    }

    /**
     * @SelfDocumented
     */
    fun loginBySocialMedia(authData: SocialAuthData) = trace("AuthenticationService#loginBySocialMedia") {
        convert {
            // The mapping runs inside convert, so a failure while converting the social data is
            // logged and mapped like a service error.
            val providerAuthData = socialAuthDataMapper.convert(authData)
            authService.get().loginByExternalAuthData(providerAuthData)
        }
    }

    /**
     * @SelfDocumented
     */
    fun loginBySsoProvider(provider: SsoResult) = trace("AuthenticationService#loginBySsoProvider") {
        convert {
            authService.get().authBySsoProvider(
                SsoAuthInfo().apply {
                    ssoProviderName = provider.providerName
                    // A missing code, token or state is sent as an empty string, never as null.
                    code = provider.code ?: ""
                    token = provider.token ?: ""
                    state = provider.state ?: ""
                    // The invitation key and the new-client flag are set together, and only when
                    // an invite key exists; otherwise they keep the defaults of SsoAuthInfo.
                    if (provider.inviteKey != null) {
                        invitationKey = provider.inviteKey
                        newClient = true
                    }
                }
            )
        }
    }

    /**
     * @SelfDocumented
     */
    fun loginWithConfirmation() = trace("AuthenticationService#loginWithConfirmation") {
        convert {
            // Relies on the confirmation id stored when a UserConfirmationRequired was mapped, or
            // set by an earlier call that stores one.
            authService.get().confirm(prefs.currentConfirmationId)
        }
    }

    /**
     * @SelfDocumented
     */
    fun loginWithPhoneValidation(code: String) = trace("AuthenticationService#loginWithPhoneValidation") {
        convert {
            // Both ids come from prefs, typically written by saveSmsData, so this must follow a
            // call that required SMS verification.
            authService.get().validateByPhone(prefs.currentConfirmationId, prefs.currentTempSid, code)
        }
    }

    /**
     * @SelfDocumented
     */
    fun loginWithValidation(code: String) = trace("AuthenticationService#loginWithValidation") {
        convert {
            // Same stored pair as loginWithPhoneValidation; only the service method differs.
            authService.get().authBySms(prefs.currentConfirmationId, prefs.currentTempSid, code)
        }
    }

    /**
     * @SelfDocumented
     */
    fun resendSmsCode(): String = trace("AuthenticationService#resendSmsCode") {
        convert {
            // Reuses the stored ticket and session to request the code again; it does not change
            // either value in prefs.
            authService.get().sendValidation(prefs.currentConfirmationId, prefs.currentTempSid, 0)
        }
    }

    /**
     * @SelfDocumented
     */
    fun sendPhoneValidationCode(phone: String) = trace("AuthenticationService#sendPhoneValidationCode") {
        convert {
            // Goes to RegistrationService directly, not through authService. The temporary session
            // id is usually the one saved from a PhoneValidationException. The returned id
            // replaces the stored confirmation id for the later code check.
            prefs.currentConfirmationId =
                RegistrationService.setValidationPhone(prefs.currentTempSid, phone)
        }
    }

    /**
     * @SelfDocumented
     */
    fun shouldShowDemo(): Boolean = trace("AuthenticationService#shouldShowDemo") {
        convert {
            // True only when the service reports no active account, so demo entry is offered only
            // to users who are not signed in.
            authService.get().getActiveAccount() == null
        }
    }

    private fun buildSupportUrl(): String {
        // Built from the HTTPS protocol name plus a fixed host and path; used only when building
        // an AccountMergeException.
        return HttpProtocol.HTTPS.protocolName + "://company.example/support"
    }

    /**
     * A when expression over the enum must be exhaustive, so a new EmailStatus constant stops
     * compilation until it is mapped here. A value that is not an email at all still counts as
     * allowed.
     */
    private fun convert(status: EmailStatus): EmailWantedStatus = when (status) {
        EmailStatus.NOT_MAIL,
        EmailStatus.ALLOWED_MAIL,
        -> EmailWantedStatus.ALLOWED
        EmailStatus.NOT_DESIRABLE_MAIL -> EmailWantedStatus.UNWANTED
        EmailStatus.NOT_ALLOWED_MAIL -> EmailWantedStatus.FORBIDDEN
    }

    private fun convert(status: EmailStatusExt): EmailWantedStatusExt {
        // The error title and text are wrapped as received, even when the status maps to allowed.
        return EmailWantedStatusExt(
            status = convert(status.status),
            title = PlatformSbisString.Value(status.errTitle),
            message = PlatformSbisString.Value(status.errText),
        )
    }

    // другую ошибку не мапим
    private fun mapSavingRes(ex: Exception): Exception {
        // Branches are tested top to bottom and the first matching type wins, so an exception that
        // fits several listed types gets the earliest branch. Writes to prefs happen here, before
        // the caller rethrows the result.
        return when (ex) {
            is PasswordValidationException -> {
                // The saved session id is what authByPasswordValidation sends next.
                prefs.currentTempSid = ex.sid
                PasswordVerificationException()
            }
            is NeedLoginPasswordException -> {
                // Stores the session id for authByNeedLoginPassword. Password length and
                // complexity rules travel with the exception so the UI can validate input.
                prefs.currentTempSid = ex.sid
                NoLoginPasswordException(
                    ex.passwordMinLength,
                    ex.passwordComplexity,
                    ex.aboutTwoAuth,
                )
            }
            is NotComplexityPassword -> {
                NotComplexityPasswordException(ex.safeMessage)
            }
            is RegistrationException -> {
                ExceptionWithUserMessage(ex.safeMessage)
            }
            is LoginException -> {
                // Error code 423 is reported as terminated authentication; any other code becomes
                // a plain user message.
                if (ex.errorCode == 423) {
                    AuthTerminatedException()
                } else {
                    ExceptionWithUserMessage(ex.safeMessage)
                }
            }
            is AuthenticationTerminated -> {
                AuthTerminatedException()
            }
            is SerializableLoginException -> {
                ExceptionWithUserMessage(ex.safeMessage, ex.errorCode)
            }
            is MergingRequirement -> {
                // Captures the confirmation id and session id as they are at mapping time, for use
                // with authWithJoin.
                AccountMergeException(
                    ex.safeMessage,
                    prefs.currentConfirmationId,
                    prefs.currentTempSid,
                    buildSupportUrl(),
                )
            }
            is NoUserBySocnetToken -> {
                NotRegisteredBySocialNetworkException(ex.safeMessage)
            }
            is NetworkException -> {
                // The original network details are replaced by a localized string and remain only
                // in the debug log.
                InternetConnectionError(context.getString(R.string.auth_common_network_error))
            }
            is UserConfirmationRequired -> {
                // The confirmation id is what loginWithConfirmation sends; the resource id is
                // stored but not read anywhere in this class.
                prefs.currentConfirmationId = ex.confirmationId
                prefs.currentResId = ex.resourceId
                ConfirmationRequiredException(ex.safeMessage)
            }
            is SmsVerificationRequired -> {
                // Same storage as in authByPhoneBegin, but here the exception is surfaced with the
                // phone number instead of continuing to send a code.
                saveSmsData(ex)
                SmsVerificationException(ex.phone)
            }
            is PhoneValidationException -> {
                // The session id saved here is what sendPhoneValidationCode passes to the
                // registration service.
                prefs.currentTempSid = ex.sessionId
                PhoneFillingException(ex.safeMessage)
            }
            is WrongSmsCodeException -> {
                CodeIncorrectError(ex.safeMessage)
            }
            is WrongLoginOrPasswordException -> {
                LoginOrPasswordError()
            }
            is EmptyLoginException -> {
                EmptyPhoneOrLoginException()
            }
            is WrongPhoneException -> {
                BadPhoneException()
            }
            is WrongPinCodeTokenException -> {
                TokenExpiredException(ex.safeMessage)
            }
            is CodeLimitException -> {
                CodeLimitExpiredException(ex.safeMessage)
            }
            is BusyByAnotherAccount -> {
                BusyByAnotherAccountException(ex.safeMessage)
            }
            is WrongForPersonalAccountException -> {
                PhysicAuthRestrictedException(ex.safeMessage)
            }
            is AppBlockedException -> {
                AppBlockedByAdminException(
                    ex.safeMessage,
                    ex.allowedApps,
                    ex.userDomain,
                )
            }
            is BadUaVersionError -> {
                VersionExpiredException(ex.safeMessage)
            }
            is NotFoundAppException -> {
                // Joins the user message and the technical message with one space; for example,
                // "Not found" and "app X" become "Not found app X".
                ExceptionWithUserMessage(ex.rawData.userMessage + " " + ex.rawData.message)
            }
            else -> {
                // Unlisted exceptions, including already mapped domain exceptions, are rethrown
                // unchanged.
                ex
            }
        }
    }

    private fun saveSmsData(ex: SmsVerificationRequired) {
        // The ticket id becomes the confirmation id read by authByPhoneSend, authByPhoneFinish,
        // loginWithValidation, loginWithPhoneValidation and resendSmsCode.
        prefs.currentConfirmationId = ex.ticketId
        prefs.currentTempSid = ex.sessionId
    }

    /**
     * Only Exception is caught, so an Error escapes without logging or mapping. The failure is
     * logged at debug level before mapping, because the mapped exception may drop the original
     * details.
     */
    private fun <T> convert(action: () -> T): T {
        return try {
            action.invoke()
        } catch (ex: Exception) {
            Timber.d(ex)
            throw mapSavingRes(ex)
        }
    }

    /**
     * Prefers the user-facing message unless it is null or blank. For example, a user message of "
     * " falls back to errorMessage.
     */
    private val SbisException.safeMessage: String
        get() = errorUserMessage?.takeIf { it.isNotBlank() } ?: errorMessage
}
