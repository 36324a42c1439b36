/*
 * Declares the authentication controller API as an abstract class and supplies CppProxy, a
 * concrete implementation whose every method forwards to a native JNI function. Callers obtain an
 * instance through the static native instance() and then drive the flow through the setters and
 * the auth, lock, skip and navigation methods. Only modelUpdated, checkPasswordComplexity,
 * startAuthProcess and getSsoProviders hand back a result. Each proxy method passes its own
 * signature string to Instrumentator.invokeSteps, asserts the proxy is not destroyed, then calls
 * the matching native_ function with nativeRef and isRef put before its arguments. The native
 * object is released through destroy, called directly or from finalize, and the destroyed flag
 * makes that release happen at most once.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/** Public interface to Auth business logic controller */
@Keep
abstract class IAuthController {
    /** Mark model update started */
    abstract fun modelUpdated(): ModelUpdatedEvent

    /** Login has changed */
    abstract fun loginUpdated(login: String)

    /** User triggered login change */
    abstract fun loginTriggered(login: String)

    /** Sets the phone number for the authentication by phone. */
    abstract fun setPhoneNumber(phone: String)

    /** Sets the login and password for the authentication by login pass. */
    abstract fun setPassword(login: String?, password: String)

    /** Check password complexity. */
    abstract fun checkPasswordComplexity(password: String): PassComplexity

    /** Starts the auth process. */
    abstract fun startAuthProcess(args: StartAuthProcessArgs,
                                  cb: ExternalTokenPreAuthCb?): EventModel

    /** Authorizes via an SSO provider on a mobile platform. */
    abstract fun authBySsoProviderMobile(authData: SsoAuthData)

    /** Authorizes via the SSO provider with the given id. */
    abstract fun authBySsoProviderDesktop(ssoProviderId: String)

    /** Sets user-chosen pin code for protecting access to accounts. */
    abstract fun setPincode(userUuid: UUID, pinCode: String)

    /** Sets the forgot pin mode */
    abstract fun forgotPincode(userUuid: UUID)

    /** Logout current account. */
    abstract fun logout()

    /** Lock the application */
    abstract fun lock()

    /** Unlocks access to an account by biometry. */
    abstract fun unlockByBiometry(userUuid: UUID)

    /** Unlocks access to an account by pin code. */
    abstract fun unlockByPincode(userUuid: UUID, pinCode: String)

    /**
     * Authorize as a sibling user.
     * @param selectedUser id of the selected user.
     */
    abstract fun authBySibling(selectedUser: UUID)

    /** Authorize using the social network credentials. */
    abstract fun authBySocnet(data: SocnetAuthData)

    /** Authorize using qr-code scan. */
    abstract fun authByQrCode(token: String)

    /** Login to the application as a demo user. */
    abstract fun authDemoUser(isoCode: String? = null)

    /** Login to sso ldap */
    abstract fun authByLdap()

    /** Refresh qr code */
    abstract fun refreshQrCode()

    /** Lock by qr code. */
    abstract fun lockByQrCode(qrToken: QrToken)

    /** Unlock by qr code. */
    abstract fun unlockByQrCode(qrToken: QrToken)

    /** Log in using an external provided account. */
    abstract fun authByExternalProvider(type: ExternalAuthProvider)

    /**
     * Sets the type of biometric authentication for account protection.
     * @param userUuid account id.
     * @param unlockType unlock type.
     */
    abstract fun setupBiometry(userUuid: UUID, unlockType: UnlockType)

    /** Enable lock screen security */
    abstract fun enableLockScreen(userUuid: UUID)

    /** Confirms user agreement */
    abstract fun confirmUserAgreement()

    /** Skips authentication. */
    abstract fun skipAuth()

    /** Skips shared account setup. */
    abstract fun skipShared()

    /** Skips unlock screen dialog. */
    abstract fun skipUnlock()

    /** Skips biometry setup. */
    abstract fun skipBiometrySetup(userUuid: UUID)

    /** Skip lock screen setup. */
    abstract fun skipLockScreenSetup(userUuid: UUID)

    /** Returns to the start of auth. */
    abstract fun backToStart()

    /** Switch auth flow to login and password input */
    abstract fun switchToLoginPassword()

    /** Returns to the main form. */
    abstract fun backToMainForm()

    /** Requests a confirmation code of the given type. */
    abstract fun requestConfirmationCode(type: ConfirmType)

    /** Sends confirmation code to authorize */
    abstract fun submitConfirmationCode(code: String)

    /**
     * List of SSO companies to show in selection menu
     * @param searchString string to filter the companies by
     */
    abstract fun getSsoProviders(searchString: String): ArrayList<SsoCompany>

    /** Authorizes by login and password. */
    abstract fun authByLoginPass(login: String, password: String)

    /** Answers the password validation request. */
    abstract fun authByPasswordValidation(password: String)

    /** Authorizes by phone number. */
    abstract fun authByPhone(phone: String)

    /** Authorizes a shared user with the given id. */
    abstract fun authSharedUser(userUuid: UUID)

    companion object {
        /** Get instance of auth service from business layer */
        @JvmStatic
        external fun instance(): IAuthController
    }

    /**
     * Keeps nativeRef as an opaque handle to a native object and forwards every interface call to
     * it. isRef is never read in Kotlin; it is only passed along unchanged to each native
     * function, including nativeDestroy. Neither field is reassigned anywhere in this class, so
     * every call on one proxy targets the same native object for the proxy's whole life.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : IAuthController() {
        /**
         * Starts false and becomes true only inside destroy. Being atomic lets an explicit destroy
         * on one thread and the finalizer on another race without both reaching nativeDestroy.
         */
        private var destroyed = AtomicBoolean(false)

        /**
         * Rejects a zero handle at construction, so the methods below pass nativeRef without
         * checking it. For example, CppProxy(0L, false) throws RuntimeException and no proxy
         * object is produced.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Every override follows the same three steps in this order: report the signature string,
         * assert the proxy is live, call the native function. Here the ModelUpdatedEvent produced
         * natively is returned exactly as received.
         */
        override fun modelUpdated(): ModelUpdatedEvent {
            // The text is the JVM-level name. The backslash keeps the dollar sign from being read
            // as a string template, so the string reads IAuthController$CppProxy, the binary name
            // of this nested class. The method name follows, then fully qualified parameter types
            // joined by commas with no spaces, and () when there are none. A new method should
            // follow the same format so it is reported like the others.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.modelUpdated()")
            // Kotlin's assert only checks when JVM assertions are enabled; with them off, nothing
            // here stops a call after destroy, so callers must not use a proxy once destroy has
            // run. Because the assert comes after invokeSteps, the instrumentation call still
            // happens for a destroyed proxy before the assert fails.
            assert(!destroyed.get())
            return native_modelUpdated(nativeRef, isRef)
        }

        /**
         * loginUpdated and loginTriggered have the same body shape and differ only in which native
         * function receives login. Any difference in how the two are handled is decided on the
         * native side, not in Kotlin.
         */
        override fun loginUpdated(login: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.loginUpdated(java.lang.String)")
            assert(!destroyed.get())
            native_loginUpdated(nativeRef, isRef, login)
        }

        override fun loginTriggered(login: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.loginTriggered(java.lang.String)")
            assert(!destroyed.get())
            native_loginTriggered(nativeRef, isRef, login)
        }

        override fun setPhoneNumber(phone: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.setPhoneNumber(java.lang.String)")
            assert(!destroyed.get())
            native_setPhoneNumber(nativeRef, isRef, phone)
        }

        /**
         * login is nullable and is passed through as null when absent, while password is not. The
         * signature string still names both as java.lang.String, because nullability does not
         * change the JVM type.
         */
        override fun setPassword(login: String?, password: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.setPassword(java.lang.String,java.lang.String)")
            assert(!destroyed.get())
            native_setPassword(nativeRef, isRef, login, password)
        }

        /**
         * No local check of password happens in the proxy. The PassComplexity value is whatever
         * native_checkPasswordComplexity returns, handed back unchanged.
         */
        override fun checkPasswordComplexity(password: String): PassComplexity {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.checkPasswordComplexity(java.lang.String)")
            assert(!destroyed.get())
            return native_checkPasswordComplexity(nativeRef, isRef, password)
        }

        /**
         * cb may be null and is handed to the native side as is. The EventModel result comes
         * straight from native_startAuthProcess, and the signature string lists both parameter
         * types by their full package names.
         */
        override fun startAuthProcess(args: StartAuthProcessArgs, cb: ExternalTokenPreAuthCb?): EventModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.startAuthProcess(ru.gardetra.sbis.mobile.auth_controller.generated.StartAuthProcessArgs,ru.gardetra.sbis.mobile.auth_controller.generated.ExternalTokenPreAuthCb)")
            assert(!destroyed.get())
            return native_startAuthProcess(nativeRef, isRef, args, cb)
        }

        override fun authBySsoProviderMobile(authData: SsoAuthData) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.authBySsoProviderMobile(ru.gardetra.sbis.mobile.auth_controller.generated.SsoAuthData)")
            assert(!destroyed.get())
            native_authBySsoProviderMobile(nativeRef, isRef, authData)
        }

        override fun authBySsoProviderDesktop(ssoProviderId: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.authBySsoProviderDesktop(java.lang.String)")
            assert(!destroyed.get())
            native_authBySsoProviderDesktop(nativeRef, isRef, ssoProviderId)
        }

        /**
         * userUuid crosses to the native side as a java.util.UUID object, and pinCode as a String.
         * Neither is converted or validated in Kotlin first.
         */
        override fun setPincode(userUuid: UUID, pinCode: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.setPincode(java.util.UUID,java.lang.String)")
            assert(!destroyed.get())
            native_setPincode(nativeRef, isRef, userUuid, pinCode)
        }

        override fun forgotPincode(userUuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.forgotPincode(java.util.UUID)")
            assert(!destroyed.get())
            native_forgotPincode(nativeRef, isRef, userUuid)
        }

        override fun logout() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.logout()")
            assert(!destroyed.get())
            native_logout(nativeRef, isRef)
        }

        override fun lock() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.lock()")
            assert(!destroyed.get())
            native_lock(nativeRef, isRef)
        }

        override fun unlockByBiometry(userUuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.unlockByBiometry(java.util.UUID)")
            assert(!destroyed.get())
            native_unlockByBiometry(nativeRef, isRef, userUuid)
        }

        override fun unlockByPincode(userUuid: UUID, pinCode: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.unlockByPincode(java.util.UUID,java.lang.String)")
            assert(!destroyed.get())
            native_unlockByPincode(nativeRef, isRef, userUuid, pinCode)
        }

        override fun authBySibling(selectedUser: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.authBySibling(java.util.UUID)")
            assert(!destroyed.get())
            native_authBySibling(nativeRef, isRef, selectedUser)
        }

        override fun authBySocnet(data: SocnetAuthData) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.authBySocnet(ru.gardetra.sbis.mobile.auth_controller.generated.SocnetAuthData)")
            assert(!destroyed.get())
            native_authBySocnet(nativeRef, isRef, data)
        }

        override fun authByQrCode(token: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.authByQrCode(java.lang.String)")
            assert(!destroyed.get())
            native_authByQrCode(nativeRef, isRef, token)
        }

        /**
         * An override may not restate a default value, so isoCode keeps the null default declared
         * on IAuthController. For example, calling authDemoUser() on a CppProxy passes null to
         * native_authDemoUser.
         */
        override fun authDemoUser(isoCode: String?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.authDemoUser(java.lang.String)")
            assert(!destroyed.get())
            native_authDemoUser(nativeRef, isRef, isoCode)
        }

        override fun authByLdap() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.authByLdap()")
            assert(!destroyed.get())
            native_authByLdap(nativeRef, isRef)
        }

        override fun refreshQrCode() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.refreshQrCode()")
            assert(!destroyed.get())
            native_refreshQrCode(nativeRef, isRef)
        }

        /**
         * QrToken instances are passed by reference to the native side for both lockByQrCode and
         * unlockByQrCode. Kotlin keeps no token state between the two calls.
         */
        override fun lockByQrCode(qrToken: QrToken) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.lockByQrCode(ru.gardetra.sbis.mobile.auth_controller.generated.QrToken)")
            assert(!destroyed.get())
            native_lockByQrCode(nativeRef, isRef, qrToken)
        }

        override fun unlockByQrCode(qrToken: QrToken) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.unlockByQrCode(ru.gardetra.sbis.mobile.auth_controller.generated.QrToken)")
            assert(!destroyed.get())
            native_unlockByQrCode(nativeRef, isRef, qrToken)
        }

        override fun authByExternalProvider(type: ExternalAuthProvider) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.authByExternalProvider(ru.gardetra.sbis.mobile.auth_controller.generated.ExternalAuthProvider)")
            assert(!destroyed.get())
            native_authByExternalProvider(nativeRef, isRef, type)
        }

        override fun setupBiometry(userUuid: UUID, unlockType: UnlockType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.setupBiometry(java.util.UUID,ru.gardetra.sbis.mobile.auth_controller.generated.UnlockType)")
            assert(!destroyed.get())
            native_setupBiometry(nativeRef, isRef, userUuid, unlockType)
        }

        override fun enableLockScreen(userUuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.enableLockScreen(java.util.UUID)")
            assert(!destroyed.get())
            native_enableLockScreen(nativeRef, isRef, userUuid)
        }

        override fun confirmUserAgreement() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.confirmUserAgreement()")
            assert(!destroyed.get())
            native_confirmUserAgreement(nativeRef, isRef)
        }

        override fun skipAuth() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.skipAuth()")
            assert(!destroyed.get())
            native_skipAuth(nativeRef, isRef)
        }

        override fun skipShared() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.skipShared()")
            assert(!destroyed.get())
            native_skipShared(nativeRef, isRef)
        }

        override fun skipUnlock() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.skipUnlock()")
            assert(!destroyed.get())
            native_skipUnlock(nativeRef, isRef)
        }

        override fun skipBiometrySetup(userUuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.skipBiometrySetup(java.util.UUID)")
            assert(!destroyed.get())
            native_skipBiometrySetup(nativeRef, isRef, userUuid)
        }

        override fun skipLockScreenSetup(userUuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.skipLockScreenSetup(java.util.UUID)")
            assert(!destroyed.get())
            native_skipLockScreenSetup(nativeRef, isRef, userUuid)
        }

        override fun backToStart() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.backToStart()")
            assert(!destroyed.get())
            native_backToStart(nativeRef, isRef)
        }

        override fun switchToLoginPassword() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.switchToLoginPassword()")
            assert(!destroyed.get())
            native_switchToLoginPassword(nativeRef, isRef)
        }

        override fun backToMainForm() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.backToMainForm()")
            assert(!destroyed.get())
            native_backToMainForm(nativeRef, isRef)
        }

        /**
         * The ConfirmType value is forwarded unchanged, and the choice of code to request is made
         * natively. submitConfirmationCode below forwards the entered code in a separate call, and
         * the two share no state in Kotlin.
         */
        override fun requestConfirmationCode(type: ConfirmType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.requestConfirmationCode(ru.gardetra.sbis.mobile.auth_controller.generated.ConfirmType)")
            assert(!destroyed.get())
            native_requestConfirmationCode(nativeRef, isRef, type)
        }

        override fun submitConfirmationCode(code: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.submitConfirmationCode(java.lang.String)")
            assert(!destroyed.get())
            native_submitConfirmationCode(nativeRef, isRef, code)
        }

        /**
         * The ArrayList comes from native_getSsoProviders and is returned directly, with no copy
         * or filtering here. Matching against searchString is done entirely on the native side.
         */
        override fun getSsoProviders(searchString: String): ArrayList<SsoCompany> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.getSsoProviders(java.lang.String)")
            assert(!destroyed.get())
            return native_getSsoProviders(nativeRef, isRef, searchString)
        }

        /**
         * Unlike setPassword, login is non-null here. Because this is a public Kotlin function
         * with non-null parameters, a Java caller passing null gets an exception from Kotlin's
         * parameter null check before invokeSteps runs.
         */
        override fun authByLoginPass(login: String, password: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.authByLoginPass(java.lang.String,java.lang.String)")
            assert(!destroyed.get())
            native_authByLoginPass(nativeRef, isRef, login, password)
        }

        override fun authByPasswordValidation(password: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.authByPasswordValidation(java.lang.String)")
            assert(!destroyed.get())
            native_authByPasswordValidation(nativeRef, isRef, password)
        }

        override fun authByPhone(phone: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.authByPhone(java.lang.String)")
            assert(!destroyed.get())
            native_authByPhone(nativeRef, isRef, phone)
        }

        override fun authSharedUser(userUuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController\$CppProxy.authSharedUser(java.util.UUID)")
            assert(!destroyed.get())
            native_authSharedUser(nativeRef, isRef, userUuid)
        }

        /**
         * JVM code calls each private external function, and it resolves to a native
         * implementation through JNI. The name, owning class and parameter types declared here
         * must therefore stay in step with the native side. In every forwarding native, the first
         * two parameters are the proxy's nativeRef and isRef.
         */
        private external fun native_modelUpdated(_nativeRef: Long, _isRef: Boolean): ModelUpdatedEvent

        private external fun native_loginUpdated(_nativeRef: Long, _isRef: Boolean, login: String)

        private external fun native_loginTriggered(_nativeRef: Long, _isRef: Boolean, login: String)

        private external fun native_setPhoneNumber(_nativeRef: Long, _isRef: Boolean, phone: String)

        private external fun native_setPassword(_nativeRef: Long, _isRef: Boolean, login: String?, password: String)

        private external fun native_checkPasswordComplexity(_nativeRef: Long, _isRef: Boolean, password: String): PassComplexity

        /**
         * cb is nullable here as in startAuthProcess. This function, native_setPassword and
         * native_authDemoUser are the only natives in this class that take a nullable argument.
         */
        private external fun native_startAuthProcess(_nativeRef: Long, _isRef: Boolean, args: StartAuthProcessArgs,
                                                     cb: ExternalTokenPreAuthCb?): EventModel

        private external fun native_authBySsoProviderMobile(_nativeRef: Long, _isRef: Boolean, authData: SsoAuthData)

        private external fun native_authBySsoProviderDesktop(_nativeRef: Long, _isRef: Boolean, ssoProviderId: String)

        private external fun native_setPincode(_nativeRef: Long, _isRef: Boolean, userUuid: UUID, pinCode: String)

        private external fun native_forgotPincode(_nativeRef: Long, _isRef: Boolean, userUuid: UUID)

        private external fun native_logout(_nativeRef: Long, _isRef: Boolean)

        private external fun native_lock(_nativeRef: Long, _isRef: Boolean)

        private external fun native_unlockByBiometry(_nativeRef: Long, _isRef: Boolean, userUuid: UUID)

        private external fun native_unlockByPincode(_nativeRef: Long, _isRef: Boolean, userUuid: UUID, pinCode: String)

        private external fun native_authBySibling(_nativeRef: Long, _isRef: Boolean, selectedUser: UUID)

        private external fun native_authBySocnet(_nativeRef: Long, _isRef: Boolean, data: SocnetAuthData)

        private external fun native_authByQrCode(_nativeRef: Long, _isRef: Boolean, token: String)

        private external fun native_authDemoUser(_nativeRef: Long, _isRef: Boolean, isoCode: String?)

        private external fun native_authByLdap(_nativeRef: Long, _isRef: Boolean)

        private external fun native_refreshQrCode(_nativeRef: Long, _isRef: Boolean)

        private external fun native_lockByQrCode(_nativeRef: Long, _isRef: Boolean, qrToken: QrToken)

        private external fun native_unlockByQrCode(_nativeRef: Long, _isRef: Boolean, qrToken: QrToken)

        private external fun native_authByExternalProvider(_nativeRef: Long, _isRef: Boolean,
                                                           type: ExternalAuthProvider)

        private external fun native_setupBiometry(_nativeRef: Long, _isRef: Boolean, userUuid: UUID,
                                                  unlockType: UnlockType)

        private external fun native_enableLockScreen(_nativeRef: Long, _isRef: Boolean, userUuid: UUID)

        private external fun native_confirmUserAgreement(_nativeRef: Long, _isRef: Boolean)

        private external fun native_skipAuth(_nativeRef: Long, _isRef: Boolean)

        private external fun native_skipShared(_nativeRef: Long, _isRef: Boolean)

        private external fun native_skipUnlock(_nativeRef: Long, _isRef: Boolean)

        private external fun native_skipBiometrySetup(_nativeRef: Long, _isRef: Boolean, userUuid: UUID)

        private external fun native_skipLockScreenSetup(_nativeRef: Long, _isRef: Boolean,
                                                         userUuid: UUID)

        private external fun native_backToStart(_nativeRef: Long, _isRef: Boolean)

        private external fun native_switchToLoginPassword(_nativeRef: Long, _isRef: Boolean)

        private external fun native_backToMainForm(_nativeRef: Long, _isRef: Boolean)

        private external fun native_requestConfirmationCode(_nativeRef: Long, _isRef: Boolean,
                                                            type: ConfirmType)

        private external fun native_submitConfirmationCode(_nativeRef: Long, _isRef: Boolean, code: String)

        /**
         * The declared return type is java.util.ArrayList, matching the public getSsoProviders
         * signature, and the proxy passes the result through without converting it.
         */
        private external fun native_getSsoProviders(_nativeRef: Long, _isRef: Boolean,
                                                    searchString: String): ArrayList<SsoCompany>

        private external fun native_authByLoginPass(_nativeRef: Long, _isRef: Boolean, login: String, password: String)

        private external fun native_authByPasswordValidation(_nativeRef: Long, _isRef: Boolean, password: String)

        private external fun native_authByPhone(_nativeRef: Long, _isRef: Boolean, phone: String)

        /**
         * This is the last of the forwarding natives. The only native declared after it is
         * nativeDestroy, which no interface method reaches and only destroy calls.
         */
        private external fun native_authSharedUser(_nativeRef: Long, _isRef: Boolean, userUuid: UUID)

        /** Releases the native object once. */
        fun destroy() {
            // getAndSet returns the previous value. The first call sees false, stores true and
            // releases the native object; any later call sees true and does nothing. For example,
            // destroy() followed by finalize() triggers exactly one nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                // After this call nativeRef still holds its old value. Only the destroyed flag
                // marks the handle as released.
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * A plain fun named finalize is how Kotlin provides Object.finalize. The JVM may call it
         * on a collector thread at an unspecified time, or not at all, so an explicit destroy is
         * needed to release the native object promptly.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Takes the same nativeRef and isRef pair as every forwarding call. The only call site is
         * destroy, which guards it with the destroyed flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
