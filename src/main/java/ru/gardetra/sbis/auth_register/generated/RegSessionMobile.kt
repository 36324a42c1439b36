/*
 * Exposes a registration session whose work runs in native code: the companion's instance()
 * obtains one, and the nested CppProxy implements every abstract method by passing its arguments,
 * with a stored native handle and an isRef flag, to a private external function of matching name.
 * Each forwarding method calls Instrumentator.invokeSteps with a string naming itself, asserts
 * that the proxy is not destroyed, then returns the native result unchanged. The handle, the flag
 * and an atomic destroyed marker are the proxy's only state. destroy() or finalization releases
 * the native side at most once, after which the proxy must not be used.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.desktop.iauth_service.generated.AgreementsInfo
import ru.gardetra.sbis.desktop.iauth_service.generated.NeedLoginPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.NoClientSchema
import ru.gardetra.sbis.desktop.iauth_service.generated.NoExistentPhoneNumberException
import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException

/**
 * ВАЖНО! Кроссплатформенный класс!
 */
@Keep
abstract class RegSessionMobile internal constructor() {
    /**
     * The companion holds the only way this class offers to obtain a session, because the
     * constructor is internal and the class is abstract.
     */
    companion object {
        @JvmStatic
        external fun instance(): RegSessionMobile
    }
    /**
     * Метод проверки ИНН/КИО
     *
     * @param inn - ИНН/КИО
     *
     * @return true - инн/кио валиден, в противном случае false
     */
    abstract fun checkInn(
            inn: String
    ): Boolean
    /**
     * Начало Регистрации на телефон
     *
     * @param params - параметры для регистрации
     *
     * @return результат регистрации
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    abstract fun beginRegistration(
            params: BeginRegistrationParams
    ): BeginRegistrationMobileResult
    /**
     * Метод для проверки кода подтверждения телфона для регистрации
     *
     * @param code - код подтверждения
     * @param resourceId - идентификатор регистрации
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        WrongSmsCodeException::class, AbstractError::class, PhoneConfirmationException::class,
        PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class,
        WrongPhoneNumberException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * The method returns nothing, so the caller learns the outcome only by a normal return or a
     * thrown exception. The declared order is resourceId then code, which is also the order
     * forwarded to native code, so positional calls must follow the declaration. Only this method
     * and finishConfirmation also declare WrongSmsCodeException.
     */
    abstract fun checkPhoneValidationCode(
            resourceId: String,
            code: String
    )
    /**
     * Преобразует результат авторизации последние(ей) событие(ий)
     *
     * @return Результат авторизации
     */
    abstract fun authenticationComplete(
    ): AuthenticationCompleteEvent
    /**
     * Метод загрузки и сохранения аватара во временное сохранилище для регистрации
     *
     * @param data - аватар
     * @param name - название файла
     *
     * @return пустая строка если ошибка сохранения, под таким id сохранен файл, если успешно сохранен
     */
    @Throws(
        AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class,
        SbisException::class
    )
    /**
     * This declares a narrower exception list than the other registration steps. The whole file
     * arrives as one in-memory ByteArray, and nothing on the Kotlin side splits or limits it
     * before the native call.
     */
    abstract fun uploadPhotoIntoTempRegStorage(
            resourceId: String,
            data: ByteArray,
            name: String
    ): String
    /**
     * Завершение регистрации с новым каналом
     *
     * @return Информация о результате регистрации
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * This shares its result type with completeBillingRegistration, which takes a BillingInfo as
     * well as the user data, so callers can treat both results alike.
     */
    abstract fun completeRegistration(
            info: UserInfo
    ): CompleteRegistrationResult
    /**
     * Метод получения информации о ранее сохраненной информации
     *
     * @return Информация о тем как заполнена регистрация
     */
    @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun getRegistrationInfo(
            resourceId: String
    ): UserInfo?
    /**
     * Метод для установки дополнительной информации
     *
     * @param info - информация об аккаунте
     *
     * @return список данных для подтверждения
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * The parameter is the same UserInfo type that getRegistrationInfo and getMyUserData may
     * return. The result is an ArrayList built on the native side and handed back as is.
     */
    abstract fun setAdditionalInfo(
            info: UserInfo
    ): ArrayList<ConfirmationData>
    /**
     * Отправить код подтверждения на номер телефона
     *
     * @param resourceId - идентификатор регистрации
     * @param way - способ получения одноразового кода подтверждения
     *
     * @return пустая строчка в случае успешной отправки, текст ошибки в случае возникновения ошибки
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    abstract fun sendValidationCode(
            resourceId: String,
            way: WayType
    ): String
    /**
     * Метод получения ссылок на соглашения
     *
     * @return список Согллашении
     */
    @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun getAgreements(
            resourceId: String
    ): ArrayList<AgreementsInfo>
    /**
     * Метод отмены текущей проверки
     *
     */
    @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun cancelCurrentConfirmation(
    )
    /**
     * Метод отправки кода подтверждения телефона
     *
     * @param resourceId - идентификатор регистрации
     * @param way - способ получения одноразового кода подтверждения
     */
    @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun sendPhoneValidationCode(
            resourceId: String,
            way: WayType
    ): String
    /**
     * Метод заверешения регистрации
     *
     * @param resourceId - идентификатор регистрации
     * @param code - код подтверждения регистрации, может быть не заполнен, если не запрашивали код подтверждения
     *
     * @return результат ли завершение регистрации
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        WrongSmsCodeException::class, AbstractError::class, PhoneConfirmationException::class,
        PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class,
        WrongPhoneNumberException::class, NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * code is the only nullable parameter in the interface, and CppProxy forwards null to native
     * code as is. This method and checkPhoneValidationCode are the only ones that also declare
     * WrongSmsCodeException.
     */
    abstract fun finishConfirmation(
            resourceId: String,
            code: String?
    ): Boolean
    /**
     * Метод для получения информации о валидности телефона
     *
     * @return информация о текущем пользователе
     */
    @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun getMyUserData(
            resourceId: String
    ): UserInfo?
    /**
     * Метод поиска организации
     *
     * @param params - параметры поиска
     *
     * @return список организации для данных параметров
     */
    abstract fun findOrganizations(
            params: FindOrganizationsParams
    ): ArrayList<FindOrganizationsResult>
    /**
     * Метод для отключения валидации телефона, если это личный номер телефона(физ. лица)
     *
     * @param contactId - идентификатор контакта
     * @param isVerified - выбранный ответ
     *
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * This is the only method keyed by an Int contactId rather than a resourceId string, and it
     * reports only through exceptions, since it returns nothing.
     */
    abstract fun switchPhoneValidationForPerson(
            contactId: Int,
            isVerified: Boolean
    )
    /**
     * Завершение регистрации с биллингом
     *
     * @return Информация о результате регистрации
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * This takes the user data and the billing data as two separate arguments, in that order, and
     * the proxy forwards them in the same order.
     */
    abstract fun completeBillingRegistration(
            user: UserInfo,
            billing: BillingInfo
    ): CompleteRegistrationResult
    /**
     * Метод изменения информации о пользователе
     *
     * @param param - входящие даннные
     *
     */
    @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun changeMyData(
            param: ChangeMyDataParams
    )

    /**
     * CppProxy is a nested, not inner, subclass, so it holds no reference to an outer instance and
     * can call the internal constructor. Its constructor rejects a zero handle, so a proxy that
     * exists always carries a nonzero nativeRef.
     */
    class CppProxy constructor(
        nativeRef: Long,
        isRef: Boolean
    ): RegSessionMobile() {
        // nativeRef is set once in init and never changes. It is the first argument of every
        // native_ call and of nativeDestroy.
        private val nativeRef: Long
        // isRef is kept only to be passed, unchanged and next to nativeRef, to every native call
        // and to nativeDestroy. The Kotlin code never branches on it.
        private val isRef: Boolean
        // destroyed starts false and can only flip to true, in destroy(). The forwarding methods
        // read it in their assertion.
        private val destroyed = AtomicBoolean(false)

        // Both fields are vals without initializers, so this block must assign each of them
        // exactly once before anything reads them.
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Boxing with Long.valueOf and then comparing with 0L gives the same result as
            // nativeRef == 0L. A zero handle throws RuntimeException before the object can be
            // used, so no native call ever receives it through this instance.
            if(java.lang.Long.valueOf(nativeRef) == 0L) throw RuntimeException("nativeRef is zero")
        }

        // destroy() may be called any number of times, from any thread, and explicitly or through
        // finalize(). Only the first call reaches native code.
        fun destroy() {
            // getAndSet(true) reads and sets the flag atomically. The first caller sees false and
            // calls nativeDestroy, and every later caller sees true and does nothing. For example,
            // an explicit destroy() followed by finalize() during garbage collection frees the
            // native side once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }
        // The JVM calls finalize() on garbage collection at an unspecified time, if at all.
        // Callers that need the native side released promptly should therefore call destroy()
        // themselves, and this method serves as a fallback.
        fun finalize() {
            destroy()
        }

        // No @Throws is declared here, so Java callers get no throws clause. An exception raised
        // by the native side still propagates to the caller.
        override fun checkInn(
            inn: String
        ): Boolean  {
            // The string is a plain literal that the compiler does not check, so it has to be kept
            // in step with the method's name and JVM parameter types by hand. This call runs
            // before the destroyed check.
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.checkInn(java.lang.String)")
            // Kotlin's assert evaluates the condition and the message lambda only when JVM
            // assertions are enabled. When they are off, nothing here stops the call, so callers
            // must never use the proxy after destroy().
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_checkInn(nativeRef, isRef, inn)
        }
        // The function is private, so only the override above reaches it. It takes the handle and
        // the flag first, then the same arguments in the same order as the public method.
        private external fun native_checkInn(ref: Long, isRef: Boolean,
            inn: String
        ): Boolean
        // The override repeats the abstract method's list because the throws clause of
        // CppProxy.beginRegistration comes from this annotation, not from the parent's. Java
        // callers holding a CppProxy see exactly this list.
        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        override fun beginRegistration(
            params: BeginRegistrationParams
        ): BeginRegistrationMobileResult  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.beginRegistration(ru.gardetra.sbis.auth_register.generated.BeginRegistrationParams)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The native result is returned unchanged, and no Kotlin code inspects or copies it on
            // the way out.
            return native_beginRegistration(nativeRef, isRef, params)
        }
        private external fun native_beginRegistration(ref: Long, isRef: Boolean,
            params: BeginRegistrationParams
        ): BeginRegistrationMobileResult
        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            WrongSmsCodeException::class, AbstractError::class, PhoneConfirmationException::class,
            PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class,
            WrongPhoneNumberException::class, NetworkException::class, RpcException::class, SbisException::class
        )
        // Like the abstract method, this override declares WrongSmsCodeException in addition to
        // the shared list.
        override fun checkPhoneValidationCode(
            resourceId: String,
            code: String
        )  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.checkPhoneValidationCode(java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // No value comes back, so success means only that the native call returned without
            // throwing.
            native_checkPhoneValidationCode(nativeRef, isRef, resourceId, code)
        }
        private external fun native_checkPhoneValidationCode(ref: Long, isRef: Boolean,
            resourceId: String,
            code: String
        )
        // Neither this method nor its abstract declaration has a @Throws list, and it takes no
        // arguments besides the handle and the flag.
        override fun authenticationComplete(
        ): AuthenticationCompleteEvent  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.authenticationComplete()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_authenticationComplete(nativeRef, isRef)
        }
        private external fun native_authenticationComplete(ref: Long, isRef: Boolean
        ): AuthenticationCompleteEvent
        @Throws(
            AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class,
            SbisException::class
        )
        override fun uploadPhotoIntoTempRegStorage(
            resourceId: String,
            data: ByteArray,
            name: String
        ): String  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.uploadPhotoIntoTempRegStorage(java.lang.String,byte[],java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The ByteArray is passed to native code directly, together with the two strings, and
            // the returned id string is given back untouched.
            return native_uploadPhotoIntoTempRegStorage(nativeRef, isRef, resourceId, data, name)
        }
        private external fun native_uploadPhotoIntoTempRegStorage(ref: Long, isRef: Boolean,
            resourceId: String,
            data: ByteArray,
            name: String
        ): String
        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        override fun completeRegistration(
            info: UserInfo
        ): CompleteRegistrationResult  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.completeRegistration(ru.gardetra.sbis.auth_register.generated.UserInfo)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // This step and completeBillingRegistration both lead to a CompleteRegistrationResult,
            // but through different native functions.
            return native_completeRegistration(nativeRef, isRef, info)
        }
        private external fun native_completeRegistration(ref: Long, isRef: Boolean,
            info: UserInfo
        ): CompleteRegistrationResult
        @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun getRegistrationInfo(
            resourceId: String
        ): UserInfo?  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.getRegistrationInfo(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The declared type is nullable, so native code may hand back null. Callers must
            // handle that case, because the proxy does not replace it with a default.
            return native_getRegistrationInfo(nativeRef, isRef, resourceId)
        }
        private external fun native_getRegistrationInfo(ref: Long, isRef: Boolean,
            resourceId: String
        ): UserInfo?
        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        override fun setAdditionalInfo(
            info: UserInfo
        ): ArrayList<ConfirmationData>  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.setAdditionalInfo(ru.gardetra.sbis.auth_register.generated.UserInfo)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The ArrayList comes straight from the native call, and no Kotlin code copies it.
            return native_setAdditionalInfo(nativeRef, isRef, info)
        }
        private external fun native_setAdditionalInfo(ref: Long, isRef: Boolean,
            info: UserInfo
        ): ArrayList<ConfirmationData>
        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        override fun sendValidationCode(
            resourceId: String,
            way: WayType
        ): String  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.sendValidationCode(java.lang.String,ru.gardetra.sbis.desktop.iauth_service.generated.WayType)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The result string is returned as is. The @Throws list above is the broad one, unlike
            // that of sendPhoneValidationCode.
            return native_sendValidationCode(nativeRef, isRef, resourceId, way)
        }
        private external fun native_sendValidationCode(ref: Long, isRef: Boolean,
            resourceId: String,
            way: WayType
        ): String
        @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun getAgreements(
            resourceId: String
        ): ArrayList<AgreementsInfo>  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.getAgreements(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The agreements list is produced by native code. The proxy adds no check for empty
            // lists or missing entries.
            return native_getAgreements(nativeRef, isRef, resourceId)
        }
        private external fun native_getAgreements(ref: Long, isRef: Boolean,
            resourceId: String
        ): ArrayList<AgreementsInfo>
        @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun cancelCurrentConfirmation(
        )  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.cancelCurrentConfirmation()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // This takes no arguments besides the handle and the flag, so native code must work
            // out which confirmation is current without input from the caller.
            native_cancelCurrentConfirmation(nativeRef, isRef)
        }
        private external fun native_cancelCurrentConfirmation(ref: Long, isRef: Boolean
        )
        @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun sendPhoneValidationCode(
            resourceId: String,
            way: WayType
        ): String  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.sendPhoneValidationCode(java.lang.String,ru.gardetra.sbis.desktop.iauth_service.generated.WayType)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The result is forwarded unchanged, like that of sendValidationCode, even though the
            // checked exceptions declared for Java callers differ between the two.
            return native_sendPhoneValidationCode(nativeRef, isRef, resourceId, way)
        }
        private external fun native_sendPhoneValidationCode(ref: Long, isRef: Boolean,
            resourceId: String,
            way: WayType
        ): String
        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            WrongSmsCodeException::class, AbstractError::class, PhoneConfirmationException::class,
            PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class,
            WrongPhoneNumberException::class, NetworkException::class, RpcException::class, SbisException::class
        )
        override fun finishConfirmation(
            resourceId: String,
            code: String?
        ): Boolean  {
            // The JVM signature in this string reads java.lang.String for the nullable code as
            // well, since nullability does not appear in JVM types.
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.finishConfirmation(java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // A null code is passed through without any substitution, and the Boolean result comes
            // straight from native code.
            return native_finishConfirmation(nativeRef, isRef, resourceId, code)
        }
        private external fun native_finishConfirmation(ref: Long, isRef: Boolean,
            resourceId: String,
            code: String?
        ): Boolean
        @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun getMyUserData(
            resourceId: String
        ): UserInfo?  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.getMyUserData(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The result may be null, just as for getRegistrationInfo, and it is returned without
            // any check.
            return native_getMyUserData(nativeRef, isRef, resourceId)
        }
        private external fun native_getMyUserData(ref: Long, isRef: Boolean,
            resourceId: String
        ): UserInfo?
        override fun findOrganizations(
            params: FindOrganizationsParams
        ): ArrayList<FindOrganizationsResult>  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.findOrganizations(ru.gardetra.sbis.auth_register.generated.FindOrganizationsParams)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_findOrganizations(nativeRef, isRef, params)
        }
        private external fun native_findOrganizations(ref: Long, isRef: Boolean,
            params: FindOrganizationsParams
        ): ArrayList<FindOrganizationsResult>
        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        override fun switchPhoneValidationForPerson(
            contactId: Int,
            isVerified: Boolean
        )  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.switchPhoneValidationForPerson(int,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The Int and the Boolean are passed as JVM primitives, matching the int and boolean
            // in the signature string above.
            native_switchPhoneValidationForPerson(nativeRef, isRef, contactId, isVerified)
        }
        private external fun native_switchPhoneValidationForPerson(ref: Long, isRef: Boolean,
            contactId: Int,
            isVerified: Boolean
        )
        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        override fun completeBillingRegistration(
            user: UserInfo,
            billing: BillingInfo
        ): CompleteRegistrationResult  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.completeBillingRegistration(ru.gardetra.sbis.auth_register.generated.UserInfo,ru.gardetra.sbis.auth_register.generated.BillingInfo)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // user and billing keep their order through to the native function, so the parameter
            // order in the native signature must match it.
            return native_completeBillingRegistration(nativeRef, isRef, user, billing)
        }
        private external fun native_completeBillingRegistration(ref: Long, isRef: Boolean,
            user: UserInfo,
            billing: BillingInfo
        ): CompleteRegistrationResult
        @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun changeMyData(
            param: ChangeMyDataParams
        )  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSessionMobile\$CppProxy.changeMyData(ru.gardetra.sbis.auth_register.generated.ChangeMyDataParams)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // This returns nothing, so a change is confirmed only by the absence of an exception.
            native_changeMyData(nativeRef, isRef, param)
        }
        private external fun native_changeMyData(ref: Long, isRef: Boolean,
            param: ChangeMyDataParams
        )
        // nativeDestroy is reached only from destroy(), after the atomic flag has been set, and
        // never from a forwarding method.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
