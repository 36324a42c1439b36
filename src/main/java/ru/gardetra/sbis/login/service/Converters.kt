/*
 * Translates the generated auth and multi-auth controller models into the login layer's domain
 * types: users, SSO providers, agreements, entry ways, exceptions and service events. The two
 * EventModel.convert functions are the main entry points. Each one picks a ServiceEvent from the
 * payload variant and hands nested data to the smaller converters: errors go through
 * AuthError.convert, consents through getAgreements and toAgreement, SSO data through
 * SsoInfo.convert and toApp. SsoResult.convert goes the other way and builds SsoAuthData for the
 * controller. The functions share no state, and the only side effect is the log line for unhandled
 * auth payloads.
 */
package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.AppBlockedByAdminExceptionExt
import ru.gardetra.sbis.login.common.domain.datastructures.AppInfo
import ru.gardetra.sbis.login.common.domain.datastructures.CodeInfo
import ru.gardetra.sbis.login.common.domain.datastructures.CodeInfoCase
import ru.gardetra.sbis.login.common.domain.datastructures.EntrySsoInfo
import ru.gardetra.sbis.login.common.domain.datastructures.EntryWay
import ru.gardetra.sbis.login.common.domain.datastructures.LangInfo
import ru.gardetra.sbis.login.common.domain.datastructures.NotSupportedInMobileException
import ru.gardetra.sbis.login.common.domain.datastructures.PhysicAuthRestrictedExceptionExt
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotComplexityPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotRegisteredBySocialNetworkException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordVerificationException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SharedUserTokenExpiredException
import ru.gardetra.sbis.mobile.auth_controller.generated.AuthError
import ru.gardetra.sbis.mobile.auth_controller.generated.AuthErrorVariant
import ru.gardetra.sbis.mobile.auth_controller.generated.AuthWay
import ru.gardetra.sbis.mobile.auth_controller.generated.Lang
import ru.gardetra.sbis.mobile.auth_controller.generated.PhoneValidationError
import ru.gardetra.sbis.mobile.auth_controller.generated.SharedUser
import ru.gardetra.sbis.mobile.auth_controller.generated.SiblingUser
import ru.gardetra.sbis.mobile.auth_controller.generated.SsoAuthData
import ru.gardetra.sbis.mobile.auth_controller.generated.SsoCompany
import ru.gardetra.sbis.mobile.auth_controller.generated.SsoInfo
import ru.gardetra.sbis.mobile.auth_controller.generated.TwoFaError
import ru.gardetra.sbis.mobile.auth_controller.generated.UnlockErrorReason
import ru.gardetra.sbis.mobile.auth_controller.generated.UserAgreementInfo
import ru.gardetra.sbis.mobile.auth_controller.generated.UserInfo
import ru.gardetra.sbis.mobile.auth_controller.generated.EventPayload as AuthEventPayload
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventModel
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventPayload
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.UsersState
import ru.gardetra.sbis.verification_decl.auth.consent.Agreement
import ru.gardetra.sbis.verification_decl.auth.consent.Agreements
import ru.gardetra.sbis.verification_decl.login.User

import timber.log.Timber

/**
 * Arguments are passed by position, so their order must match User's constructor exactly; swapping
 * two adjacent String fields here would compile and silently mix up names.
 */
fun UserInfo.convert() = User(
    userUuid,
    userId,
    clientId,
    lastName,
    firstName,
    patronymicName,
    photoUrl,
    companyName
)

/**
 * Chooses the exception from the variant of the nested error, and the message is passed on
 * unchanged. Binding error to a local lets each branch smart-cast it and read the variant's data.
 * Three variants end as CodeIncorrectError, but only the wrong-password and unlock cases also
 * attach the message as a PlatformSbisString. Any variant not listed falls back to
 * ExceptionWithUserMessage.
 */
private fun AuthError.convert(): Exception = when (val error = error) {
    is AuthErrorVariant.SocnetUserNotBoundVariant -> NotRegisteredBySocialNetworkException(message)
    is AuthErrorVariant.WrongPasswordValidationVariant -> CodeIncorrectError(
        message,
        PlatformSbisString.Value(message)
    )
    is AuthErrorVariant.UnlockErrorVariant -> {
        // Only WRONG_CODE becomes CodeIncorrectError; every other unlock reason becomes a generic
        // ExceptionWithUserMessage carrying the server message.
        when (error.data.reason) {
            UnlockErrorReason.WRONG_CODE -> CodeIncorrectError(message, PlatformSbisString.Value(message))
            else -> ExceptionWithUserMessage(message)
        }
    }
    is AuthErrorVariant.PhysicIsForbiddenVariant -> PhysicAuthRestrictedExceptionExt(
        message,
        error.data.ssoInfo.convert()
    )
    is AuthErrorVariant.NotComplexityPasswordVariant -> NotComplexityPasswordException(message)
    is AuthErrorVariant.PasswordValidationRequiredVariant -> PasswordVerificationException()
    is AuthErrorVariant.AppBlockedVariant -> AppBlockedByAdminExceptionExt(
        message,
        error.data.apps.map { AppInfo(it.name, it.url, it.iconUrl) },
        error.data.hintLink
    )
    is AuthErrorVariant.WrongLoginOrPasswordVariant -> LoginOrPasswordError(message)
    is AuthErrorVariant.NetworkErrorVariant -> InternetConnectionError()
    is AuthErrorVariant.WrongSmsCodeVariant -> CodeIncorrectError(message)
    is AuthErrorVariant.SharedUserAuthFailedVariant -> SharedUserTokenExpiredException(message)
    else -> ExceptionWithUserMessage(message)
}

/**
 * An empty url yields null, so that agreement is left out of Agreements. The id is always 0.
 */
private fun UserAgreementInfo.toAgreement(): Agreement? {
    return if (url.isEmpty()) {
        null
    } else {
        Agreement(
            id = 0,
            link = url
        )
    }
}

/**
 * Optional extra data becomes non-null defaults, so SsoProvider never receives null. For example,
 * a company with no extApplicationId, no msalSupport and no url yields clientId "", isMsal false
 * and url "". provider is stored as internalName and imgId as iconUrl.
 */
fun SsoCompany.toApp() = SsoProvider(
    clientId = extraData.extApplicationId ?: "",
    internalName = provider,
    title = name,
    iconUrl = imgId ?: "",
    isMsal = extraData.msalSupport ?: false,
    url = extraData.url ?: ""
)

/**
 * The two providers are independent, and either one is null in EntrySsoInfo when the controller
 * omits it.
 */
private fun SsoInfo.convert() = EntrySsoInfo(
    lastProvider = lastUsedCompany?.toApp(),
    singleProvider = singleSsoProvider?.toApp()
)

/**
 * Each of the three agreements ends up null if its source is null or its url is empty, so
 * Agreements can hold any mix of present and absent entries.
 */
private fun getAgreements(
    pdPAgreement: UserAgreementInfo?,
    regulationsAgreement: UserAgreementInfo?,
    megaAdAgreement: UserAgreementInfo?
) = Agreements(
    personalDataProcessingPolicy = pdPAgreement?.toAgreement(),
    usingRegulation = regulationsAgreement?.toAgreement(),
    advert = megaAdAgreement?.toAgreement()
)

private fun Lang.convert() = LangInfo(isoCode, name)

/**
 * This when is an expression, so it must cover every AuthWay value. A new value on the controller
 * side stops compilation until it is mapped here.
 */
private fun AuthWay.convert() = when (this) {
    AuthWay.RESTORE -> EntryWay.RESTORE
    AuthWay.SHARED -> EntryWay.SHARED
    AuthWay.SIBLING -> EntryWay.SIBLING
    AuthWay.PHONE -> EntryWay.PHONE
    AuthWay.LOGIN_PASS -> EntryWay.LOGIN_PASS
    AuthWay.QR_POLL -> EntryWay.QR_POLL
    AuthWay.SSO -> EntryWay.SSO
    AuthWay.DEMO -> EntryWay.DEMO
    AuthWay.EXTERNAL_PROVIDER -> EntryWay.EXTERNAL_PROVIDER
    AuthWay.EXTERNAL_TOKEN -> EntryWay.EXTERNAL_TOKEN
}

/**
 * isNewClient keeps the null information that invitationKey loses, since an absent key and an
 * empty key both become "".
 */
fun SsoResult.convert() = SsoAuthData(
    ssoProviderName = providerName,
    code = code ?: "",
    token = token ?: "",
    state = state ?: "",
    isNewClient = inviteKey != null,
    invitationKey = inviteKey ?: ""
)

/**
 * The when has no else branch, so every EventPayload variant must be handled here. ShowLogin opens
 * the entry screen with no back button, default SSO info, no demo languages and no entry ways.
 */
fun EventModel.convert(): ServiceEvent = when (payload) {
    is EventPayload.ShowLoginVariant -> {
        ServiceEvent.ShowEntryScreen(false, EntrySsoInfo(), emptyList(), emptySet())
    }
    is EventPayload.ShowUnlockVariant -> {
        // The payload does not carry the users, so they are read from authenticatedUsers. This
        // cast requires that state to be the locked variant; any other state throws
        // ClassCastException.
        val users = (authenticatedUsers as UsersState.LockedUsersStateVariant).data.users
        ServiceEvent.OnLock(users.map { it.convert() })
    }
    is EventPayload.UserLoginSuccessVariant -> {
        val data = (payload as EventPayload.UserLoginSuccessVariant).data
        // Sibling users become Users with no names, through userFromSibling.
        ServiceEvent.OnLogin(data.userInfo.convert(), data.siblingUsers.map { userFromSibling(it) })
    }
    is EventPayload.UserLogoutSuccessVariant -> {
        ServiceEvent.OnLogout
    }
}

/**
 * SiblingUser supplies no name fields, so last, first and patronymic names are passed as null
 * while ids, photo and company are kept.
 */
private fun userFromSibling(sibling: SiblingUser) =
    User(
        sibling.userUuid,
        sibling.userId,
        sibling.clientId,
        null,
        null,
        null,
        sibling.photoUrl,
        sibling.companyName
    )

/**
 * Keeps the input order and converts each user's info with UserInfo.convert.
 */
fun List<SharedUser>.convert(): List<User> {
    return this.map { it.info.convert() }
}

/**
 * Maps controller events to ServiceEvents. Unlike the multi-auth version, it ends in an else
 * branch: unhandled payloads are logged and reported as NotSupportedInMobileException instead of
 * failing compilation or throwing.
 */
fun ru.gardetra.sbis.mobile.auth_controller.generated.EventModel.convert(): ServiceEvent = when (payload) {
    is AuthEventPayload.LoginSuccessVariant -> {
        ServiceEvent.OnLogin((payload as AuthEventPayload.LoginSuccessVariant).data.userInfo.convert())
    }
    is AuthEventPayload.AuthErrorVariant -> {
        // The error details are turned into a domain exception by the private AuthError.convert.
        ServiceEvent.Error((payload as AuthEventPayload.AuthErrorVariant).data.convert())
    }
    is AuthEventPayload.UnlockSuccessVariant -> {
        // A successful unlock is reported to the login layer as an ordinary login.
        ServiceEvent.OnLogin((payload as AuthEventPayload.UnlockSuccessVariant).data.userInfo.convert())
    }
    is AuthEventPayload.AuthByPhoneVariant -> {
        // Phone auth opens the code panel without a phone number; the two-factor cases below pass
        // one.
        ServiceEvent.ShowCodePanel(CodeInfo(CodeInfoCase.AUTH_BY_PHONE, null))
    }
    is AuthEventPayload.LogoutSuccessVariant -> {
        ServiceEvent.OnLogout
    }
    is AuthEventPayload.PhoneValidationConfirmRequiredVariant -> {
        val data = (payload as AuthEventPayload.PhoneValidationConfirmRequiredVariant).data
        val error = data.error
        // A non-null error means the code panel is not shown. Only a wrong code becomes a
        // CodeIncorrectError, with no message, and every other phone validation error is reported
        // as unsupported.
        if (error != null) {
            when (error) {
                is PhoneValidationError.WrongCodeVariant -> {
                    ServiceEvent.Error(CodeIncorrectError())
                }
                else -> ServiceEvent.Error(NotSupportedInMobileException())
            }
        } else {
            // No error means the user must enter the code sent to data.phone.
            ServiceEvent.ShowCodePanel(CodeInfo(CodeInfoCase.TWO_FACTOR_PHONE_FILLING, data.phone))
        }
    }
    is AuthEventPayload.PhoneValidationRequiredVariant -> {
        val error = (payload as AuthEventPayload.PhoneValidationRequiredVariant).data.error
        if (error != null) {
            // Any error at this stage is reported as unsupported; without one the phone
            // confirmation screen is shown.
            ServiceEvent.Error(NotSupportedInMobileException())
        } else {
            ServiceEvent.ShowPhoneConfirmation
        }
    }
    is AuthEventPayload.SharedUsersAvailableVariant -> {
        ServiceEvent.ShowExternalUsers((payload as AuthEventPayload.SharedUsersAvailableVariant).data.users.convert())
    }
    is AuthEventPayload.TwoFaConfirmRequiredVariant -> {
        val data = (payload as AuthEventPayload.TwoFaConfirmRequiredVariant).data
        val error = data.error
        // The null check reads data.error while the when tests the local copy; both hold the same
        // value. A TwoFaError becomes CodeIncorrectError, and anything else becomes
        // NotSupportedInMobileException.
        if (data.error != null) {
            when (error) {
                is TwoFaError -> {
                    ServiceEvent.Error(CodeIncorrectError())
                }
                else -> {
                    ServiceEvent.Error(NotSupportedInMobileException())
                }
            }
        } else {
            ServiceEvent.ShowCodePanel(CodeInfo(CodeInfoCase.TWO_FACTOR_WITH_PHONE, data.phone))
        }
    }
    is AuthEventPayload.UserAgreementRequiredVariant -> {
        val data = (payload as AuthEventPayload.UserAgreementRequiredVariant).data
        // The arguments are positional: personal data policy, usage regulation, then
        // advertisement, which lands in Agreements.advert.
        val agreements = getAgreements(
            data.personalDataProcessingPolicy,
            data.usingRegulation,
            data.advertisement
        )
        ServiceEvent.ShowConsents(agreements)
    }
    is AuthEventPayload.AuthStartVariant -> {
        val data = (payload as AuthEventPayload.AuthStartVariant).data
        // demoLanguages may be null and then becomes an empty list. Entry ways come from
        // service.availableAuthWays on the model rather than from the payload, and toSet drops
        // duplicate ways.
        ServiceEvent.ShowEntryScreen(
            isShowBackButton = data.isShowBackButton,
            ssoInfo = data.ssoInfo.convert(),
            demoLanguages = data.demoLanguages?.map { it.convert() }.orEmpty(),
            entryWays = service.availableAuthWays.map { it.convert() }.toSet()
        )
    }
    is AuthEventPayload.LockedUsersAvailableVariant -> {
        // Each locked user is converted through its info, in the same way as
        // List<SharedUser>.convert.
        ServiceEvent.OnLock((payload as AuthEventPayload.LockedUsersAvailableVariant).data.users.map { it.info.convert() })
    }
    is AuthEventPayload.PinCodeSetupRequiredVariant -> {
        // Each of the three setup events passes on only the userUuid of the user being set up.
        ServiceEvent.ShowPinSet((payload as AuthEventPayload.PinCodeSetupRequiredVariant).data.userUuid)
    }
    is AuthEventPayload.LockScreenSetupRequiredVariant -> {
        ServiceEvent.ShowSetupLockScreen((payload as AuthEventPayload.LockScreenSetupRequiredVariant).data.userUuid)
    }
    is AuthEventPayload.BiometrySetupRequiredVariant -> {
        ServiceEvent.ShowBioSet((payload as AuthEventPayload.BiometrySetupRequiredVariant).data.userUuid)
    }
    else -> {
        // The tag and the payload text in the log line are the only trace of which variant went
        // unhandled.
        Timber.tag("AuthInteractor").e("Unsupported variant $payload")
        ServiceEvent.Error(NotSupportedInMobileException())
    }
}
