/*
 * Defines the contract of a native authentication service as an abstract class and implements it
 * with CppProxy, which forwards every call to native code over JNI. A caller gets an instance from
 * the companion's static native instance() and calls the abstract methods. In CppProxy, every
 * override first asserts that the proxy has not been destroyed. It then passes the stored native
 * handle, the isRef flag and its own arguments to a private external function of the same name
 * with a native_ prefix, and returns that result unchanged. The handle and the destroyed flag are
 * the only shared state, and destroy() releases the handle at most once, whether it is called
 * directly or from finalize().
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException

@Keep
abstract class AuthService {
    abstract fun unlock(userId: UUID, type: Int): String

    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
    )
    /**
     * Has the same parameter shape and return type as unlock. Unlike unlock, it declares a set of
     * login and application errors, and SbisException is the only one of the imported CXX
     * exceptions it names.
     */
    abstract fun innerAuth(userId: UUID, type: Int): String

    /**
     * This list includes the network and RPC exceptions, so Java callers must be ready for
     * transport failures as well as the account-state errors listed before them.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, WrongForPersonalAccountException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Takes no credentials and returns a non-null UUID. Callers therefore get no null to test, and
     * any outcome other than a UUID reaches them as a thrown exception.
     */
    abstract fun authAsGuest(): UUID

    /**
     * Returns an AuthentificationCompleteEvent object rather than taking a callback; what a caller
     * can do with it is defined by that type. The spelling "Authentification" is part of the name
     * as it stands, and the native binding depends on it, so it must not be corrected in one place
     * only.
     */
    abstract fun authentificationComplete(): AuthentificationCompleteEvent

    /**
     * Same shape as authentificationComplete but returns a BeforeAuthentificationCompleteEvent.
     * Both accessors take no arguments and declare no exceptions, so they can be called in any
     * auth state without a try block on the Java side.
     */
    abstract fun beforeAuthentificationComplete(): BeforeAuthentificationCompleteEvent

    /**
     * Returns a LogoutCompleteEvent, which is a separate type from the LogoutEvent returned by
     * logout() further down. A maintainer wiring up logout handling needs to pick the right one.
     */
    abstract fun logoutComplete(): LogoutCompleteEvent

    /**
     * Declares SerializableLoginException along with the network exceptions. checkPinCode and
     * clearPinCode below declare only the three CXX exceptions.
     */
    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Stores pinCode for the given user and reports the outcome as a Boolean. The pin is passed as
     * a String here, as in checkPinCode and authByPinCode, while authByExportedToken takes its pin
     * as Long?.
     */
    abstract fun setPinCode(userId: UUID, pinCode: String): Boolean

    /**
     * Declares only NetworkException, RpcException and SbisException, so none of the login-state
     * exceptions appear in the Java signature of this call.
     */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    abstract fun clearPinCode(userId: UUID): Boolean

    /**
     * Takes a candidate pin and returns a Boolean. pinCodeIsSet, by contrast, takes no pin at all.
     * The exception set matches clearPinCode.
     */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    abstract fun checkPinCode(userId: UUID, pinCode: String): Boolean

    /**
     * Answers, per user UUID, whether a pin exists, without taking a pin to compare. It declares
     * no exceptions.
     */
    abstract fun pinCodeIsSet(userId: UUID): Boolean

    /**
     * Identifies the account by a Long clientId. getServiceUserForAccount takes an Int clientId
     * instead, so converting between the two calls needs an explicit narrowing.
     */
    abstract fun setActiveAccount(clientId: Long)

    /**
     * Returns a nullable boxed Long, so the native side can report that no value is present.
     * Callers must handle null before using the result as a clientId.
     */
    abstract fun getActiveAccount(): Long?

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AuthAbortedException::class,
        AuthenticationTerminated::class, BadUaVersionError::class, EmptyLoginException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
        NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
        StatusValidationException::class, UserConfirmationRequired::class, WrongLoginOrPasswordException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Returns a fresh ArrayList<ClientData> selected by filter. Its exception list includes
     * WrongLoginOrPasswordException, EmptyLoginException and SMS and confirmation requirements,
     * which means listing accounts can itself fail with credential errors.
     */
    abstract fun getAvailableAccounts(filter: AvailableAccountsFilter): ArrayList<ClientData>

    /**
     * Like the other event accessors, this returns an event object and declares no exceptions.
     * TokenUpdateEvent and TokenRevokedEvent are distinct types with separate native functions.
     */
    abstract fun tokenUpdate(): TokenUpdateEvent

    abstract fun tokenRevoked(): TokenRevokedEvent

    /**
     * Despite its name, this does not take a user or perform anything visible here; it only
     * returns a LogoutEvent object from the native side. The action methods that take a user are
     * exit and localExit.
     */
    abstract fun logout(): LogoutEvent

    /**
     * Local and cloud session creation are exposed as two separate event types, and each has its
     * own native function.
     */
    abstract fun localSessionCreate(): LocalSessionCreateEvent

    abstract fun cloudSessionCreate(): CloudSessionCreateEvent

    /**
     * Only the local session has a delete event accessor; there is no cloud counterpart among
     * these methods.
     */
    abstract fun localSessionDelete(): LocalSessionDeleteEvent

    /**
     * Returns an AuthDataUpdatedEvent. It is an argument-free accessor like the other event
     * methods.
     */
    abstract fun authDataUpdated(): AuthDataUpdatedEvent

    /**
     * Keyed by a Long clientId rather than a user UUID, unlike the per-user pin methods above. It
     * pairs with writeAllowPinCode, which stores the flag this method reads.
     */
    abstract fun readPinCodeAvailability(clientId: Long): Boolean

    /**
     * Writes the per-client flag that readPinCodeAvailability returns. It returns Unit and
     * declares no exceptions.
     */
    abstract fun writeAllowPinCode(clientId: Long, allowPinCode: Boolean)

    /**
     * Returns a plain Boolean with no arguments. It is a cheaper question than getAllAuthUser,
     * which builds a list.
     */
    abstract fun hasAuthentificatedUsers(): Boolean

    /**
     * Returns UserData for one authenticated user, or null. The nullable type is how an unknown
     * UUID can be reported without an exception.
     */
    abstract fun getAuthUser(userId: UUID): UserData?

    abstract fun getAllAuthUsersInfo(): ArrayList<AuthData>

    /**
     * Maps an Int userPk to the UUID that the rest of this API uses. The result is nullable, so a
     * caller must not assume that every Int resolves.
     */
    abstract fun translateAuthUserFromUserId(userPk: Int): UUID?

    abstract fun getContextUser(): UUID?

    abstract fun getLastAuthUser(): UUID?

    abstract fun getContextOrLocalUiUser(): UUID?

    abstract fun getAllAuthUser(): ArrayList<UUID>

    /**
     * Nullable, like getContextUser and getLastAuthUser. getLocalUiUserOrThrow is the variant that
     * declares exceptions and returns a non-null UUID.
     */
    abstract fun getLocalUiUser(): UUID?

    abstract fun getServiceUser(): UUID?

    abstract fun getServiceUserForAccount(clientId: Int): UUID?

    @Throws(
        AppBlockedException::class, AuthAbortedException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, LoginException::class, MergingRequirement::class, NotFoundAppException::class,
        QrCodeAuthException::class, SerializableLoginException::class, NetworkException::class, RpcException::class,
        SbisException::class
    )
    /**
     * Returns Unit, while the authenticateServiceUserByUser overloads return a UUID. After calling
     * this, a caller that needs the resulting user must query for it, for example through
     * getServiceUser.
     */
    abstract fun authenticateServiceUser(userId: UUID)

    @Throws(
        AppBlockedException::class, AppUserBlockedException::class, AuthAbortedException::class,
        AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class, MergingRequirement::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        WrongForPersonalAccountException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Takes a user UUID and returns a UUID. A second overload below also takes an appId String;
     * the two reach distinct native functions.
     */
    abstract fun authenticateServiceUserByUser(userId: UUID): UUID

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
        NoUserBySocnetToken::class, NotFoundAppException::class, PasswordValidationException::class,
        PhoneValidationException::class, QrCodeAuthException::class, SerializableLoginException::class,
        SmsVerificationRequired::class, StatusValidationException::class, UserConfirmationRequired::class,
        WrongForPersonalAccountException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Takes a single ExternalAuthData object and returns Unit. Its exception list is among the
     * widest here and includes NoUserBySocnetToken, which also appears on authByExternalToken.
     */
    abstract fun loginByExternalAuthData(data: ExternalAuthData)

    /**
     * Takes a token String and returns a UUID, but declares no exceptions, unlike the token-based
     * authBy methods.
     */
    abstract fun externalAuth(token: String): UUID

    /**
     * Returns an ArrayList of AuthenticationWays and declares only SerializableLoginException plus
     * the three CXX exceptions.
     */
    @Throws(SerializableLoginException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun getRequiredAuthenticationWays(): ArrayList<AuthenticationWays>

    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NeedLoginPasswordException::class, NotFoundAppException::class, PasswordValidationException::class,
        QrCodeAuthException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Takes a resourceId String and answers with a Boolean. Its exceptions include
     * NeedLoginPasswordException and PasswordValidationException, so even this query can raise
     * password-related errors.
     */
    abstract fun isNeedReautenticate(resourceId: String): Boolean

    /**
     * This list has no NetworkException or RpcException; SbisException is the only CXX exception
     * declared for authByCode.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NoClientSchema::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        UserConfirmationRequired::class, WrongForPersonalAccountException::class, SbisException::class
    )
    /**
     * Exchanges a code String for a user UUID.
     */
    abstract fun authByCode(code: String): UUID

    /**
     * This list includes UserPinCodeAttemptsExceeded, UserPinCodeRequired and
     * WrongPinCodeTokenException, which are specific to pin login. It has no NetworkException or
     * RpcException.
     */
    @Throws(
        AppBlockedException::class, AppUserBlockedException::class, AuthAbortedException::class,
        AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        BusyByAnotherAccount::class, DeviceLockingException::class, MergingRequirement::class,
        NotFoundAppException::class, QrCodeAuthException::class, UserPinCodeAttemptsExceeded::class,
        UserPinCodeRequired::class, WrongForPersonalAccountException::class, WrongPinCodeTokenException::class,
        SbisException::class
    )
    /**
     * Returns a String, not a UUID, unlike most authBy methods. The caller gets no UUID directly
     * from this call.
     */
    abstract fun authByPinCode(userId: UUID, pinCode: String): String

    /**
     * Declares the full credential set, including EmptyLoginException and
     * WrongLoginOrPasswordException, alongside the CXX network exceptions.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
        EmptyLoginException::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
        PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        UserConfirmationRequired::class, WrongForPersonalAccountException::class,
        WrongLoginOrPasswordException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Takes login and password as plain Strings and returns the UUID of the user who was signed
     * in.
     */
    abstract fun authByLogin(login: String, password: String): UUID

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, WrongForPersonalAccountException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Here userId is an Int, not a UUID, alongside a resourceId and a sessionId. Callers holding a
     * UUID cannot pass it directly.
     */
    abstract fun authWithJoin(resourceId: String, userId: Int, sessionId: String): UUID

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
        DeviceLockingException::class, LoginException::class, MergingRequirement::class, NoClientSchema::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        SmsVerificationRequired::class, StatusValidationException::class, UserConfirmationRequired::class,
        WrongForPersonalAccountException::class, WrongSmsCodeException::class, NetworkException::class,
        RpcException::class, SbisException::class
    )
    /**
     * code is nullable, so the call can be made without a code. A null is passed through unchanged
     * to the native side.
     */
    abstract fun authBySms(ticketId: String, tmpSid: String, code: String?): UUID

    /**
     * Returns String? for a given ticket, so a caller must handle null.
     */
    abstract fun checkTicket(ticket: String): String?

    abstract fun getTicketForCurrentSid(sid: String): String

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NotFoundAppException::class,
        PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, WrongForPersonalAccountException::class,
        WrongPasswordValidationException::class, WrongPhoneException::class, NetworkException::class,
        RpcException::class, SbisException::class
    )
    /**
     * Declares WrongPasswordValidationException and WrongPhoneException. It also takes a sid, the
     * same kind of value that getTicketForCurrentSid accepts.
     */
    abstract fun authByPasswordValidation(sid: String, password: String): UUID

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, BusyByAnotherAccount::class,
        CodeLimitException::class, DeviceLockingException::class, LoginException::class, MergingRequirement::class,
        SerializableLoginException::class, StatusValidationException::class, WrongForPersonalAccountException::class,
        SbisException::class
    )
    /**
     * This list omits AuthenticationTerminated, BadUaVersionError, NotFoundAppException,
     * QrCodeAuthException and the network and RPC exceptions, and adds CodeLimitException. It is
     * one of the narrower sets among the authBy methods.
     */
    abstract fun authByRegistrationSession(resourceId: String): UUID

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, WrongForPersonalAccountException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * userId is Int? and login is String?, so either may be null while resourceId and newPassword
     * are required. The proxy forwards the nulls as they are.
     */
    abstract fun authByRestoredPassword(resourceId: String, userId: Int?, newPassword: String, login: String?): UUID

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
        EmptyLoginException::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
        PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        UserConfirmationRequired::class, WrongForPersonalAccountException::class,
        WrongLoginOrPasswordException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Takes one SsoAuthInfo object instead of separate strings, and declares the same wide set as
     * authByLogin.
     */
    abstract fun authBySsoProvider(ssoAuthInfo: SsoAuthInfo): UUID

    /**
     * File is not imported from java.io, and Kotlin does not import java.io by default, so this
     * File is a type resolved from this package.
     */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    abstract fun getCaptcha(id: String): File

    /**
     * This set lacks AuthAbortedException and MergingRequirement, which most of the neighbouring
     * authBy lists include.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
        PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        UserConfirmationRequired::class, WrongForPersonalAccountException::class, NetworkException::class,
        RpcException::class, SbisException::class
    )
    /**
     * Authenticates with a secretKey String and returns the resulting UUID.
     */
    abstract fun authByApplication(secretKey: String): UUID

    /**
     * Returns a non-null UUID and declares no exceptions. localExit below, which takes a
     * sessionId, returns UUID? instead.
     */
    abstract fun exit(userId: UUID): UUID

    /**
     * Keyed by a session id String rather than a user. A null result is possible and must be
     * handled.
     */
    abstract fun localExit(sessionId: String): UUID?

    @Throws(SessionLocked::class, WrontQrCode::class, SbisException::class)
    abstract fun localExitByQrCode(qrToken: String): UUID?

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AuthAbortedException::class,
        AuthWayPolicyException::class, BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class,
        MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, WrongForPersonalAccountException::class,
        SbisException::class
    )
    /**
     * This overload takes a Params object and declares a narrower set than the two-argument
     * overload below: AppUserBlockedException, AuthenticationTerminated and DeviceLockingException
     * are absent. Choosing an overload therefore changes which exceptions Java callers are told
     * about.
     */
    abstract fun authByUserId(currentUserId: UUID, userId: UUID, params: Params): UUID

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, WrongForPersonalAccountException::class,
        SbisException::class
    )
    /**
     * This is the overload without Params. Kotlin picks it or the one above by argument count, and
     * each calls its own native_authByUserId overload.
     */
    abstract fun authByUserId(currentUserId: UUID, userId: UUID): UUID

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, WrongForPersonalAccountException::class,
        SbisException::class
    )
    /**
     * Same parameters and exception list as the two-argument authByUserId, but bound to a separate
     * native function, native_authByUserIdWithLogout.
     */
    abstract fun authByUserIdWithLogout(currentUserId: UUID, userId: UUID): UUID

    /**
     * Returns a nullable token String for a user. linkTokenWithUser does the opposite, tying a
     * token to a user.
     */
    abstract fun getToken(userId: UUID): String?

    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
    )
    /**
     * Takes a token and a device String and returns String?. It declares the short set shared with
     * getContextUserOrThrow.
     */
    abstract fun sidForToken(token: String, device: String): String?

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
        DeviceLockingException::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
        PasswordValidationException::class, QrCodeAuthException::class, SerializableLoginException::class,
        SmsVerificationRequired::class, StatusValidationException::class, UserConfirmationRequired::class,
        WrongForPersonalAccountException::class, WrongSmsCodeException::class, NetworkException::class,
        RpcException::class, SbisException::class
    )
    /**
     * All three Strings are non-null here, unlike confirmByPhone, whose code may be null.
     * WrongSmsCodeException and CodeLimitException are declared.
     */
    abstract fun validateByPhone(resourceId: String, sessionId: String, code: String): UUID

    /**
     * Nullable String with no exceptions. getServerDeviceId is a separate call with the same
     * shape.
     */
    abstract fun getCloudDeviceId(): String?

    @Throws(
        NoTokenForAuthException::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        WrongForPersonalAccountException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Declares NoTokenForAuthException first. The list contains no login or password validation
     * exceptions.
     */
    abstract fun authenticateByQrCode2(token: String): UUID

    @Throws(
        NoTokenForAuthException::class, NotComplexityPassword::class, AppBlockedException::class,
        AppUserBlockedException::class, AuthAbortedException::class, AuthWayPolicyException::class,
        AuthenticationTerminated::class, BadUaVersionError::class, BusyByAnotherAccount::class,
        DeviceLockingException::class, LoginException::class, MergingRequirement::class, NoClientSchema::class,
        NotFoundAppException::class, OutdatedAuthCode::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        UserConfirmationRequired::class, WrongForPersonalAccountException::class, SbisException::class
    )
    /**
     * Besides NoTokenForAuthException, this list declares OutdatedAuthCode, which no other method
     * here declares. It has no NetworkException or RpcException.
     */
    abstract fun authenticateByExternalAppToken(token: String): UUID

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, WrongForPersonalAccountException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * The two-argument overload. Its list includes AppBlockedException, which the overload taking
     * isoCode does not.
     */
    abstract fun authByMobileDemoId(app: String, demoId: String): UUID

    @Throws(
        NotComplexityPassword::class, AppUserBlockedException::class, AuthAbortedException::class,
        AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class, MergingRequirement::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        StatusValidationException::class, WrongForPersonalAccountException::class, NetworkException::class,
        RpcException::class, SbisException::class
    )
    /**
     * Adds an isoCode String. Each overload has its own native_authByMobileDemoId, chosen by
     * argument count.
     */
    abstract fun authByMobileDemoId(app: String, demoId: String, isoCode: String): UUID

    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
    )
    /**
     * A non-null counterpart to getContextUser(). Where the nullable version can return null, this
     * one declares exceptions instead.
     */
    abstract fun getContextUserOrThrow(): UUID

    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
    )
    /**
     * A non-null counterpart to getLastAuthUser(), with the same short exception list as
     * getContextUserOrThrow.
     */
    abstract fun getLastAuthUserOrThrow(): UUID

    @Throws(
        AppBlockedException::class, AppUserBlockedException::class, AuthAbortedException::class,
        AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class, MergingRequirement::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        WrongForPersonalAccountException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * The appId overload of authenticateServiceUserByUser. It declares the same list as the
     * one-argument version.
     */
    abstract fun authenticateServiceUserByUser(userId: UUID, appId: String): UUID

    /**
     * Adds an appId String to the Int clientId lookup. It stays nullable and declares nothing.
     */
    abstract fun getServiceUserForAccount(clientId: Int, appId: String): UUID?

    abstract fun getServerDeviceId(): String?

    abstract fun registerDevice(name: String, id10: String, id14: String, id16: String, id20: String, sid: String)

    /**
     * No LoginException in this list; it declares application-state errors plus the three CXX
     * exceptions.
     */
    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        NotFoundAppException::class, QrCodeAuthException::class, NetworkException::class, RpcException::class,
        SbisException::class
    )
    /**
     * Returns Unit. The token and UUID are forwarded unchanged.
     */
    abstract fun linkTokenWithUser(token: String, userId: UUID)

    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
    )
    /**
     * A non-null counterpart to getLocalUiUser(), with the same exception list as the other
     * OrThrow getters.
     */
    abstract fun getLocalUiUserOrThrow(): UUID

    /**
     * Осуществляет проверку email-адреса.
     * @param email Электронная почта, которую необходимо проверить
     * @return Статус проверки
     */
    @Throws(SerializableLoginException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun checkEmailStatus(email: String): EmailStatus

    /**
     * Same parameter and exception list as checkEmailStatus, but returns EmailStatusExt and calls
     * a separate native function.
     */
    @Throws(SerializableLoginException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun checkEmailStatusExt(email: String): EmailStatusExt

    /**
     * Includes WrongPinCodeTokenException, which otherwise appears only on authByPinCode.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NotFoundAppException::class,
        PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        WrongForPersonalAccountException::class, WrongPinCodeTokenException::class, NetworkException::class,
        RpcException::class, SbisException::class
    )
    /**
     * pinCode is Long? here, while other pin methods take String. Passing null sends no pin.
     */
    abstract fun authByExportedToken(token: String, pinCode: Long?): UUID

    /**
     * Declares only EmptyQrCode, QrCodeAttemptsExceeded, WrontQrCode and SbisException. The name
     * WrontQrCode is used as it stands and is shared with localExitByQrCode.
     */
    @Throws(EmptyQrCode::class, QrCodeAttemptsExceeded::class, WrontQrCode::class, SbisException::class)
    abstract fun authByQrCode(qrToken: String): String

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NoClientSchema::class, NotFoundAppException::class, QrCodeAuthException::class,
        SmsVerificationRequired::class, StatusValidationException::class, UserConfirmationRequired::class,
        WrongForPersonalAccountException::class, SbisException::class
    )
    /**
     * Passes cert, pinCode and containerName as three Strings. It declares no network or RPC
     * exceptions.
     */
    abstract fun authByCert(cert: String, pinCode: String, containerName: String): UUID

    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Takes qrData and returns a Boolean. Unlike getUserForQrCode and verifyStaticQR, it declares
     * exceptions.
     */
    abstract fun checkByQrCode(qrData: String): Boolean

    /**
     * Nullable UUID for a qrToken, with no exceptions. verifyStaticQR instead takes a Long userId
     * with the token.
     */
    abstract fun getUserForQrCode(qrToken: String): UUID?

    abstract fun verifyStaticQR(userId: Long, qrToken: String): Boolean

    /**
     * Returns a non-null String for a user UUID and declares no exceptions.
     */
    abstract fun getDeviceUsedToAuthUser(userId: UUID): String

    /**
     * Declares WrongPhoneException along with the login and password validation set.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NotFoundAppException::class,
        PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, WrongForPersonalAccountException::class,
        WrongPhoneException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Takes a sid, a login and a password, in that order. The proxy keeps that order when it calls
     * native code.
     */
    abstract fun authByNeedLoginPassword(
        sid: String,
        login: String,
        password: String
    ): UUID

    /**
     * No NetworkException or RpcException in this list.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, WrongForPersonalAccountException::class,
        SbisException::class
    )
    /**
     * Returns a String rather than a UUID, like authByPinCode and authByQrCode.
     */
    abstract fun authByProvider(token: String, providerType: String): String

    /**
     * This set lacks NoClientSchema and UserConfirmationRequired, which authByExternalToken
     * declares.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NotFoundAppException::class,
        PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        WrongForPersonalAccountException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Takes one install token and returns the UUID of the user who was signed in.
     */
    abstract fun authByInstallToken(token: String): UUID

    /**
     * Declares NoUserBySocnetToken, which loginByExternalAuthData also declares.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
        NoUserBySocnetToken::class, NotFoundAppException::class, PasswordValidationException::class,
        PhoneValidationException::class, QrCodeAuthException::class, SerializableLoginException::class,
        SmsVerificationRequired::class, StatusValidationException::class, UserConfirmationRequired::class,
        WrongForPersonalAccountException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Takes a token and a provider name, both non-null Strings.
     */
    abstract fun authByExternalToken(token: String, provider: String): UUID

    /**
     * The only list that declares SocnetAlreadyExists. It also includes the full login and
     * password set.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
        EmptyLoginException::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
        PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, SocnetAlreadyExists::class,
        StatusValidationException::class, UserConfirmationRequired::class, WrongForPersonalAccountException::class,
        WrongLoginOrPasswordException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Combines an external token with login credentials; reconnect is a Boolean forwarded
     * unchanged.
     */
    abstract fun authWithConnectExternalToken(
        token: String,
        provider: String,
        login: String,
        password: String,
        reconnect: Boolean
    ): UUID

    /**
     * Unlike most phone and SMS lists, this one has no DeviceLockingException.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class, LoginException::class,
        MergingRequirement::class, NoClientSchema::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        UserConfirmationRequired::class, WrongForPersonalAccountException::class, WrongSmsCodeException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Takes only a tmpSid String, the same kind of value that authBySms and sendValidation accept.
     */
    abstract fun authBySmsCodeExSecondPart(tmpSid: String): UUID

    /**
     * Returns a DeviceInfoForQrAction object for a token. It declares the short
     * SerializableLoginException plus CXX set.
     */
    @Throws(SerializableLoginException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun getDeviceInfoForQrAction(token: String): DeviceInfoForQrAction

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
        DeviceLockingException::class, LoginException::class, MergingRequirement::class, NotFoundAppException::class,
        QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
        WrongForPersonalAccountException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * way is an Int passed as is, and the String result is returned unchanged. This call takes the
     * same ticketId and tmpSid pair as authBySms.
     */
    abstract fun sendValidation(ticketId: String, tmpSid: String, way: Int): String

    /**
     * Returns Unit with no arguments and no exceptions declared.
     */
    abstract fun lockActiveUiSession()

    /**
     * The same list as sendValidation, although this method returns Unit.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
        DeviceLockingException::class, LoginException::class, MergingRequirement::class, NotFoundAppException::class,
        QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
        WrongForPersonalAccountException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Sends a confirmationId with a Boolean isConfirmed flag and returns nothing.
     */
    abstract fun sendConfirmStatus(confirmationId: String, isConfirmed: Boolean)

    /**
     * The same list as the params overload of confirm below. Neither declares NetworkException or
     * RpcException.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
        DeviceLockingException::class, LoginException::class, MergingRequirement::class, NotFoundAppException::class,
        QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
        WrongForPersonalAccountException::class, SbisException::class
    )
    /**
     * The single-argument confirm. It is bound to its own native_confirm overload, not to the
     * params version with null.
     */
    abstract fun confirm(confirmationId: String): UUID

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
        DeviceLockingException::class, LoginException::class, MergingRequirement::class, NotFoundAppException::class,
        QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
        WrongForPersonalAccountException::class, SbisException::class
    )
    /**
     * params is nullable. Calling confirm(id, null) still goes to the two-argument native
     * function, which is a different native entry from confirm(id).
     */
    abstract fun confirm(confirmationId: String, params: ConfirmParams?): UUID

    /**
     * Declares WrongPhoneException but no CodeLimitException.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NotFoundAppException::class,
        PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, WrongForPersonalAccountException::class,
        WrongPhoneException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Returns a String for a phone number.
     */
    abstract fun authByPhone(phone: String): String
    /**
     * This list matches that of authByPhoneValidationSend.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
        DeviceLockingException::class, EmptyLoginException::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
        PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        UserConfirmationRequired::class, WrongForPersonalAccountException::class,
        WrongLoginOrPasswordException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Takes an AuthByPhoneValidationParams object and returns Unit.
     */
    abstract fun authByPhoneValidation(params: AuthByPhoneValidationParams)
    /**
     * Unlike the list on authByPhoneValidationCode, this one has no WrongSmsCodeException.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
        DeviceLockingException::class, EmptyLoginException::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
        PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        UserConfirmationRequired::class, WrongForPersonalAccountException::class,
        WrongLoginOrPasswordException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Returns a String result for the given params object.
     */
    abstract fun authByPhoneValidationSend(params: AuthByPhoneValidationSendParams): String
    /**
     * Adds WrongSmsCodeException to the set on authByPhoneValidationSend.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
        DeviceLockingException::class, EmptyLoginException::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
        PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        UserConfirmationRequired::class, WrongForPersonalAccountException::class,
        WrongLoginOrPasswordException::class, WrongSmsCodeException::class, NetworkException::class,
        RpcException::class, SbisException::class
    )
    /**
     * Returns the UUID of the user who was signed in for the given params object.
     */
    abstract fun authByPhoneValidationCode(params: AuthByPhoneValidationCodeParams): UUID
    /**
     * The same list as checkAuthPossibilityByLoginOrPhone. Neither declares LoginException.
     */
    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        NotFoundAppException::class, QrCodeAuthException::class, NetworkException::class, RpcException::class,
        SbisException::class
    )
    /**
     * Returns a CheckPhoneNumberResult object for a phone String.
     */
    abstract fun checkPhoneNumber(phone: String): CheckPhoneNumberResult
    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        NotFoundAppException::class, QrCodeAuthException::class, NetworkException::class, RpcException::class,
        SbisException::class
    )
    /**
     * Takes a single String that may hold a login or a phone, and returns a dedicated result type.
     */
    abstract fun checkAuthPossibilityByLoginOrPhone(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
        DeviceLockingException::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
        PasswordValidationException::class, QrCodeAuthException::class, SerializableLoginException::class,
        SmsVerificationRequired::class, StatusValidationException::class, UserConfirmationRequired::class,
        WrongForPersonalAccountException::class, WrongSmsCodeException::class, NetworkException::class,
        RpcException::class, SbisException::class
    )
    /**
     * code is String?, so a null code is forwarded unchanged to native_confirmByPhone.
     */
    abstract fun confirmByPhone(resourceId: String, code: String?): UUID

    /**
     * nativeRef is the handle that every native call receives as self, and isRef is passed in the
     * isProxy position. Both are vars but are never reassigned in this class, so the values given
     * to the constructor are the ones used for the proxy's whole life.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : AuthService() {
        /**
         * Starts false and is set to true only by destroy(). The AtomicBoolean lets destroy() and
         * the per-call assert work safely from different threads.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejects a zero handle at construction. For example, CppProxy(0L, false) throws
            // RuntimeException("nativeRef is zero") before the object can be used, so no method
            // ever forwards a zero self to native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * run { } just evaluates the block and returns its last expression, so the override's
         * result is whatever the native call returns.
         */
        override fun unlock(userId: UUID, type: Int): String = run {
            // Kotlin's assert checks the condition only when assertions are enabled for this
            // class. When they are enabled, a call made after destroy() throws AssertionError here
            // and never reaches the native side.
            assert(!destroyed.get())
            // Passes the handle and flag first and then the caller's arguments in declared order.
            // Each native_ signature below mirrors this order.
            native_unlock(this.nativeRef, this.isRef, userId, type)
        }

        @Throws(
            AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            LoginException::class, NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
        )
        /**
         * Same pattern as unlock. Declared exceptions raised by native code pass through run
         * unchanged, because nothing in the block catches them.
         */
        override fun innerAuth(userId: UUID, type: Int): String = run {
            assert(!destroyed.get())
            native_innerAuth(this.nativeRef, this.isRef, userId, type)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NotFoundAppException::class,
            QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
            WrongForPersonalAccountException::class, NetworkException::class, RpcException::class,
            SbisException::class
        )
        /**
         * Passes no user arguments; only the handle and flag reach native_authAsGuest.
         */
        override fun authAsGuest(): UUID = run {
            assert(!destroyed.get())
            native_authAsGuest(this.nativeRef, this.isRef)
        }

        /**
         * The event object comes straight from native code; the proxy neither caches it nor wraps
         * it, so each call makes a new native call.
         */
        override fun authentificationComplete(): AuthentificationCompleteEvent = run {
            assert(!destroyed.get())
            native_authentificationComplete(this.nativeRef, this.isRef)
        }

        override fun beforeAuthentificationComplete(): BeforeAuthentificationCompleteEvent = run {
            assert(!destroyed.get())
            native_beforeAuthentificationComplete(this.nativeRef, this.isRef)
        }

        override fun logoutComplete(): LogoutCompleteEvent = run {
            assert(!destroyed.get())
            native_logoutComplete(this.nativeRef, this.isRef)
        }

        @Throws(
            AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            LoginException::class, NotFoundAppException::class, QrCodeAuthException::class,
            SerializableLoginException::class, NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * userId and pinCode are forwarded as is; the proxy does not validate the pin.
         */
        override fun setPinCode(userId: UUID, pinCode: String): Boolean = run {
            assert(!destroyed.get())
            native_setPinCode(this.nativeRef, this.isRef, userId, pinCode)
        }

        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun clearPinCode(userId: UUID): Boolean = run {
            assert(!destroyed.get())
            native_clearPinCode(this.nativeRef, this.isRef, userId)
        }

        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun checkPinCode(userId: UUID, pinCode: String): Boolean = run {
            assert(!destroyed.get())
            native_checkPinCode(this.nativeRef, this.isRef, userId, pinCode)
        }

        override fun pinCodeIsSet(userId: UUID): Boolean = run {
            assert(!destroyed.get())
            native_pinCodeIsSet(this.nativeRef, this.isRef, userId)
        }

        /**
         * The return type is inferred as Unit because native_setActiveAccount returns nothing, so
         * run yields Unit.
         */
        override fun setActiveAccount(clientId: Long) = run {
            assert(!destroyed.get())
            native_setActiveAccount(this.nativeRef, this.isRef, clientId)
        }

        /**
         * The boxed Long? from native code is returned without unboxing, so null passes through to
         * the caller.
         */
        override fun getActiveAccount(): Long? = run {
            assert(!destroyed.get())
            native_getActiveAccount(this.nativeRef, this.isRef)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AuthAbortedException::class,
            AuthenticationTerminated::class, BadUaVersionError::class, EmptyLoginException::class,
            LoginException::class, MergingRequirement::class, NeedLoginPasswordException::class,
            NoClientSchema::class, NotFoundAppException::class, PasswordValidationException::class,
            PhoneValidationException::class, QrCodeAuthException::class, SerializableLoginException::class,
            SmsVerificationRequired::class, StatusValidationException::class, UserConfirmationRequired::class,
            WrongLoginOrPasswordException::class, NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * The ArrayList returned by native code is handed to the caller as is.
         */
        override fun getAvailableAccounts(filter: AvailableAccountsFilter): ArrayList<ClientData> = run {
            assert(!destroyed.get())
            native_getAvailableAccounts(this.nativeRef, this.isRef, filter)
        }

        override fun tokenUpdate(): TokenUpdateEvent = run {
            assert(!destroyed.get())
            native_tokenUpdate(this.nativeRef, this.isRef)
        }

        override fun tokenRevoked(): TokenRevokedEvent = run {
            assert(!destroyed.get())
            native_tokenRevoked(this.nativeRef, this.isRef)
        }

        /**
         * Forwards only the handle and flag. Nothing in the proxy changes when this is called; any
         * logout effect is on the native side.
         */
        override fun logout(): LogoutEvent = run {
            assert(!destroyed.get())
            native_logout(this.nativeRef, this.isRef)
        }

        override fun localSessionCreate(): LocalSessionCreateEvent = run {
            assert(!destroyed.get())
            native_localSessionCreate(this.nativeRef, this.isRef)
        }

        override fun cloudSessionCreate(): CloudSessionCreateEvent = run {
            assert(!destroyed.get())
            native_cloudSessionCreate(this.nativeRef, this.isRef)
        }

        override fun localSessionDelete(): LocalSessionDeleteEvent = run {
            assert(!destroyed.get())
            native_localSessionDelete(this.nativeRef, this.isRef)
        }

        override fun authDataUpdated(): AuthDataUpdatedEvent = run {
            assert(!destroyed.get())
            native_authDataUpdated(this.nativeRef, this.isRef)
        }

        /**
         * A Long clientId goes in and a Boolean comes out; writeAllowPinCode uses the same key.
         */
        override fun readPinCodeAvailability(clientId: Long): Boolean = run {
            assert(!destroyed.get())
            native_readPinCodeAvailability(this.nativeRef, this.isRef, clientId)
        }

        override fun writeAllowPinCode(clientId: Long, allowPinCode: Boolean) = run {
            assert(!destroyed.get())
            native_writeAllowPinCode(this.nativeRef, this.isRef, clientId, allowPinCode)
        }

        override fun hasAuthentificatedUsers(): Boolean = run {
            assert(!destroyed.get())
            native_hasAuthentificatedUsers(this.nativeRef, this.isRef)
        }

        /**
         * The nullable UserData from native code is returned unchanged.
         */
        override fun getAuthUser(userId: UUID): UserData? = run {
            assert(!destroyed.get())
            native_getAuthUser(this.nativeRef, this.isRef, userId)
        }

        override fun getAllAuthUsersInfo(): ArrayList<AuthData> = run {
            assert(!destroyed.get())
            native_getAllAuthUsersInfo(this.nativeRef, this.isRef)
        }

        /**
         * The Int userPk is forwarded without conversion.
         */
        override fun translateAuthUserFromUserId(userPk: Int): UUID? = run {
            assert(!destroyed.get())
            native_translateAuthUserFromUserId(this.nativeRef, this.isRef, userPk)
        }

        override fun getContextUser(): UUID? = run {
            assert(!destroyed.get())
            native_getContextUser(this.nativeRef, this.isRef)
        }

        override fun getLastAuthUser(): UUID? = run {
            assert(!destroyed.get())
            native_getLastAuthUser(this.nativeRef, this.isRef)
        }

        override fun getContextOrLocalUiUser(): UUID? = run {
            assert(!destroyed.get())
            native_getContextOrLocalUiUser(this.nativeRef, this.isRef)
        }

        /**
         * Returns the list object produced by native code; it is not copied on this side.
         */
        override fun getAllAuthUser(): ArrayList<UUID> = run {
            assert(!destroyed.get())
            native_getAllAuthUser(this.nativeRef, this.isRef)
        }

        override fun getLocalUiUser(): UUID? = run {
            assert(!destroyed.get())
            native_getLocalUiUser(this.nativeRef, this.isRef)
        }

        override fun getServiceUser(): UUID? = run {
            assert(!destroyed.get())
            native_getServiceUser(this.nativeRef, this.isRef)
        }

        /**
         * The Int clientId overload; it calls the three-parameter native_getServiceUserForAccount.
         */
        override fun getServiceUserForAccount(clientId: Int): UUID? = run {
            assert(!destroyed.get())
            native_getServiceUserForAccount(this.nativeRef, this.isRef, clientId)
        }

        @Throws(
            AppBlockedException::class, AuthAbortedException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, LoginException::class, MergingRequirement::class, NotFoundAppException::class,
            QrCodeAuthException::class, SerializableLoginException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        /**
         * A Unit-returning override written with run, like setActiveAccount.
         */
        override fun authenticateServiceUser(userId: UUID) = run {
            assert(!destroyed.get())
            native_authenticateServiceUser(this.nativeRef, this.isRef, userId)
        }

        @Throws(
            AppBlockedException::class, AppUserBlockedException::class, AuthAbortedException::class,
            AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
            MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
            SerializableLoginException::class, WrongForPersonalAccountException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        /**
         * The one-argument overload maps to the native_authenticateServiceUserByUser that takes
         * only userId.
         */
        override fun authenticateServiceUserByUser(userId: UUID): UUID = run {
            assert(!destroyed.get())
            native_authenticateServiceUserByUser(this.nativeRef, this.isRef, userId)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NeedLoginPasswordException::class,
            NoClientSchema::class, NoUserBySocnetToken::class, NotFoundAppException::class,
            PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
            SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
            UserConfirmationRequired::class, WrongForPersonalAccountException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        /**
         * The ExternalAuthData object is passed by reference to the native side.
         */
        override fun loginByExternalAuthData(data: ExternalAuthData) = run {
            assert(!destroyed.get())
            native_loginByExternalAuthData(this.nativeRef, this.isRef, data)
        }

        override fun externalAuth(token: String): UUID = run {
            assert(!destroyed.get())
            native_externalAuth(this.nativeRef, this.isRef, token)
        }

        @Throws(SerializableLoginException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun getRequiredAuthenticationWays(): ArrayList<AuthenticationWays> = run {
            assert(!destroyed.get())
            native_getRequiredAuthenticationWays(this.nativeRef, this.isRef)
        }

        @Throws(
            AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            LoginException::class, NeedLoginPasswordException::class, NotFoundAppException::class,
            PasswordValidationException::class, QrCodeAuthException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        /**
         * Forwards resourceId and returns the Boolean answer.
         */
        override fun isNeedReautenticate(resourceId: String): Boolean = run {
            assert(!destroyed.get())
            native_isNeedReautenticate(this.nativeRef, this.isRef, resourceId)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NoClientSchema::class, NotFoundAppException::class,
            QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
            StatusValidationException::class, UserConfirmationRequired::class,
            WrongForPersonalAccountException::class, SbisException::class
        )
        override fun authByCode(code: String): UUID = run {
            assert(!destroyed.get())
            native_authByCode(this.nativeRef, this.isRef, code)
        }

        @Throws(
            AppBlockedException::class, AppUserBlockedException::class, AuthAbortedException::class,
            AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            BusyByAnotherAccount::class, DeviceLockingException::class, MergingRequirement::class,
            NotFoundAppException::class, QrCodeAuthException::class, UserPinCodeAttemptsExceeded::class,
            UserPinCodeRequired::class, WrongForPersonalAccountException::class, WrongPinCodeTokenException::class,
            SbisException::class
        )
        /**
         * The String returned by native code is the override's result.
         */
        override fun authByPinCode(userId: UUID, pinCode: String): String = run {
            assert(!destroyed.get())
            native_authByPinCode(this.nativeRef, this.isRef, userId, pinCode)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            EmptyLoginException::class, LoginException::class, MergingRequirement::class,
            NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
            PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
            SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
            UserConfirmationRequired::class, WrongForPersonalAccountException::class,
            WrongLoginOrPasswordException::class, NetworkException::class, RpcException::class, SbisException::class
        )
        override fun authByLogin(login: String, password: String): UUID = run {
            assert(!destroyed.get())
            native_authByLogin(this.nativeRef, this.isRef, login, password)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NotFoundAppException::class,
            QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
            WrongForPersonalAccountException::class, NetworkException::class, RpcException::class,
            SbisException::class
        )
        /**
         * Forwards userId as an Int, between resourceId and sessionId, in declared order.
         */
        override fun authWithJoin(resourceId: String, userId: Int, sessionId: String): UUID = run {
            assert(!destroyed.get())
            native_authWithJoin(this.nativeRef, this.isRef, resourceId, userId, sessionId)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
            DeviceLockingException::class, LoginException::class, MergingRequirement::class, NoClientSchema::class,
            NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
            SmsVerificationRequired::class, StatusValidationException::class, UserConfirmationRequired::class,
            WrongForPersonalAccountException::class, WrongSmsCodeException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        /**
         * code may be null and is forwarded as null.
         */
        override fun authBySms(ticketId: String, tmpSid: String, code: String?): UUID = run {
            assert(!destroyed.get())
            native_authBySms(this.nativeRef, this.isRef, ticketId, tmpSid, code)
        }

        override fun checkTicket(ticket: String): String? = run {
            assert(!destroyed.get())
            native_checkTicket(this.nativeRef, this.isRef, ticket)
        }

        override fun getTicketForCurrentSid(sid: String): String = run {
            assert(!destroyed.get())
            native_getTicketForCurrentSid(this.nativeRef, this.isRef, sid)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NeedLoginPasswordException::class,
            NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
            QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
            WrongForPersonalAccountException::class, WrongPasswordValidationException::class,
            WrongPhoneException::class, NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * Forwards sid before password, matching the native signature.
         */
        override fun authByPasswordValidation(sid: String, password: String): UUID = run {
            assert(!destroyed.get())
            native_authByPasswordValidation(this.nativeRef, this.isRef, sid, password)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, BusyByAnotherAccount::class,
            CodeLimitException::class, DeviceLockingException::class, LoginException::class,
            MergingRequirement::class, SerializableLoginException::class, StatusValidationException::class,
            WrongForPersonalAccountException::class, SbisException::class
        )
        override fun authByRegistrationSession(resourceId: String): UUID = run {
            assert(!destroyed.get())
            native_authByRegistrationSession(this.nativeRef, this.isRef, resourceId)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NotFoundAppException::class,
            QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
            WrongForPersonalAccountException::class, NetworkException::class, RpcException::class,
            SbisException::class
        )
        override fun authByRestoredPassword(resourceId: String, userId: Int?, newPassword: String, login: String?): UUID =
            run {
                assert(!destroyed.get())
                native_authByRestoredPassword(this.nativeRef, this.isRef, resourceId, userId, newPassword, login)
            }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            EmptyLoginException::class, LoginException::class, MergingRequirement::class,
            NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
            PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
            SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
            UserConfirmationRequired::class, WrongForPersonalAccountException::class,
            WrongLoginOrPasswordException::class, NetworkException::class, RpcException::class, SbisException::class
        )
        override fun authBySsoProvider(ssoAuthInfo: SsoAuthInfo): UUID = run {
            assert(!destroyed.get())
            native_authBySsoProvider(this.nativeRef, this.isRef, ssoAuthInfo)
        }

        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun getCaptcha(id: String): File = run {
            assert(!destroyed.get())
            // The File result from native code is returned directly.
            native_getCaptcha(this.nativeRef, this.isRef, id)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
            NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
            PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
            SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
            UserConfirmationRequired::class, WrongForPersonalAccountException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        override fun authByApplication(secretKey: String): UUID = run {
            assert(!destroyed.get())
            native_authByApplication(this.nativeRef, this.isRef, secretKey)
        }

        /**
         * Forwards userId and returns the non-null UUID from native code.
         */
        override fun exit(userId: UUID): UUID = run {
            assert(!destroyed.get())
            native_exit(this.nativeRef, this.isRef, userId)
        }

        override fun localExit(sessionId: String): UUID? = run {
            assert(!destroyed.get())
            native_localExit(this.nativeRef, this.isRef, sessionId)
        }

        @Throws(SessionLocked::class, WrontQrCode::class, SbisException::class)
        override fun localExitByQrCode(qrToken: String): UUID? = run {
            assert(!destroyed.get())
            // Declared exceptions come from native code; the proxy adds none of its own.
            native_localExitByQrCode(this.nativeRef, this.isRef, qrToken)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AuthAbortedException::class,
            AuthWayPolicyException::class, BadUaVersionError::class, BusyByAnotherAccount::class,
            LoginException::class, MergingRequirement::class, NotFoundAppException::class,
            QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
            WrongForPersonalAccountException::class, SbisException::class
        )
        /**
         * Three user arguments, so this calls the native_authByUserId overload that takes Params.
         */
        override fun authByUserId(currentUserId: UUID, userId: UUID, params: Params): UUID = run {
            assert(!destroyed.get())
            native_authByUserId(this.nativeRef, this.isRef, currentUserId, userId, params)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NotFoundAppException::class,
            QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
            WrongForPersonalAccountException::class, SbisException::class
        )
        /**
         * Two user arguments, so this calls the four-parameter native_authByUserId.
         */
        override fun authByUserId(currentUserId: UUID, userId: UUID): UUID = run {
            assert(!destroyed.get())
            native_authByUserId(this.nativeRef, this.isRef, currentUserId, userId)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NotFoundAppException::class,
            QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
            WrongForPersonalAccountException::class, SbisException::class
        )
        /**
         * Same argument order as authByUserId, currentUserId then userId, but a different native
         * function.
         */
        override fun authByUserIdWithLogout(currentUserId: UUID, userId: UUID): UUID = run {
            assert(!destroyed.get())
            native_authByUserIdWithLogout(this.nativeRef, this.isRef, currentUserId, userId)
        }

        override fun getToken(userId: UUID): String? = run {
            assert(!destroyed.get())
            native_getToken(this.nativeRef, this.isRef, userId)
        }

        @Throws(
            AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            LoginException::class, NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
        )
        /**
         * token and device are forwarded, and a null result is returned as null.
         */
        override fun sidForToken(token: String, device: String): String? = run {
            assert(!destroyed.get())
            native_sidForToken(this.nativeRef, this.isRef, token, device)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
            DeviceLockingException::class, LoginException::class, MergingRequirement::class,
            NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
            PasswordValidationException::class, QrCodeAuthException::class, SerializableLoginException::class,
            SmsVerificationRequired::class, StatusValidationException::class, UserConfirmationRequired::class,
            WrongForPersonalAccountException::class, WrongSmsCodeException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        override fun validateByPhone(resourceId: String, sessionId: String, code: String): UUID = run {
            assert(!destroyed.get())
            native_validateByPhone(this.nativeRef, this.isRef, resourceId, sessionId, code)
        }

        override fun getCloudDeviceId(): String? = run {
            assert(!destroyed.get())
            native_getCloudDeviceId(this.nativeRef, this.isRef)
        }

        @Throws(
            NoTokenForAuthException::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
            WrongForPersonalAccountException::class, NetworkException::class, RpcException::class,
            SbisException::class
        )
        /**
         * Forwards the token to native_authenticateByQrCode2.
         */
        override fun authenticateByQrCode2(token: String): UUID = run {
            assert(!destroyed.get())
            native_authenticateByQrCode2(this.nativeRef, this.isRef, token)
        }

        @Throws(
            NoTokenForAuthException::class, NotComplexityPassword::class, AppBlockedException::class,
            AppUserBlockedException::class, AuthAbortedException::class, AuthWayPolicyException::class,
            AuthenticationTerminated::class, BadUaVersionError::class, BusyByAnotherAccount::class,
            DeviceLockingException::class, LoginException::class, MergingRequirement::class, NoClientSchema::class,
            NotFoundAppException::class, OutdatedAuthCode::class, QrCodeAuthException::class,
            SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
            UserConfirmationRequired::class, WrongForPersonalAccountException::class, SbisException::class
        )
        override fun authenticateByExternalAppToken(token: String): UUID = run {
            assert(!destroyed.get())
            native_authenticateByExternalAppToken(this.nativeRef, this.isRef, token)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NotFoundAppException::class,
            QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
            WrongForPersonalAccountException::class, NetworkException::class, RpcException::class,
            SbisException::class
        )
        override fun authByMobileDemoId(app: String, demoId: String): UUID = run {
            assert(!destroyed.get())
            native_authByMobileDemoId(this.nativeRef, this.isRef, app, demoId)
        }

        @Throws(
            NotComplexityPassword::class, AppUserBlockedException::class, AuthAbortedException::class,
            AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
            MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
            SerializableLoginException::class, StatusValidationException::class,
            WrongForPersonalAccountException::class, NetworkException::class, RpcException::class,
            SbisException::class
        )
        /**
         * The isoCode overload calls the five-parameter native_authByMobileDemoId.
         */
        override fun authByMobileDemoId(app: String, demoId: String, isoCode: String): UUID = run {
            assert(!destroyed.get())
            native_authByMobileDemoId(this.nativeRef, this.isRef, app, demoId, isoCode)
        }

        @Throws(
            AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            LoginException::class, NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
        )
        /**
         * No null check is done here; the non-null UUID comes straight from native code.
         */
        override fun getContextUserOrThrow(): UUID = run {
            assert(!destroyed.get())
            native_getContextUserOrThrow(this.nativeRef, this.isRef)
        }

        @Throws(
            AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            LoginException::class, NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
        )
        override fun getLastAuthUserOrThrow(): UUID = run {
            assert(!destroyed.get())
            native_getLastAuthUserOrThrow(this.nativeRef, this.isRef)
        }

        @Throws(
            AppBlockedException::class, AppUserBlockedException::class, AuthAbortedException::class,
            AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            BusyByAnotherAccount::class, DeviceLockingException::class, LoginException::class,
            MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
            SerializableLoginException::class, WrongForPersonalAccountException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        /**
         * Passes both userId and appId to the four-parameter native_authenticateServiceUserByUser.
         */
        override fun authenticateServiceUserByUser(userId: UUID, appId: String): UUID = run {
            assert(!destroyed.get())
            native_authenticateServiceUserByUser(this.nativeRef, this.isRef, userId, appId)
        }

        /**
         * The appId overload calls the four-parameter native_getServiceUserForAccount.
         */
        override fun getServiceUserForAccount(clientId: Int, appId: String): UUID? = run {
            assert(!destroyed.get())
            native_getServiceUserForAccount(this.nativeRef, this.isRef, clientId, appId)
        }

        override fun getServerDeviceId(): String? = run {
            assert(!destroyed.get())
            native_getServerDeviceId(this.nativeRef, this.isRef)
        }

        override fun registerDevice(name: String, id10: String, id14: String, id16: String, id20: String, sid: String) =
            run {
                assert(!destroyed.get())
                native_registerDevice(this.nativeRef, this.isRef, name, id10, id14, id16, id20, sid)
            }

        @Throws(
            AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            NotFoundAppException::class, QrCodeAuthException::class, NetworkException::class, RpcException::class,
            SbisException::class
        )
        /**
         * The Unit return type is written explicitly here, while other Unit overrides leave it to
         * inference; the behaviour is the same.
         */
        override fun linkTokenWithUser(token: String, userId: UUID): Unit = run {
            assert(!destroyed.get())
            native_linkTokenWithUser(this.nativeRef, this.isRef, token, userId)
        }

        @Throws(
            AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            LoginException::class, NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
        )
        override fun getLocalUiUserOrThrow(): UUID = run {
            assert(!destroyed.get())
            native_getLocalUiUserOrThrow(this.nativeRef, this.isRef)
        }

        /**
         * In this class checkEmailStatusExt comes before checkEmailStatus, while the abstract
         * declarations list them the other way round. Declaration order has no effect on dispatch.
         */
        @Throws(SerializableLoginException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun checkEmailStatusExt(email: String): EmailStatusExt = run {
            assert(!destroyed.get())
            native_checkEmailStatusExt(this.nativeRef, this.isRef, email)
        }

        @Throws(SerializableLoginException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun checkEmailStatus(email: String): EmailStatus = run {
            assert(!destroyed.get())
            native_checkEmailStatus(this.nativeRef, this.isRef, email)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NeedLoginPasswordException::class,
            NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
            QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
            StatusValidationException::class, WrongForPersonalAccountException::class,
            WrongPinCodeTokenException::class, NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * The nullable Long pin is forwarded without boxing changes.
         */
        override fun authByExportedToken(token: String, pinCode: Long?): UUID = run {
            assert(!destroyed.get())
            native_authByExportedToken(this.nativeRef, this.isRef, token, pinCode)
        }

        @Throws(EmptyQrCode::class, QrCodeAttemptsExceeded::class, WrontQrCode::class, SbisException::class)
        override fun authByQrCode(qrToken: String): String = run {
            assert(!destroyed.get())
            // Forwards qrToken and returns the native String.
            native_authByQrCode(this.nativeRef, this.isRef, qrToken)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NoClientSchema::class, NotFoundAppException::class,
            QrCodeAuthException::class, SmsVerificationRequired::class, StatusValidationException::class,
            UserConfirmationRequired::class, WrongForPersonalAccountException::class, SbisException::class
        )
        /**
         * cert, pinCode and containerName are forwarded in that order.
         */
        override fun authByCert(cert: String, pinCode: String, containerName: String): UUID = run {
            assert(!destroyed.get())
            native_authByCert(this.nativeRef, this.isRef, cert, pinCode, containerName)
        }

        @Throws(
            AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            LoginException::class, NotFoundAppException::class, QrCodeAuthException::class,
            SerializableLoginException::class, NetworkException::class, RpcException::class, SbisException::class
        )
        override fun checkByQrCode(qrData: String): Boolean = run {
            assert(!destroyed.get())
            native_checkByQrCode(this.nativeRef, this.isRef, qrData)
        }

        override fun getUserForQrCode(qrToken: String): UUID? = run {
            assert(!destroyed.get())
            // A nullable UUID passes through unchanged.
            native_getUserForQrCode(this.nativeRef, this.isRef, qrToken)
        }

        override fun verifyStaticQR(userId: Long, qrToken: String): Boolean = run {
            assert(!destroyed.get())
            // Forwards the Long userId followed by qrToken.
            native_verifyStaticQR(this.nativeRef, this.isRef, userId, qrToken)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NeedLoginPasswordException::class,
            NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
            QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
            WrongForPersonalAccountException::class, WrongPhoneException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        override fun authByNeedLoginPassword(
            sid: String,
            login: String,
            password: String
        ): UUID = run {
            // Forwards sid, then login, then password.
            assert(!destroyed.get())
            native_authByNeedLoginPassword(this.nativeRef, this.isRef, sid, login, password)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NotFoundAppException::class,
            QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
            WrongForPersonalAccountException::class, SbisException::class
        )
        override fun authByProvider(token: String, providerType: String): String = run {
            assert(!destroyed.get())
            native_authByProvider(this.nativeRef, this.isRef, token, providerType)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NeedLoginPasswordException::class,
            NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
            QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
            StatusValidationException::class, WrongForPersonalAccountException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        override fun authByInstallToken(
            token: String
        ): UUID = run {
            assert(!destroyed.get())
            native_authByInstallToken(this.nativeRef, this.isRef, token)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NeedLoginPasswordException::class,
            NoClientSchema::class, NoUserBySocnetToken::class, NotFoundAppException::class,
            PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
            SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
            UserConfirmationRequired::class, WrongForPersonalAccountException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        override fun authByExternalToken(token: String, provider: String): UUID = run {
            assert(!destroyed.get())
            native_authByExternalToken(this.nativeRef, this.isRef, token, provider)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            EmptyLoginException::class, LoginException::class, MergingRequirement::class,
            NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
            PasswordValidationException::class, PhoneValidationException::class, QrCodeAuthException::class,
            SerializableLoginException::class, SmsVerificationRequired::class, SocnetAlreadyExists::class,
            StatusValidationException::class, UserConfirmationRequired::class,
            WrongForPersonalAccountException::class, WrongLoginOrPasswordException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        override fun authWithConnectExternalToken(
            token: String,
            provider: String,
            login: String,
            password: String,
            reconnect: Boolean
        ): UUID = run {
            // The reconnect flag is forwarded last, after both credentials.
            assert(!destroyed.get())
            native_authWithConnectExternalToken(this.nativeRef, this.isRef, token, provider, login, password, reconnect)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
            LoginException::class, MergingRequirement::class, NoClientSchema::class, NotFoundAppException::class,
            QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
            StatusValidationException::class, UserConfirmationRequired::class,
            WrongForPersonalAccountException::class, WrongSmsCodeException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        /**
         * Only tmpSid reaches native code beyond the handle and flag.
         */
        override fun authBySmsCodeExSecondPart(tmpSid: String): UUID = run {
            assert(!destroyed.get())
            native_authBySmsCodeExSecondPart(this.nativeRef, this.isRef, tmpSid)
        }

        @Throws(SerializableLoginException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun getDeviceInfoForQrAction(token: String): DeviceInfoForQrAction = run {
            assert(!destroyed.get())
            native_getDeviceInfoForQrAction(this.nativeRef, this.isRef, token)
        }

        override fun getDeviceUsedToAuthUser(userId: UUID): String = run {
            assert(!destroyed.get())
            native_getDeviceUsedToAuthUser(this.nativeRef, this.isRef, userId)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
            DeviceLockingException::class, LoginException::class, MergingRequirement::class,
            NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
            StatusValidationException::class, WrongForPersonalAccountException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        /**
         * way is forwarded as an Int after ticketId and tmpSid.
         */
        override fun sendValidation(ticketId: String, tmpSid: String, way: Int): String = run {
            assert(!destroyed.get())
            native_sendValidation(this.nativeRef, this.isRef, ticketId, tmpSid, way)
        }

        /**
         * A Unit-returning call with no arguments beyond the handle and flag.
         */
        override fun lockActiveUiSession() = run {
            assert(!destroyed.get())
            native_lockActiveUiSession(this.nativeRef, this.isRef)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
            DeviceLockingException::class, LoginException::class, MergingRequirement::class,
            NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
            StatusValidationException::class, WrongForPersonalAccountException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        /**
         * Forwards confirmationId and isConfirmed and returns Unit.
         */
        override fun sendConfirmStatus(confirmationId: String, isConfirmed: Boolean): Unit = run {
            assert(!destroyed.get())
            native_sendConfirmStatus(this.nativeRef, this.isRef, confirmationId, isConfirmed)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
            DeviceLockingException::class, LoginException::class, MergingRequirement::class,
            NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
            StatusValidationException::class, WrongForPersonalAccountException::class, SbisException::class
        )
        /**
         * The single-argument confirm calls the three-parameter native_confirm.
         */
        override fun confirm(confirmationId: String): UUID = run {
            assert(!destroyed.get())
            native_confirm(this.nativeRef, this.isRef, confirmationId)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
            DeviceLockingException::class, LoginException::class, MergingRequirement::class,
            NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
            StatusValidationException::class, WrongForPersonalAccountException::class, SbisException::class
        )
        /**
         * The params overload calls the four-parameter native_confirm even when params is null.
         */
        override fun confirm(confirmationId: String, params: ConfirmParams?): UUID = run {
            assert(!destroyed.get())
            native_confirm(this.nativeRef, this.isRef, confirmationId, params)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, DeviceLockingException::class,
            LoginException::class, MergingRequirement::class, NeedLoginPasswordException::class,
            NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
            QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
            WrongForPersonalAccountException::class, WrongPhoneException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        override fun authByPhone(phone: String): String = run {
            assert(!destroyed.get())
            native_authByPhone(this.nativeRef, this.isRef, phone)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
            DeviceLockingException::class, EmptyLoginException::class, LoginException::class,
            MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
            NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
            QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
            StatusValidationException::class, UserConfirmationRequired::class,
            WrongForPersonalAccountException::class, WrongLoginOrPasswordException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        /**
         * Returns Unit, inferred from native_authByPhoneValidation.
         */
        override fun authByPhoneValidation(params: AuthByPhoneValidationParams) = run {
            assert(!destroyed.get())
            native_authByPhoneValidation(this.nativeRef, this.isRef, params)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
            DeviceLockingException::class, EmptyLoginException::class, LoginException::class,
            MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
            NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
            QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
            StatusValidationException::class, UserConfirmationRequired::class,
            WrongForPersonalAccountException::class, WrongLoginOrPasswordException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        /**
         * Forwards the params object and returns the native String.
         */
        override fun authByPhoneValidationSend(params: AuthByPhoneValidationSendParams): String = run {
            assert(!destroyed.get())
            native_authByPhoneValidationSend(this.nativeRef, this.isRef, params)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
            DeviceLockingException::class, EmptyLoginException::class, LoginException::class,
            MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
            NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
            QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
            StatusValidationException::class, UserConfirmationRequired::class,
            WrongForPersonalAccountException::class, WrongLoginOrPasswordException::class,
            WrongSmsCodeException::class, NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * The params object goes to native_authByPhoneValidationCode, and its UUID is returned.
         */
        override fun authByPhoneValidationCode(params: AuthByPhoneValidationCodeParams): UUID = run {
            assert(!destroyed.get())
            native_authByPhoneValidationCode(this.nativeRef, this.isRef, params)
        }

        @Throws(
            AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            NotFoundAppException::class, QrCodeAuthException::class, NetworkException::class, RpcException::class,
            SbisException::class
        )
        override fun checkPhoneNumber(phone: String): CheckPhoneNumberResult = run {
            assert(!destroyed.get())
            native_checkPhoneNumber(this.nativeRef, this.isRef, phone)
        }

        @Throws(
            AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
            NotFoundAppException::class, QrCodeAuthException::class, NetworkException::class, RpcException::class,
            SbisException::class
        )
        /**
         * loginOrPhone is forwarded as a single String.
         */
        override fun checkAuthPossibilityByLoginOrPhone(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult = run {
            assert(!destroyed.get())
            native_checkAuthPossibilityByLoginOrPhone(this.nativeRef, this.isRef, loginOrPhone)
        }

        @Throws(
            NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
            AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
            BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class,
            DeviceLockingException::class, LoginException::class, MergingRequirement::class,
            NeedLoginPasswordException::class, NoClientSchema::class, NotFoundAppException::class,
            PasswordValidationException::class, QrCodeAuthException::class, SerializableLoginException::class,
            SmsVerificationRequired::class, StatusValidationException::class, UserConfirmationRequired::class,
            WrongForPersonalAccountException::class, WrongSmsCodeException::class, NetworkException::class,
            RpcException::class, SbisException::class
        )
        /**
         * resourceId and a possibly null code are forwarded together.
         */
        override fun confirmByPhone(resourceId: String, code: String?): UUID = run {
            assert(!destroyed.get())
            native_confirmByPhone(this.nativeRef, this.isRef, resourceId, code)
        }


        /**
         * Releases the native handle at most once. It can be called directly, and finalize() calls
         * it too.
         */
        fun destroy() {
            // getAndSet(true) reads the old value and sets the new one in one atomic step. On the
            // first call it returns false; on any later call, including one racing from another
            // thread, it returns true.
            val wasDestroyed = destroyed.getAndSet(true)
            // Because of the atomic step above, the first destroy() calls nativeDestroy and a
            // second destroy(), or the later finalize(), skips it. The handle is therefore never
            // released twice.
            if (!wasDestroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Declared without override, as Kotlin requires for the JVM's finalizer. When the garbage
         * collector finalizes a proxy that was never destroyed, the handle is still released;
         * after an explicit destroy() this does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Every external function takes self, which receives nativeRef, and isProxy, which
         * receives isRef, ahead of the arguments of the matching override.
         */
        private external fun native_unlock(self: Long, isProxy: Boolean, userId: UUID, type: Int): String
        /**
         * Has the same parameter list as native_unlock; only the function name differs.
         */
        private external fun native_innerAuth(self: Long, isProxy: Boolean, userId: UUID, type: Int): String
        /**
         * Receives only self and isProxy.
         */
        private external fun native_authAsGuest(self: Long, isProxy: Boolean): UUID
        /**
         * Returns the event type that authentificationComplete passes on unchanged.
         */
        private external fun native_authentificationComplete(self: Long, isProxy: Boolean): AuthentificationCompleteEvent
        /**
         * Split over several lines only for length; it takes self and isProxy only.
         */
        private external fun native_beforeAuthentificationComplete(
            self: Long,
            isProxy: Boolean
        ): BeforeAuthentificationCompleteEvent
        /**
         * Returns a LogoutCompleteEvent, not a LogoutEvent.
         */
        private external fun native_logoutComplete(self: Long, isProxy: Boolean): LogoutCompleteEvent
        /**
         * The pin stays a String at the native boundary.
         */
        private external fun native_setPinCode(self: Long, isProxy: Boolean, userId: UUID, pinCode: String): Boolean
        /**
         * Receives only the user UUID beyond self and isProxy.
         */
        private external fun native_clearPinCode(self: Long, isProxy: Boolean, userId: UUID): Boolean
        /**
         * Shares its parameter list with native_setPinCode but returns the check result.
         */
        private external fun native_checkPinCode(self: Long, isProxy: Boolean, userId: UUID, pinCode: String): Boolean
        /**
         * Returns a Boolean for a user UUID.
         */
        private external fun native_pinCodeIsSet(self: Long, isProxy: Boolean, userId: UUID): Boolean
        /**
         * A Long clientId is the only extra argument, and nothing is returned.
         */
        private external fun native_setActiveAccount(self: Long, isProxy: Boolean, clientId: Long)
        /**
         * Declared as Long?, so the JVM signature returns a boxed java.lang.Long, which may be
         * null.
         */
        private external fun native_getActiveAccount(self: Long, isProxy: Boolean): Long?
        private external fun native_getAvailableAccounts(
            self: Long,
            isProxy: Boolean,
            filter: AvailableAccountsFilter
        ): ArrayList<ClientData>
        /**
         * Returns a TokenUpdateEvent.
         */
        private external fun native_tokenUpdate(self: Long, isProxy: Boolean): TokenUpdateEvent
        /**
         * Returns a TokenRevokedEvent.
         */
        private external fun native_tokenRevoked(self: Long, isProxy: Boolean): TokenRevokedEvent
        /**
         * Returns a LogoutEvent.
         */
        private external fun native_logout(self: Long, isProxy: Boolean): LogoutEvent
        /**
         * Returns a LocalSessionCreateEvent.
         */
        private external fun native_localSessionCreate(self: Long, isProxy: Boolean): LocalSessionCreateEvent
        /**
         * Returns a CloudSessionCreateEvent.
         */
        private external fun native_cloudSessionCreate(self: Long, isProxy: Boolean): CloudSessionCreateEvent
        /**
         * Returns a LocalSessionDeleteEvent.
         */
        private external fun native_localSessionDelete(self: Long, isProxy: Boolean): LocalSessionDeleteEvent
        /**
         * Returns an AuthDataUpdatedEvent.
         */
        private external fun native_authDataUpdated(self: Long, isProxy: Boolean): AuthDataUpdatedEvent
        /**
         * Long clientId in, Boolean out.
         */
        private external fun native_readPinCodeAvailability(self: Long, isProxy: Boolean, clientId: Long): Boolean
        /**
         * Long clientId and Boolean flag in, nothing out.
         */
        private external fun native_writeAllowPinCode(self: Long, isProxy: Boolean, clientId: Long, allowPinCode: Boolean)
        /**
         * Boolean result with no arguments beyond self and isProxy.
         */
        private external fun native_hasAuthentificatedUsers(self: Long, isProxy: Boolean): Boolean
        /**
         * UserData? result, so native code may return null.
         */
        private external fun native_getAuthUser(self: Long, isProxy: Boolean, userId: UUID): UserData?
        private external fun native_getAllAuthUsersInfo(self: Long, isProxy: Boolean): ArrayList<AuthData>
        /**
         * Int userPk in, nullable UUID out.
         */
        private external fun native_translateAuthUserFromUserId(self: Long, isProxy: Boolean, userPk: Int): UUID?
        private external fun native_getContextUser(self: Long, isProxy: Boolean): UUID?
        private external fun native_getLastAuthUser(self: Long, isProxy: Boolean): UUID?
        private external fun native_getContextOrLocalUiUser(self: Long, isProxy: Boolean): UUID?
        private external fun native_getAllAuthUser(self: Long, isProxy: Boolean): ArrayList<UUID>
        /**
         * Nullable UUID with no extra arguments.
         */
        private external fun native_getLocalUiUser(self: Long, isProxy: Boolean): UUID?
        private external fun native_getServiceUser(self: Long, isProxy: Boolean): UUID?
        private external fun native_getServiceUserForAccount(self: Long, isProxy: Boolean, clientId: Int): UUID?
        private external fun native_authenticateServiceUser(self: Long, isProxy: Boolean, userId: UUID)
        /**
         * There are two native functions with this name. Under the JNI naming rules, an overloaded
         * native method is found by a symbol that includes its argument signature.
         */
        private external fun native_authenticateServiceUserByUser(self: Long, isProxy: Boolean, userId: UUID): UUID
        /**
         * Returns nothing for the ExternalAuthData argument.
         */
        private external fun native_loginByExternalAuthData(self: Long, isProxy: Boolean, data: ExternalAuthData)
        /**
         * Takes a token and returns a UUID.
         */
        private external fun native_externalAuth(self: Long, isProxy: Boolean, token: String): UUID
        /**
         * The list type in this signature is the same as the abstract declaration's.
         */
        private external fun native_getRequiredAuthenticationWays(
            self: Long,
            isProxy: Boolean
        ): ArrayList<AuthenticationWays>

        /**
         * resourceId in, Boolean out.
         */
        private external fun native_isNeedReautenticate(self: Long, isProxy: Boolean, resourceId: String): Boolean
        /**
         * code in, UUID out.
         */
        private external fun native_authByCode(self: Long, isProxy: Boolean, code: String): UUID
        /**
         * Returns String, matching the authByPinCode override.
         */
        private external fun native_authByPinCode(self: Long, isProxy: Boolean, userId: UUID, pinCode: String): String
        /**
         * login then password, matching authByLogin.
         */
        private external fun native_authByLogin(
            self: Long, isProxy: Boolean, login: String, password: String
        ): UUID

        /**
         * The Int userId sits between the two Strings.
         */
        private external fun native_authWithJoin(
            self: Long, isProxy: Boolean, resourceId: String, userId: Int, sessionId: String
        ): UUID

        /**
         * code is declared String?, which allows null across the boundary.
         */
        private external fun native_authBySms(
            self: Long, isProxy: Boolean, ticketId: String, tmpSid: String, code: String?
        ): UUID

        /**
         * String? result, so native code may return null.
         */
        private external fun native_checkTicket(self: Long, isProxy: Boolean, ticket: String): String?
        private external fun native_getTicketForCurrentSid(self: Long, isProxy: Boolean, sid: String): String
        /**
         * sid then password.
         */
        private external fun native_authByPasswordValidation(self: Long, isProxy: Boolean, sid: String, password: String): UUID
        /**
         * A single resourceId.
         */
        private external fun native_authByRegistrationSession(self: Long, isProxy: Boolean, resourceId: String): UUID
        /**
         * userId is Int?, so on the JVM it crosses as a boxed java.lang.Integer and may be null.
         */
        private external fun native_authByRestoredPassword(
            self: Long,
            isProxy: Boolean,
            resourceId: String,
            userId: Int?,
            newPassword: String,
            login: String?
        ): UUID

        /**
         * Takes an SsoAuthInfo object.
         */
        private external fun native_authBySsoProvider(
            self: Long, isProxy: Boolean, ssoAuthInfo: SsoAuthInfo
        ): UUID

        /**
         * Returns the package-local File type.
         */
        private external fun native_getCaptcha(self: Long, isProxy: Boolean, id: String): File
        /**
         * A single secretKey String.
         */
        private external fun native_authByApplication(self: Long, isProxy: Boolean, secretKey: String): UUID
        /**
         * Non-null UUID result.
         */
        private external fun native_exit(self: Long, isProxy: Boolean, userId: UUID): UUID
        /**
         * Nullable UUID result.
         */
        private external fun native_localExit(self: Long, isProxy: Boolean, sessionId: String): UUID?
        private external fun native_localExitByQrCode(self: Long, isProxy: Boolean, qrToken: String): UUID?
        private external fun native_authByUserId(
            self: Long, isProxy: Boolean, currentUserId: UUID, userId: UUID, params: Params
        ): UUID

        /**
         * The four-parameter overload of native_authByUserId, without Params.
         */
        private external fun native_authByUserId(
            self: Long, isProxy: Boolean, currentUserId: UUID, userId: UUID
        ): UUID

        /**
         * Same parameter list as the four-parameter native_authByUserId, under a distinct name.
         */
        private external fun native_authByUserIdWithLogout(
            self: Long, isProxy: Boolean, currentUserId: UUID, userId: UUID
        ): UUID

        /**
         * Nullable token String.
         */
        private external fun native_getToken(self: Long, isProxy: Boolean, userId: UUID): String?
        private external fun native_sidForToken(self: Long, isProxy: Boolean, token: String, device: String): String?
        private external fun native_validateByPhone(
            self: Long, isProxy: Boolean, resourceId: String, sessionId: String, code: String
        ): UUID

        /**
         * Nullable device id String.
         */
        private external fun native_getCloudDeviceId(self: Long, isProxy: Boolean): String?
        private external fun native_authenticateByQrCode2(self: Long, isProxy: Boolean, token: String): UUID
        /**
         * A single token in, UUID out.
         */
        private external fun native_authenticateByExternalAppToken(
            self: Long, isProxy: Boolean, token: String
        ): UUID

        /**
         * The four-parameter overload of native_authByMobileDemoId.
         */
        private external fun native_authByMobileDemoId(
            self: Long, isProxy: Boolean, app: String, demoId: String
        ): UUID

        /**
         * The overload with isoCode; five parameters.
         */
        private external fun native_authByMobileDemoId(
            self: Long, isProxy: Boolean, app: String, demoId: String, isoCode: String
        ): UUID

        /**
         * Non-null UUID; see getContextUserOrThrow.
         */
        private external fun native_getContextUserOrThrow(self: Long, isProxy: Boolean): UUID
        /**
         * Non-null UUID; see getLastAuthUserOrThrow.
         */
        private external fun native_getLastAuthUserOrThrow(self: Long, isProxy: Boolean): UUID
        /**
         * Non-null UUID; see getLocalUiUserOrThrow.
         */
        private external fun native_getLocalUiUserOrThrow(self: Long, isProxy: Boolean): UUID
        /**
         * The appId overload of native_authenticateServiceUserByUser.
         */
        private external fun native_authenticateServiceUserByUser(
            self: Long, isProxy: Boolean, userId: UUID, appId: String
        ): UUID

        /**
         * The appId overload of native_getServiceUserForAccount.
         */
        private external fun native_getServiceUserForAccount(
            self: Long, isProxy: Boolean, clientId: Int, appId: String
        ): UUID?

        private external fun native_getServerDeviceId(self: Long, isProxy: Boolean): String?
        private external fun native_registerDevice(
            self: Long,
            isProxy: Boolean,
            name: String,
            id10: String,
            id14: String,
            id16: String,
            id20: String,
            sid: String
        )

        /**
         * Returns nothing.
         */
        private external fun native_linkTokenWithUser(
            self: Long, isProxy: Boolean, token: String, userId: UUID
        )

        /**
         * Returns EmailStatusExt.
         */
        private external fun native_checkEmailStatusExt(self: Long, isProxy: Boolean, email: String): EmailStatusExt

        /**
         * Returns EmailStatus.
         */
        private external fun native_checkEmailStatus(self: Long, isProxy: Boolean, email: String): EmailStatus
        /**
         * pinCode is Long?, crossing as a boxed java.lang.Long that may be null.
         */
        private external fun native_authByExportedToken(
            self: Long, isProxy: Boolean, token: String, pinCode: Long?
        ): UUID

        /**
         * Returns a String for a qrToken.
         */
        private external fun native_authByQrCode(self: Long, isProxy: Boolean, qrToken: String): String
        /**
         * Three Strings after self and isProxy.
         */
        private external fun native_authByCert(
            self: Long, isProxy: Boolean, cert: String, pinCode: String, containerName: String
        ): UUID

        /**
         * qrData in, Boolean out.
         */
        private external fun native_checkByQrCode(self: Long, isProxy: Boolean, qrData: String): Boolean
        /**
         * Nullable UUID for a qrToken.
         */
        private external fun native_getUserForQrCode(self: Long, isProxy: Boolean, qrToken: String): UUID?
        private external fun native_verifyStaticQR(self: Long, isProxy: Boolean, userId: Long, qrToken: String): Boolean
        /**
         * sid, login and password in declared order.
         */
        private external fun native_authByNeedLoginPassword(
            self: Long,
            isProxy: Boolean,
            sid: String,
            login: String,
            password: String
        ): UUID

        /**
         * Returns String.
         */
        private external fun native_authByProvider(
            self: Long,
            isProxy: Boolean,
            token: String,
            providerType: String
        ): String

        /**
         * A single token.
         */
        private external fun native_authByInstallToken(
            self: Long,
            isProxy: Boolean,
            token: String
        ): UUID

        /**
         * token then provider.
         */
        private external fun native_authByExternalToken(
            self: Long,
            isProxy: Boolean,
            token: String,
            provider: String
        ): UUID

        /**
         * Seven parameters, ending with the Boolean reconnect.
         */
        private external fun native_authWithConnectExternalToken(
            self: Long,
            isProxy: Boolean,
            token: String,
            provider: String,
            login: String,
            password: String,
            reconnect: Boolean
        ): UUID

        /**
         * A single tmpSid.
         */
        private external fun native_authBySmsCodeExSecondPart(
            self: Long,
            isProxy: Boolean,
            tmpSid: String
        ): UUID

        /**
         * Returns DeviceInfoForQrAction.
         */
        private external fun native_getDeviceInfoForQrAction(
            self: Long,
            isProxy: Boolean,
            token: String
        ): DeviceInfoForQrAction

        /**
         * Returns a non-null String.
         */
        private external fun native_getDeviceUsedToAuthUser(
            self: Long,
            isProxy: Boolean,
            userId: UUID
        ): String

        /**
         * The Int way comes last.
         */
        private external fun native_sendValidation(
            self: Long,
            isProxy: Boolean,
            ticketId: String,
            tmpSid: String,
            way: Int
        ): String

        /**
         * No extra arguments and no result.
         */
        private external fun native_lockActiveUiSession(self: Long, isProxy: Boolean)

        /**
         * Boolean isConfirmed comes last; no result.
         */
        private external fun native_sendConfirmStatus(
            self: Long,
            isProxy: Boolean,
            confirmationId: String,
            isConfirmed: Boolean
        )

        /**
         * The three-parameter overload of native_confirm.
         */
        private external fun native_confirm(
            self: Long,
            isProxy: Boolean,
            confirmationId: String
        ): UUID

        /**
         * The four-parameter overload; params may be null.
         */
        private external fun native_confirm(
            self: Long,
            isProxy: Boolean,
            confirmationId: String,
            params: ConfirmParams?
        ): UUID

        /**
         * Returns a String for a phone.
         */
        private external fun native_authByPhone(self: Long, isProxy: Boolean, phone: String): String
        /**
         * Returns nothing.
         */
        private external fun native_authByPhoneValidation(
            self: Long,
            isProxy: Boolean,
            params: AuthByPhoneValidationParams
        )

        /**
         * Returns a String.
         */
        private external fun native_authByPhoneValidationSend(
            self: Long,
            isProxy: Boolean,
            params: AuthByPhoneValidationSendParams
        ): String

        /**
         * Returns a UUID.
         */
        private external fun native_authByPhoneValidationCode(
            self: Long,
            isProxy: Boolean,
            params: AuthByPhoneValidationCodeParams
        ): UUID

        /**
         * Called only from destroy(), behind the atomic flag. Calling it anywhere else would
         * bypass the at-most-once guarantee.
         */
        private external fun nativeDestroy(self: Long, isProxy: Boolean)
        /**
         * Returns a CheckPhoneNumberResult.
         */
        private external fun native_checkPhoneNumber(
            self: Long,
            isProxy: Boolean,
            phone: String
        ): CheckPhoneNumberResult

        /**
         * Returns a CheckAuthPossibilityByLoginOrPhoneResult.
         */
        private external fun native_checkAuthPossibilityByLoginOrPhone(
            self: Long,
            isProxy: Boolean,
            loginOrPhone: String
        ): CheckAuthPossibilityByLoginOrPhoneResult

        /**
         * code is String? and may be null.
         */
        private external fun native_confirmByPhone(
            self: Long,
            isProxy: Boolean,
            resourceId: String,
            code: String?
        ): UUID
    }

    /**
     * Holds the only entry point in this class that does not need an existing AuthService.
     */
    companion object {
        @JvmStatic
        external fun instance(): AuthService
    }
}
