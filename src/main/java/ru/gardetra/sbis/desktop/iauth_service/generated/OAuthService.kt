/*
 * Declares the OAuthService API as an abstract class whose nested subclass CppProxy forwards each
 * call to native code through JNI. A CppProxy takes a native handle and the isRef flag at
 * construction, refuses a zero handle, and passes both values unchanged as the first two arguments
 * of every private native_ function. Each public override first hands its own JVM signature string
 * to Instrumentator.invokeSteps and then returns whatever the native call returns. The proxy
 * catches nothing, so exceptions thrown by native code reach the caller. The native object is
 * released at most once, by destroy or by the finalizer, with the shared destroyed flag deciding
 * which one runs it.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class OAuthService protected constructor() {
    @Throws(
        LoginException::class,
        MergingRequirement::class,
        NoClientSchema::class,
        PhoneValidationException::class,
        SmsVerificationRequired::class,
        UserConfirmationRequired::class,
        NetworkException::class,
        RpcException::class,
        SbisException::class
    )
    /**
     * secretKey is the only nullable parameter here, and the proxy passes it to native code as it
     * is, null included.
     */
    abstract fun authByApplication(appClientId: String, appSecret: String, secretKey: String?): UUID

    abstract fun authByExportedToken(data: AuthByExportedTokenParams): TokenData

    abstract fun authByLogin(data: LoginAuthParams): TokenData

    abstract fun authenticateServiceApplicationByCurrentUser(data: CommonParams): TokenData

    abstract fun createValidation(resourceId: String)

    abstract fun deleteAuthCode(codeId: String)

    abstract fun deleteSuccessAppUser(appId: Int, userId: Int)

    abstract fun deleteToken(accessToken: String)

    abstract fun deleteTokensByApp(appId: String)

    abstract fun deleteTokensByDevice(deviceUuid: UUID)

    abstract fun deleteTokensByUser(userId: UUID)

    abstract fun deleteTokensByUserAndApp(userId: UUID, appId: String)

    abstract fun getAuthToken(): String

    abstract fun getDemoToken(nonce: Int): DemoToken

    abstract fun getTempToken(accessToken: String): String

    /**
     * data is nullable, and CppProxy passes a null value through to native_getToken2 without
     * checking it.
     */
    abstract fun getToken2(data: AuthParams?): TokenData

    abstract fun noContactConfirmation(userId: UUID): Boolean

    abstract fun registerHttpClient(hwId: String, httpClientId: String): Int

    abstract fun sendUserContactConfirmation(resourceId: String, way: Long): String

    /**
     * appId is declared as the concrete java.util.ArrayList rather than List, so callers must pass
     * an ArrayList, and native code receives that class.
     */
    abstract fun setAuthCodeWithCallback(
        code: String,
        client: Int,
        endpoint: String,
        callback: String,
        meta: String,
        appId: ArrayList<String>
    ): String

    abstract fun setConfirmContact(type: String, value: String)

    abstract fun verifyContactCode(resourceId: String, code: String, storeOption: Boolean): String

    abstract fun verifyToken(accessToken: String, deviceId: String): String

    companion object {
        @JvmStatic
        external fun instance(): OAuthService
    }

    // Proxy that forwards every call to the native implementation
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : OAuthService() {
        /**
         * Shared by destroy and finalize; AtomicBoolean makes the check and the set one step, so
         * two threads cannot both read false.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Refusing a zero handle before the object exists means every native_ call made through a
         * constructed proxy receives a non-zero nativeRef.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Called only from destroy, with the same nativeRef and isRef that the forwarding methods
         * pass.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Releases the native object only once
        fun destroy() {
            // getAndSet returns the previous value, so the first caller gets false and runs
            // nativeDestroy, and every later caller gets true and skips it; destroy() followed by
            // finalize() therefore calls nativeDestroy once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Kotlin treats a function named finalize that has no override keyword as the JVM
         * finalizer, so a proxy that is collected without an explicit destroy still releases its
         * native object; after destroy, the flag makes this call do nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Repeats the base declaration's list, so Java code that holds a CppProxy reference sees
         * the same checked exceptions.
         */
        @Throws(
            LoginException::class,
            MergingRequirement::class,
            NoClientSchema::class,
            PhoneValidationException::class,
            SmsVerificationRequired::class,
            UserConfirmationRequired::class,
            NetworkException::class,
            RpcException::class,
            SbisException::class
        )
        override fun authByApplication(appClientId: String, appSecret: String, secretKey: String?): UUID {
            // The literal spells this method's JVM signature; \$ escapes the dollar so Kotlin
            // reads $CppProxy as text, not a string template. It is a plain literal, so it must be
            // changed along with the parameter list to keep naming this method.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.authByApplication(java.lang.String,java.lang.String,java.lang.String)")
            destroyed.get()
            return native_authByApplication(nativeRef, isRef, appClientId, appSecret, secretKey)
        }

        /**
         * external means JNI supplies the body; if no matching native symbol is bound, the call
         * throws UnsatisfiedLinkError, so renaming this function or changing its parameters breaks
         * the binding.
         */
        private external fun native_authByApplication(
            _nativeRef: Long,
            _isRef: Boolean,
            appClientId: String,
            appSecret: String,
            secretKey: String?
        ): UUID

        /**
         * Passes the params object itself to native code and returns the TokenData from the native
         * call unchanged.
         */
        override fun authByExportedToken(data: AuthByExportedTokenParams): TokenData {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.authByExportedToken(ru.gardetra.sbis.desktop.iauth_service.generated.AuthByExportedTokenParams)")
            destroyed.get()
            return native_authByExportedToken(nativeRef, isRef, data)
        }

        private external fun native_authByExportedToken(
            _nativeRef: Long,
            _isRef: Boolean,
            data: AuthByExportedTokenParams
        ): TokenData

        /**
         * Same forwarding as authByExportedToken, with a LoginAuthParams object as the only
         * argument after the handle and flag.
         */
        override fun authByLogin(data: LoginAuthParams): TokenData {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.authByLogin(ru.gardetra.sbis.desktop.iauth_service.generated.LoginAuthParams)")
            destroyed.get()
            return native_authByLogin(nativeRef, isRef, data)
        }

        private external fun native_authByLogin(
            _nativeRef: Long,
            _isRef: Boolean,
            data: LoginAuthParams
        ): TokenData

        /**
         * Forwards the CommonParams object and returns the native TokenData as it is.
         */
        override fun authenticateServiceApplicationByCurrentUser(data: CommonParams): TokenData {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.authenticateServiceApplicationByCurrentUser(ru.gardetra.sbis.desktop.iauth_service.generated.CommonParams)")
            destroyed.get()
            return native_authenticateServiceApplicationByCurrentUser(nativeRef, isRef, data)
        }

        private external fun native_authenticateServiceApplicationByCurrentUser(
            _nativeRef: Long,
            _isRef: Boolean,
            data: CommonParams
        ): TokenData

        /**
         * Returns Unit, so a failure can reach the caller only as an exception thrown by native
         * code.
         */
        override fun createValidation(resourceId: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.createValidation(java.lang.String)")
            destroyed.get()
            native_createValidation(nativeRef, isRef, resourceId)
        }

        private external fun native_createValidation(_nativeRef: Long, _isRef: Boolean, resourceId: String)

        /**
         * Like createValidation, a Unit call whose only failure signal is a propagated exception.
         */
        override fun deleteAuthCode(codeId: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.deleteAuthCode(java.lang.String)")
            destroyed.get()
            native_deleteAuthCode(nativeRef, isRef, codeId)
        }

        private external fun native_deleteAuthCode(_nativeRef: Long, _isRef: Boolean, codeId: String)

        /**
         * Kotlin Int compiles to JVM int, which is why the signature string reads (int,int).
         */
        override fun deleteSuccessAppUser(appId: Int, userId: Int) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.deleteSuccessAppUser(int,int)")
            destroyed.get()
            native_deleteSuccessAppUser(nativeRef, isRef, appId, userId)
        }

        private external fun native_deleteSuccessAppUser(
            _nativeRef: Long,
            _isRef: Boolean,
            appId: Int,
            userId: Int
        )

        /**
         * Forwards the token string unchanged and returns nothing.
         */
        override fun deleteToken(accessToken: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.deleteToken(java.lang.String)")
            destroyed.get()
            native_deleteToken(nativeRef, isRef, accessToken)
        }

        private external fun native_deleteToken(_nativeRef: Long, _isRef: Boolean, accessToken: String)

        /**
         * Forwards appId as a String, matching the java.lang.String in the signature string.
         */
        override fun deleteTokensByApp(appId: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.deleteTokensByApp(java.lang.String)")
            destroyed.get()
            native_deleteTokensByApp(nativeRef, isRef, appId)
        }

        private external fun native_deleteTokensByApp(_nativeRef: Long, _isRef: Boolean, appId: String)

        /**
         * The UUID object is handed to native code as java.util.UUID, which matches the signature
         * string.
         */
        override fun deleteTokensByDevice(deviceUuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.deleteTokensByDevice(java.util.UUID)")
            destroyed.get()
            native_deleteTokensByDevice(nativeRef, isRef, deviceUuid)
        }

        private external fun native_deleteTokensByDevice(_nativeRef: Long, _isRef: Boolean, deviceUuid: UUID)

        override fun deleteTokensByUser(userId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.deleteTokensByUser(java.util.UUID)")
            destroyed.get()
            native_deleteTokensByUser(nativeRef, isRef, userId)
        }

        private external fun native_deleteTokensByUser(_nativeRef: Long, _isRef: Boolean, userId: UUID)

        /**
         * The argument order, UUID first and then String, must match both the signature string and
         * native_deleteTokensByUserAndApp.
         */
        override fun deleteTokensByUserAndApp(userId: UUID, appId: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.deleteTokensByUserAndApp(java.util.UUID,java.lang.String)")
            destroyed.get()
            native_deleteTokensByUserAndApp(nativeRef, isRef, userId, appId)
        }

        private external fun native_deleteTokensByUserAndApp(
            _nativeRef: Long,
            _isRef: Boolean,
            userId: UUID,
            appId: String
        )

        /**
         * Takes no arguments besides the handle and flag, so the signature string ends in ().
         */
        override fun getAuthToken(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.getAuthToken()")
            destroyed.get()
            return native_getAuthToken(nativeRef, isRef)
        }

        private external fun native_getAuthToken(_nativeRef: Long, _isRef: Boolean): String

        /**
         * nonce is a Kotlin Int, so it appears as int in the signature string and as a JVM int at
         * the native boundary.
         */
        override fun getDemoToken(nonce: Int): DemoToken {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.getDemoToken(int)")
            destroyed.get()
            return native_getDemoToken(nativeRef, isRef, nonce)
        }

        private external fun native_getDemoToken(_nativeRef: Long, _isRef: Boolean, nonce: Int): DemoToken

        override fun getTempToken(accessToken: String): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.getTempToken(java.lang.String)")
            destroyed.get()
            return native_getTempToken(nativeRef, isRef, accessToken)
        }

        private external fun native_getTempToken(_nativeRef: Long, _isRef: Boolean, accessToken: String): String

        /**
         * The signature string names AuthParams without marking it nullable, because the JVM type
         * carries no nullability.
         */
        override fun getToken2(data: AuthParams?): TokenData {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.getToken2(ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams)")
            destroyed.get()
            return native_getToken2(nativeRef, isRef, data)
        }

        /**
         * Declared with a nullable data parameter, so null is a legal argument at the JNI
         * boundary.
         */
        private external fun native_getToken2(
            _nativeRef: Long,
            _isRef: Boolean,
            data: AuthParams?
        ): TokenData

        /**
         * The Boolean result is a JVM boolean returned directly from native code.
         */
        override fun noContactConfirmation(userId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.noContactConfirmation(java.util.UUID)")
            destroyed.get()
            return native_noContactConfirmation(nativeRef, isRef, userId)
        }

        private external fun native_noContactConfirmation(_nativeRef: Long, _isRef: Boolean, userId: UUID): Boolean

        /**
         * Returns the Int produced by native code without changing it.
         */
        override fun registerHttpClient(hwId: String, httpClientId: String): Int {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.registerHttpClient(java.lang.String,java.lang.String)")
            destroyed.get()
            return native_registerHttpClient(nativeRef, isRef, hwId, httpClientId)
        }

        private external fun native_registerHttpClient(
            _nativeRef: Long,
            _isRef: Boolean,
            hwId: String,
            httpClientId: String
        ): Int

        /**
         * way is a Long, hence long in the signature string.
         */
        override fun sendUserContactConfirmation(resourceId: String, way: Long): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.sendUserContactConfirmation(java.lang.String,long)")
            destroyed.get()
            return native_sendUserContactConfirmation(nativeRef, isRef, resourceId, way)
        }

        private external fun native_sendUserContactConfirmation(
            _nativeRef: Long,
            _isRef: Boolean,
            resourceId: String,
            way: Long
        ): String

        override fun setAuthCodeWithCallback(
            code: String,
            client: Int,
            endpoint: String,
            callback: String,
            meta: String,
            appId: ArrayList<String>
        ): String {
            // ArrayList appears without its type argument because generics are erased on the JVM.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.setAuthCodeWithCallback(java.lang.String,int,java.lang.String,java.lang.String,java.lang.String,java.util.ArrayList)")
            destroyed.get()
            return native_setAuthCodeWithCallback(
                nativeRef,
                isRef,
                code,
                client,
                endpoint,
                callback,
                meta,
                appId
            )
        }

        /**
         * The six arguments after the handle and flag must stay in the same order as in
         * setAuthCodeWithCallback, because JNI passes them by position.
         */
        private external fun native_setAuthCodeWithCallback(
            _nativeRef: Long,
            _isRef: Boolean,
            code: String,
            client: Int,
            endpoint: String,
            callback: String,
            meta: String,
            appId: ArrayList<String>
        ): String

        /**
         * Both strings are forwarded in the order type, value, and the method returns nothing.
         */
        override fun setConfirmContact(type: String, value: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.setConfirmContact(java.lang.String,java.lang.String)")
            destroyed.get()
            native_setConfirmContact(nativeRef, isRef, type, value)
        }

        private external fun native_setConfirmContact(
            _nativeRef: Long,
            _isRef: Boolean,
            type: String,
            value: String
        )

        /**
         * storeOption is a Kotlin Boolean and crosses to native code as a JVM boolean, as the
         * signature string shows.
         */
        override fun verifyContactCode(resourceId: String, code: String, storeOption: Boolean): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.verifyContactCode(java.lang.String,java.lang.String,boolean)")
            destroyed.get()
            return native_verifyContactCode(nativeRef, isRef, resourceId, code, storeOption)
        }

        private external fun native_verifyContactCode(
            _nativeRef: Long,
            _isRef: Boolean,
            resourceId: String,
            code: String,
            storeOption: Boolean
        ): String

        /**
         * Forwards both strings and returns the String produced by native code without changing
         * it.
         */
        override fun verifyToken(accessToken: String, deviceId: String): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.OAuthService\$CppProxy.verifyToken(java.lang.String,java.lang.String)")
            destroyed.get()
            return native_verifyToken(nativeRef, isRef, accessToken, deviceId)
        }

        private external fun native_verifyToken(
            _nativeRef: Long,
            _isRef: Boolean,
            accessToken: String,
            deviceId: String
        ): String
    }
}
