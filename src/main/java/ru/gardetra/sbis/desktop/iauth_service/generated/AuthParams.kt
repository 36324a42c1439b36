/*
 * Defines an abstract holder of sign-in parameters and a JNI-backed implementation of it. The
 * native factory functions in the companion each build a holder for one kind of sign-in. Callers
 * read the kind through getAuthType and the data through the matching typed getter, and the
 * getters declare WrongAuthType and SbisException. CppProxy wraps a non-zero native handle: each
 * method passes its own signature string to Instrumentator.invokeSteps, asserts that the proxy is
 * not destroyed, and forwards the handle and the isRef flag to a native method. The handle is
 * released at most once, by an explicit destroy or by finalize, whichever runs first.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Класс, для хранения данных, введенных при аутентификации. Бывают: по сессии, по логину и паролю, по токену и по авторизации через соцсеть.
 * Поэтому в классе разные поля и несколько конструкторов для разных авторизаций.
 */
@Keep
abstract class AuthParams {

    /**
     * @return параметры аутентификации по хэшу приложения;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getApplicationHashParams(): ApplicationHashAuthParams

    /**
     * @return параметры аутентификации приложения;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getApplicationParams(): ApplicationAuthParams

    /**
     * @return тип авторизации;
     */
    abstract fun getAuthType(): AuthType

    /**
     * @return параметры для авторизации через КП.
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getCertificateParams(): CertificateAuthParams

    /**
     * @return интерфейс для получения параметров аутентификации роботной компоненты с помощью кода авторизации участника компаниии (кода роботной компоненты);
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getCodeRobotApplicationParams(): CodeRobotApplicationAuthParams

    /**
     * @return общие параметры авторизации.
     */
    abstract fun getCommonParams(): CommonParams

    /**
     * This is the only setter in the contract and the counterpart of getCommonParams. It declares
     * no checked exceptions, so Java callers need no try block, unlike with the typed getters.
     */
    abstract fun setCommonParams(params: CommonParams)

    /**
     * @return интерфейс для получения параметров аутентификации.
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getCompleteRecoveryParams(): CompleteRecoveryAuthParams

    /**
     * @return интерфейс для получения параметров аутентификации.
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getCompleteRegistrationParams(): CompleteRegistrationAuthParams

    /**
     * @return интерфейс для получения параметров авторизации;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getExternalTokenWithLoginParams(): ExternalTokenWithLoginAuthParams

    /**
     * @return интерфейс для получения параметров гостевой авторизации.
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getGuestParams(): GuestAuthParams

    /**
     * @return интерфейс для получения параметров аутентификации.
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getLoginParams(): LoginAuthParams

    /**
     * @return вход в СБИС с мобильной версии по идентификатору демо-доступа.
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getMobileDemoParams(): MobileDemoAuthParams

    /**
     * @return интерфейс для получения параметров аутентификации с валидацией пароля.
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getPasswordValidationParams(): PasswordValidationAuthParams

    /**
     * @return интерфейс для получения параметров аутентификации.
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getPhoneConfirmationAfterRegParams(): PhoneConfirmationAfterRegAuthParams

    /**
     * @return параметры для авторизации в арм по коду подтверждения;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getPhoneConfirmationParams(): PhoneConfirmationAuthParams

    /**
     * @return параметры для создания пароля после авторизации в арм по коду подтверждения.
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getPhoneSetPasswordParams(): PhoneSetPasswordAuthParams

    /**
     * @return интерфейс для получения параметров аутентификации с валидацией номера телефона.
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getPhoneValidationParams(): PhoneValidationAuthParams

    /**
     * @return интерфейс для получения параметров аутентификации с помощью PIN-кода при инициации аутентификации по текущей активной учетной записи;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getPinCodeParams(): PinCodeAuthParams

    /**
     * @return параметры для авторизации плагина;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getPluginParams(): PluginAuthParams

    /**
     * @return интерфейс для получения параметров аутентификации по токену, полученному от аккаунтов saby id;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getSabyTokenParams(): SabyTokenAuthParams

    /**
     * @return параметры для авторизации в арм по временному sid;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getSecondPartParams(): SecondPartAuthParams

    /**
     * @return Интерфейс для получения параметров аутентификации;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getSessionParams(): SessionAuthParams

    /**
     * @return интерфейс для получения параметров аутентификации;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getSmsValidationParams(): SmsValidationAuthParams

    /**
     * @return интерфейс для получения параметров авторизации через соцсеть;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getSocNetParams(): SocNetAuthParams

    /**
     * @return интерфейс для получения параметров аутентификации при переключении пользователя;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getSwitchParams(): SwitchAuthParams

    /**
     * @return интерфейс для получения параметров аутентификации с помощью временного вспомогательного токена;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getTempTokenParams(): TempTokenAuthParams

    /**
     * @return Интерфейс для получения параметров аутентификации;
     */
    @Throws(WrongAuthType::class, SbisException::class)
    abstract fun getTokenParams(): TokenAuthParams

    /**
     * The native handle and the isRef flag are fixed for the object's life. This class never
     * reassigns them, and both are passed unchanged to every native method, including the release
     * call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : AuthParams() {

        /**
         * A zero handle is rejected, so every proxy that gets built holds a non-zero nativeRef.
         * For example, CppProxy(0L, false) throws here, before the destroyed field below is
         * initialised, so no native method ever receives zero.
         */
        init {
            if (0L.equals(nativeRef)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * This flag is false while the native object is live and becomes true once, on the first
         * destroy. It is atomic because the explicit destroy path and the JVM finalizer thread can
         * both touch it.
         */
        private val destroyed = AtomicBoolean(false)
        /**
         * Safe to call repeatedly and from any thread; only the first call reaches nativeDestroy.
         * After it, the getters' assertion fails when assertions are enabled.
         */
        fun destroy() {
            // getAndSet reads the old value and stores true in one atomic step, so two racing
            // callers cannot both see false. If the read and the write were separate, both callers
            // could pass and nativeDestroy would run twice on the same handle.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * The JVM calls a method named finalize before it reclaims the object, so a proxy that
         * nobody destroyed still frees its native side. If destroy has already run, this call
         * finds the flag set and does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Frees the native object behind nativeRef. Only destroy calls it, and only once per
         * proxy, because of the atomic flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getApplicationHashParams(): ApplicationHashAuthParams {
            // Every proxy method starts with this call, before the destroyed check. Each passes
            // the exact fully qualified signature, with "\$" escaping the dollar of the nested
            // class name, so each method is identified separately.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getApplicationHashParams()")
            // Kotlin's assert evaluates its condition only when JVM assertions are enabled.
            // Without them the call goes straight to native code, so callers must not use a proxy
            // after destroy.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The handle and the flag are passed as arguments, so the native method receives them
            // directly. Any exception raised on the native side surfaces here to the caller.
            return native_getApplicationHashParams(nativeRef, isRef)
        }

        /**
         * The JNI binding for the application-hash getter. It takes the handle and the flag
         * explicitly and returns the typed view.
         */
        private external fun native_getApplicationHashParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): ApplicationHashAuthParams

        /**
         * The same three steps as above: the instrumentation call, the destroyed assertion, then
         * native forwarding of the application parameters.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getApplicationParams(): ApplicationAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getApplicationParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getApplicationParams(nativeRef, isRef)
        }

        /**
         * The native half of getApplicationParams. It is private, so the only way to reach it is
         * through the checked wrapper above it.
         */
        private external fun native_getApplicationParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): ApplicationAuthParams

        /**
         * Unlike the typed getters, this method declares no checked exceptions. Callers can read
         * the kind here first and then choose which typed getter to call.
         */
        override fun getAuthType(): AuthType {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getAuthType()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAuthType(nativeRef, isRef)
        }

        /**
         * Returns the AuthType value straight from native code; nothing is cached on the Kotlin
         * side, so each call crosses JNI again.
         */
        private external fun native_getAuthType(_nativeRef: Long, _isRef: Boolean): AuthType

        /**
         * Forwards the certificate-parameter request to native code after the usual
         * instrumentation and lifetime check.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getCertificateParams(): CertificateAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getCertificateParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCertificateParams(nativeRef, isRef)
        }

        /**
         * The native half of getCertificateParams, called with the proxy's handle and isRef flag.
         */
        private external fun native_getCertificateParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): CertificateAuthParams

        /**
         * Returns the robot-component code view; it follows the same order of instrumentation,
         * assertion and native call.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getCodeRobotApplicationParams(): CodeRobotApplicationAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getCodeRobotApplicationParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCodeRobotApplicationParams(nativeRef, isRef)
        }

        /**
         * The JNI binding that backs getCodeRobotApplicationParams.
         */
        private external fun native_getCodeRobotApplicationParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): CodeRobotApplicationAuthParams

        /**
         * Like getAuthType, this method declares no checked exceptions. It still passes through
         * the destroyed assertion before native code is reached.
         */
        override fun getCommonParams(): CommonParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getCommonParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCommonParams(nativeRef, isRef)
        }

        /**
         * Native read of the shared common parameters, called with the proxy's handle and flag.
         */
        private external fun native_getCommonParams(_nativeRef: Long, _isRef: Boolean): CommonParams

        /**
         * The signature string for this method includes the parameter type, so an overload with
         * different parameters would produce a different string.
         */
        override fun setCommonParams(params: CommonParams) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.setCommonParams(ru.gardetra.sbis.desktop.iauth_service.generated.CommonParams)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The params object goes to native code as-is, with no validation on this side, and
            // nothing is returned.
            native_setCommonParams(nativeRef, isRef, params)
        }

        /**
         * The native setter takes params after the handle and the flag, in the same order as in
         * the call above.
         */
        private external fun native_setCommonParams(
            _nativeRef: Long,
            _isRef: Boolean,
            params: CommonParams
        )

        /**
         * Completes-recovery view; the checked exceptions are declared exactly as in the abstract
         * method, so the override does not widen the JVM signature.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getCompleteRecoveryParams(): CompleteRecoveryAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getCompleteRecoveryParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCompleteRecoveryParams(nativeRef, isRef)
        }

        /**
         * The native half of getCompleteRecoveryParams.
         */
        private external fun native_getCompleteRecoveryParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): CompleteRecoveryAuthParams

        /**
         * Registration-completion view, read from native code after the instrumentation and
         * lifetime check.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getCompleteRegistrationParams(): CompleteRegistrationAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getCompleteRegistrationParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCompleteRegistrationParams(nativeRef, isRef)
        }

        /**
         * The JNI binding for getCompleteRegistrationParams.
         */
        private external fun native_getCompleteRegistrationParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): CompleteRegistrationAuthParams

        /**
         * External-token-with-login view; it forwards to native code in the same three steps as
         * the other getters.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getExternalTokenWithLoginParams(): ExternalTokenWithLoginAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getExternalTokenWithLoginParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getExternalTokenWithLoginParams(nativeRef, isRef)
        }

        /**
         * The native half of getExternalTokenWithLoginParams.
         */
        private external fun native_getExternalTokenWithLoginParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): ExternalTokenWithLoginAuthParams

        /**
         * Guest view. It goes through the same checked path even though the guest factory takes no
         * arguments.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getGuestParams(): GuestAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getGuestParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getGuestParams(nativeRef, isRef)
        }

        /**
         * The JNI binding for getGuestParams.
         */
        private external fun native_getGuestParams(_nativeRef: Long, _isRef: Boolean): GuestAuthParams

        /**
         * Login view, read from native code after instrumentation and the destroyed assertion.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getLoginParams(): LoginAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getLoginParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getLoginParams(nativeRef, isRef)
        }

        /**
         * The native half of getLoginParams.
         */
        private external fun native_getLoginParams(_nativeRef: Long, _isRef: Boolean): LoginAuthParams

        /**
         * Mobile demo view, forwarded to native code in the usual order.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getMobileDemoParams(): MobileDemoAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getMobileDemoParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getMobileDemoParams(nativeRef, isRef)
        }

        /**
         * The JNI binding for getMobileDemoParams.
         */
        private external fun native_getMobileDemoParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): MobileDemoAuthParams

        /**
         * Password-validation view; WrongAuthType and SbisException propagate unchanged from
         * native code.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getPasswordValidationParams(): PasswordValidationAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getPasswordValidationParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPasswordValidationParams(nativeRef, isRef)
        }

        /**
         * The native half of getPasswordValidationParams.
         */
        private external fun native_getPasswordValidationParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): PasswordValidationAuthParams

        /**
         * View for phone confirmation after registration, read natively after the standard checks.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getPhoneConfirmationAfterRegParams(): PhoneConfirmationAfterRegAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getPhoneConfirmationAfterRegParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPhoneConfirmationAfterRegParams(nativeRef, isRef)
        }

        /**
         * The JNI binding for getPhoneConfirmationAfterRegParams.
         */
        private external fun native_getPhoneConfirmationAfterRegParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): PhoneConfirmationAfterRegAuthParams

        /**
         * Phone-confirmation view; the instrumentation call runs even if the assertion then fails.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getPhoneConfirmationParams(): PhoneConfirmationAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getPhoneConfirmationParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPhoneConfirmationParams(nativeRef, isRef)
        }

        /**
         * The native half of getPhoneConfirmationParams.
         */
        private external fun native_getPhoneConfirmationParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): PhoneConfirmationAuthParams

        /**
         * Phone set-password view, forwarded with the handle and the flag.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getPhoneSetPasswordParams(): PhoneSetPasswordAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getPhoneSetPasswordParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPhoneSetPasswordParams(nativeRef, isRef)
        }

        /**
         * The JNI binding for getPhoneSetPasswordParams.
         */
        private external fun native_getPhoneSetPasswordParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): PhoneSetPasswordAuthParams

        /**
         * Phone-validation view, returned by native code after the lifetime check.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getPhoneValidationParams(): PhoneValidationAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getPhoneValidationParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPhoneValidationParams(nativeRef, isRef)
        }

        /**
         * The native half of getPhoneValidationParams.
         */
        private external fun native_getPhoneValidationParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): PhoneValidationAuthParams

        /**
         * PIN-code view; it follows the same instrumentation, assertion and native call sequence.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getPinCodeParams(): PinCodeAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getPinCodeParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPinCodeParams(nativeRef, isRef)
        }

        /**
         * The JNI binding for getPinCodeParams.
         */
        private external fun native_getPinCodeParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): PinCodeAuthParams

        /**
         * Plugin view, read through native code.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getPluginParams(): PluginAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getPluginParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPluginParams(nativeRef, isRef)
        }

        /**
         * The native half of getPluginParams.
         */
        private external fun native_getPluginParams(_nativeRef: Long, _isRef: Boolean): PluginAuthParams

        /**
         * Saby token view, forwarded after the standard checks.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getSabyTokenParams(): SabyTokenAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getSabyTokenParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSabyTokenParams(nativeRef, isRef)
        }

        /**
         * The JNI binding for getSabyTokenParams.
         */
        private external fun native_getSabyTokenParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): SabyTokenAuthParams

        /**
         * Second-part view, read natively with the proxy's handle.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getSecondPartParams(): SecondPartAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getSecondPartParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSecondPartParams(nativeRef, isRef)
        }

        /**
         * The native half of getSecondPartParams.
         */
        private external fun native_getSecondPartParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): SecondPartAuthParams

        /**
         * Session view; like every getter, it uses the proxy's single handle and flag.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getSessionParams(): SessionAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getSessionParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSessionParams(nativeRef, isRef)
        }

        /**
         * The JNI binding for getSessionParams.
         */
        private external fun native_getSessionParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): SessionAuthParams

        /**
         * SMS-validation view, forwarded after instrumentation and the assertion.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getSmsValidationParams(): SmsValidationAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getSmsValidationParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSmsValidationParams(nativeRef, isRef)
        }

        /**
         * The native half of getSmsValidationParams.
         */
        private external fun native_getSmsValidationParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): SmsValidationAuthParams

        /**
         * Social-network view, read from native code.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getSocNetParams(): SocNetAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getSocNetParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSocNetParams(nativeRef, isRef)
        }

        /**
         * The JNI binding for getSocNetParams.
         */
        private external fun native_getSocNetParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): SocNetAuthParams

        /**
         * Switch-user view, returned by native code after the standard checks.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getSwitchParams(): SwitchAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getSwitchParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSwitchParams(nativeRef, isRef)
        }

        /**
         * The native half of getSwitchParams.
         */
        private external fun native_getSwitchParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): SwitchAuthParams

        /**
         * Temporary-token view, forwarded with the handle and the flag.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getTempTokenParams(): TempTokenAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getTempTokenParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getTempTokenParams(nativeRef, isRef)
        }

        /**
         * The JNI binding for getTempTokenParams.
         */
        private external fun native_getTempTokenParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): TempTokenAuthParams

        /**
         * Token view; it is the last getter and follows the same three-step pattern as all the
         * others.
         */
        @Throws(WrongAuthType::class, SbisException::class)
        override fun getTokenParams(): TokenAuthParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthParams\$CppProxy.getTokenParams()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getTokenParams(nativeRef, isRef)
        }

        /**
         * The native half of getTokenParams.
         */
        private external fun native_getTokenParams(
            _nativeRef: Long,
            _isRef: Boolean
        ): TokenAuthParams
    }

    companion object {

        /**
         * Takes two strings and no nullable arguments; both values are passed straight to native
         * code.
         */
        @JvmStatic
        external fun createApplicationHash(appId: String, keyHash: String): AuthParams

        /**
         * secretKey is the only argument here and may be null, which the Kotlin signature allows
         * for this factory alone among the application ones.
         */
        @JvmStatic
        external fun createApplicationParams(secretKey: String?): AuthParams

        /**
         * A single non-null certificate string; the result is read back through
         * getCertificateParams.
         */
        @JvmStatic
        external fun createCertificatePasswordParams(certificate: String): AuthParams

        /**
         * @param code - Код авторизации роботной компоненты;
         * @return параметры аутентификации через код роботной компоненты.
         */
        @JvmStatic
        external fun createCodeRobotApplicationParams(code: String): AuthParams

        /**
         * Создает интерфейс для получения параметров аутентификации для завершения восстановления.
         *
         * @param password пароль;
         * @return параметры авторизации.
         */
        @JvmStatic
        external fun createCompleteRecoveryParams(
            rid: String,
            password: String,
            userId: Long
        ): AuthParams

        /**
         * Создает интерфейс для получения параметров аутентификации для завершения регистрации.
         *
         * @param resourceId идентификатор ресурса.
         * @return параметры авторизации.
         */
        @JvmStatic
        external fun createCompleteRegistration(resourceId: String): AuthParams

        /**
         * Takes four strings and a boolean flag. None of them may be null in the Kotlin signature,
         * unlike the social-network factory, which accepts nullable tokens.
         */
        @JvmStatic
        external fun createExternalTokenWithLoginParams(
            login: String,
            password: String,
            provider: String,
            accessToken: String,
            forceProfileUpdate: Boolean
        ): AuthParams

        /**
         * The only factory with no arguments; all of its data comes from native code.
         */
        @JvmStatic
        external fun createGuestParams(): AuthParams

        /**
         * Both login and password are non-null strings, passed to native code unchanged.
         */
        @JvmStatic
        external fun createLoginParams(login: String, password: String): AuthParams

        /**
         * Mixes string and Long arguments. The Long values cross JNI as 64-bit integers and are
         * not checked on this side.
         */
        @JvmStatic
        external fun createMobileDemoParams(
            app: String,
            demoId: String,
            nonce: Long,
            cipher: Long,
            guid: String
        ): AuthParams

        /**
         * Создает интерфейс для получения параметров аутентификации с валидацией пароля.
         *
         * @param sid ранее полученный sessionId;
         * @param password пароль для валидации.
         * @return параметры авторизации.
         */
        @JvmStatic
        external fun createPasswordValidationParams(sid: String, password: String): AuthParams

        /**
         * Создает интерфейс для получения параметров аутентификации.
         *
         * @param resourceId идентификаор ресурса.
         * @return параметры авторизации.
         */
        @JvmStatic
        external fun createPhoneConfirmationAfterRegParams(resourceId: String): AuthParams

        /**
         * Создает интерфейс для получения параметров аутентификации.
         *
         * @param code код подтверждения;
         * @param resourceId идентификатор ресурса для второго шага авторизации.
         * @return параметры аутентификации.
         */
        @JvmStatic
        external fun createPhoneConfirmationParams(code: String, resourceId: String): AuthParams

        /**
         * Создает интерфейс для получения параметров аутентификации.
         *
         * @param sid идентификатор сессии;
         * @param login логин;
         * @param password пароль.
         * @return параметры аутентификации.
         */
        @JvmStatic
        external fun createPhoneSetPasswordParams(
            sid: String,
            login: String,
            password: String
        ): AuthParams

        /**
         * Создает интерфейс для получения параметров аутентификации с валидацией номера телефона.
         *
         * @param code код подтверждения, полученный по смс.
         * @param resourceId идентификаор ресурса.
         * @param sid в случае обнаружения аккаунта по телефону с данного поля берется sessionId, полученный при вводе телефона.
         * @return параметры авторизации.
         */
        @JvmStatic
        external fun createPhoneValidationParams(
            code: String,
            resourceId: String,
            sid: String?
        ): AuthParams

        /**
         * Takes a PIN code and a token, both non-null. The result is read back through
         * getPinCodeParams.
         */
        @JvmStatic
        external fun createPinCode(pinCode: String, token: String): AuthParams

        /**
         * Takes a single non-null string identifying the HTTP client; it pairs with
         * getPluginParams.
         */
        @JvmStatic
        external fun createPluginParams(httpClientId: String): AuthParams

        /**
         * A single non-null token; it pairs with getSabyTokenParams.
         */
        @JvmStatic
        external fun createSabyToken(token: String): AuthParams

        /**
         * A single non-null tmpSid; it pairs with getSecondPartParams.
         */
        @JvmStatic
        external fun createSecondPartParams(tmpSid: String): AuthParams

        /**
         * A single non-null session string; it pairs with getSessionParams.
         */
        @JvmStatic
        external fun createSessionParams(session: String): AuthParams

        /**
         * Создает интерфейс для получения параметров аутентификации.
         *
         * @param code код подтверждения;
         * @param certificate пароль сертификата(требуется,если был вызван SBISProvider::certificatePasswordRequired;
         * @param tmpSid идентификатор сессии(требуется для решения капчи после SBISProvider::captchaRequired;
         * @param resourceId идентификатор ресурса;
         * @param storeOption параметр запоминания сессии(требуется для решения капчи после SBISProvider::captchaRequired;
         * @return параметры авторизации.
         */
        @JvmStatic
        external fun createSmsValidationParams(
            code: String,
            certificate: String?,
            resourceId: String,
            tmpSid: String,
            storeOption: Boolean
        ): AuthParams

        /**
         * Only provider is required; accessToken, code and state may each be null. For example,
         * createSocNetParams("x", null, "c", "s") is a valid call.
         */
        @JvmStatic
        external fun createSocNetParams(
            provider: String,
            accessToken: String?,
            code: String?,
            state: String?
        ): AuthParams

        /**
         * The only factory that takes a UUID, which is why java.util.UUID is imported. The logout
         * flag is passed to native code unchanged.
         */
        @JvmStatic
        external fun createSwitchParams(user: UUID, token: String, logout: Boolean): AuthParams

        /**
         * A single non-null temporary token; it pairs with getTempTokenParams.
         */
        @JvmStatic
        external fun createTempTokenParams(tempToken: String): AuthParams

        /**
         * Создает интерфейс для получения параметров аутентификации.
         *
         * @param token токен, полученный аутентификацией через соцсеть;
         * @param providerType тип провайдера.
         * @return параметры авторизации.
         */
        @JvmStatic
        external fun createTokenParams(token: String, providerType: String): AuthParams
    }
}
