/*
 * Declares a registration session whose work is done in native code reached through JNI. The
 * abstract RegSession is the contract, and its nested CppProxy is the implementation shown. The
 * static instance() is itself external, so the object it returns is produced by native code. Every
 * CppProxy override follows one path: it passes a string naming the method to
 * Instrumentator.invokeSteps, reads the destroyed flag, then calls a private external function
 * with the proxy's nativeRef and isRef followed by its own arguments, and returns that function's
 * result. destroy() and finalize() share the destroyed flag, so nativeDestroy runs at most once
 * per proxy.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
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
import java.util.concurrent.atomic.AtomicBoolean

@Keep
public abstract class RegSession {
    companion object {
        /**
         * Возвращает главный объект проведения пользователя через этапы регистрации.<br/>
         * Исходящие данные:<br/>
         *  - RegSession - объект для работы с сессией регистрации
         */
        @JvmStatic
        public external fun instance(): RegSession
    }

    /**
     * Вызывает начало регистрации с указанными параметрами.<br/>
     * Входящие данные:<br/>
     *  - params - параметры начала регистрации, {@link BeginRegistrationParams}<br/>
     * Исходящие данные:<br/>
     *  - BeginRegistrationResult - url на который следует перейти по кнопке пропустить на дальнейших этапах,
     *    идентификатор ресурса<br/>
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * CppProxy hands params to native code untouched, so any checks on its fields happen on the
     * native side, not here.
     */
    public abstract fun beginRegistration(params: BeginRegistrationParams): BeginRegistrationResult

    /**
     * This takes no arguments and returns nothing, so a failure can reach the caller only as one
     * of the four exception types declared just above it.
     */
    @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun cancelCurrentConfirmation()

    /**
     * Unlike completeRegistration, this takes no resourceId, only a UserInfo and a BillingInfo,
     * yet it yields the same CompleteRegistrationResult type.
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    public abstract fun completeBillingRegistration(user: UserInfo, billing: BillingInfo):
            CompleteRegistrationResult

    /**
     * Вызывает окончание регистрации.<br/>
     * Исходящие данные:<br/>
     *  - CompleteRegistrationResult - полный набор данных авторизованного пользователя, роли<br/>
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * The resourceId string is forwarded to native code unchanged, so an empty or unknown id is
     * judged there. ResourceIdException is among the declared outcomes.
     */
    public abstract fun completeRegistration(resourceId: String): CompleteRegistrationResult

    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * code is nullable, so a null code is a legal call and reaches the native side as null. The
     * Boolean is the native result, passed back as is.
     */
    public abstract fun finishEmailConfirmation(resourceId: String, code: String?): Boolean

    /**
     * Завершает подтверждение телефонного номера. Вызывать при этапе КЧ<br/>
     * code = код, полученный пользователем по sms <br/>
     * bool = завершено ли подтверждение
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * As with finishEmailConfirmation, the signature allows a null code, and it is forwarded
     * without a check.
     */
    public abstract fun finishPhoneConfirmation(resourceId: String, code: String?): Boolean

    /**
     * Запрос списка соглашений для регистрации из сервиса аутентификации.<br/>
     * Исходящие данные:<br/>
     *  - ArrayList<AgreementsInfo> - Список полученных соглашений<br/>
     */
    @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun getAgreements(applicationId: String, resourceId: String):
            ArrayList<AgreementsInfo>

    /**
     * Получить данные авторизованного пользователя. Вызывать при этапе ДУ
     */
    @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun getMyUserData(resourceId: String): UserInfo?

    /**
     * Возвращает данные о пользователе из внутреннего буфера объекта. В этом буфере хранятся данные пользоваеля на
     * промежуточных этапах.<br/>
     * Исходящие данные:<br/>
     *  - UserInfo - данные о пользователе<br/>
     */
    @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun getRegistrationInfo(resourceId: String): UserInfo?

    /**
     * Вызывает процедуру отправки кода проверки.<br/>
     * Входящие данные:<br/>
     *  - way - способ доставки кода (смс или почта), {@link WayType}<br/>
     * Исходящие данные:<br/>
     *  - String - URL страницы, на которой можно проверить почту<br/>
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * way is an enum from the iauth_service package and is passed through unchanged. The String
     * result is non-null by signature.
     */
    public abstract fun sendValidationCode(resourceId: String, way: WayType): String

    /**
     * Установить доп данные о пользователя и получить список нужных действий. Вызывать на этапе ДУ.
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * Like completeBillingRegistration, this carries no resourceId argument; only the UserInfo
     * goes with the handle.
     */
    public abstract fun setAdditionalInfo(info: UserInfo): ArrayList<RegAction>

    /**
     * Запускает процедуру подтверждения почты. Но перед этим нужно создать сессию.<br/>
     * Возвращает данные для ui <br/>
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    /**
     * The resourceId is passed straight through. The ConfirmationData is built natively and
     * declared non-null.
     */
    public abstract fun startEmailConfirmation(resourceId: String): ConfirmationData

    /**
     * Запускает процедуру подтверждения телефонного номера. При этом заводится специальная сессия
     * и ожидается завершение методом finishPhoneConfirmation()
     * В случае кода подтверждения отправляется смс, при звонке звонят.<br/>
     * Возвращает данные для ui <br/>
     */
    @Throws(
        NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
        PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
        AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
        RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
        NetworkException::class, RpcException::class, SbisException::class
    )
    public abstract fun startPhoneConfirmation(resourceId: String): ConfirmationData

    /**
     * Загрузка изображения во временное хранилище<br/>
     * Исходящие данные:<br/>
     *  - String - ссылка на изображение<br/>
     */
    @Throws(
        AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class,
        SbisException::class
    )
    public abstract fun uploadPhotoIntoTempRegStorage(
        resourceId: String,
        data: ByteArray,
        name: String
    ): String

    /**
     * Wraps one native object, identified by nativeRef. The pair nativeRef and isRef is fixed at
     * construction and sent with every native call, including nativeDestroy.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : RegSession() {
        init {
            // A zero handle is refused at once. For example, CppProxy(0L, true) throws, so a proxy
            // that finishes construction never holds a zero nativeRef.
            if(nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * The flag starts false and flips to true only in destroy(). Because AtomicBoolean makes
         * that flip a single atomic step, two threads, or a thread and the finalizer, cannot both
         * see false.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * Forwards params with the proxy's handle and returns the native result directly; nothing
         * is cached here.
         */
        public override fun beginRegistration(params: BeginRegistrationParams):
                BeginRegistrationResult {
            // The string spells out the JVM name of this method. The nested class follows "$" and
            // parameter types are fully qualified. For example, BeginRegistrationParams appears as
            // "ru.gardetra.sbis.auth_register.generated.BeginRegistrationParams". The call happens
            // before the native call, so it also runs for calls that then throw.
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.beginRegistration(ru.gardetra.sbis.auth_register.generated." +
                    "BeginRegistrationParams)")
            destroyed.get()
            // nativeRef and isRef always go first, as every private external signature below
            // requires; the remaining arguments keep the order of the public method.
            return native_beginRegistration(nativeRef, isRef, params)
        }

        /**
         * Same pattern without arguments or a return value: success means returning without an
         * exception.
         */
        @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
        public override fun cancelCurrentConfirmation() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.cancelCurrentConfirmation()")
            destroyed.get()
            native_cancelCurrentConfirmation(nativeRef, isRef)
        }

        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * Both objects go to native code together, and the order user then billing is kept in the
         * native call.
         */
        public override fun completeBillingRegistration(user: UserInfo, billing: BillingInfo):
                CompleteRegistrationResult {
            // Several parameter types are joined by a comma with no space, in declaration order;
            // here UserInfo comes before BillingInfo.
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.completeBillingRegistration(ru.gardetra.sbis.auth_register.generated." +
                    "UserInfo,ru.gardetra.sbis.auth_register.generated.BillingInfo)")
            destroyed.get()
            return native_completeBillingRegistration(nativeRef, isRef, user, billing)
        }

        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * The resourceId is passed through, and the result comes back from native code without any
         * change on this side.
         */
        public override fun completeRegistration(resourceId: String): CompleteRegistrationResult {
            // A Kotlin String parameter is written as java.lang.String, its JVM type.
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.completeRegistration(java.lang.String)")
            destroyed.get()
            return native_completeRegistration(nativeRef, isRef, resourceId)
        }

        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * A null code is forwarded as null, and the Boolean comes straight from the native
         * function.
         */
        public override fun finishEmailConfirmation(resourceId: String, code: String?): Boolean {
            // The nullable String? still appears as java.lang.String, because nullability is not
            // part of the JVM type.
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.finishEmailConfirmation(java.lang.String,java.lang.String)")
            destroyed.get()
            return native_finishEmailConfirmation(nativeRef, isRef, resourceId, code)
        }

        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * Same shape as finishEmailConfirmation, down to the form of its signature string, but it
         * calls the phone variant in native code.
         */
        public override fun finishPhoneConfirmation(resourceId: String, code: String?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.finishPhoneConfirmation(java.lang.String,java.lang.String)")
            destroyed.get()
            return native_finishPhoneConfirmation(nativeRef, isRef, resourceId, code)
        }

        /**
         * Returns the natively built list as is. The two String arguments go in the order
         * applicationId then resourceId. Order matters here: both have the same type, so a swap
         * would still compile.
         */
        @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
        public override fun getAgreements(applicationId: String, resourceId: String):
                ArrayList<AgreementsInfo> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.getAgreements(java.lang.String,java.lang.String)")
            destroyed.get()
            return native_getAgreements(nativeRef, isRef, applicationId, resourceId)
        }

        /**
         * The nullable result lets native code return null, which reaches the caller untouched, so
         * callers must handle null.
         */
        @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
        public override fun getMyUserData(resourceId: String): UserInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.getMyUserData(java.lang.String)")
            destroyed.get()
            return native_getMyUserData(nativeRef, isRef, resourceId)
        }

        /**
         * Same parameters and result type as getMyUserData but a different native function; both
         * may yield null.
         */
        @Throws(AbstractError::class, NetworkException::class, RpcException::class, SbisException::class)
        public override fun getRegistrationInfo(resourceId: String): UserInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.getRegistrationInfo(java.lang.String)")
            destroyed.get()
            return native_getRegistrationInfo(nativeRef, isRef, resourceId)
        }

        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * way is passed through. Its type lives in the iauth_service package, which is why the
         * signature string names that package.
         */
        public override fun sendValidationCode(resourceId: String, way: WayType): String {
            // The package name is split mid-word across two string pieces, as "iauth_" plus
            // "service". Concatenation restores it, so edits must keep the joined text exact.
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.sendValidationCode(java.lang.String,ru.gardetra.sbis.desktop.iauth_" +
                    "service.generated.WayType)")
            destroyed.get()
            return native_sendValidationCode(nativeRef, isRef, resourceId, way)
        }

        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * Returns the native list of RegAction directly. Only info travels with the handle, since
         * there is no resourceId here.
         */
        public override fun setAdditionalInfo(info: UserInfo): ArrayList<RegAction> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.setAdditionalInfo(ru.gardetra.sbis.auth_register.generated.UserInfo)")
            destroyed.get()
            return native_setAdditionalInfo(nativeRef, isRef, info)
        }

        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * Returns ConfirmationData built by native code; the return type is declared non-null.
         */
        public override fun startEmailConfirmation(resourceId: String): ConfirmationData {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.startEmailConfirmation(java.lang.String)")
            destroyed.get()
            return native_startEmailConfirmation(nativeRef, isRef, resourceId)
        }

        @Throws(
            NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class,
            PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class,
            AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class,
            RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class,
            NetworkException::class, RpcException::class, SbisException::class
        )
        /**
         * Mirrors startEmailConfirmation, with the same argument and result types, but calls the
         * phone variant.
         */
        public override fun startPhoneConfirmation(resourceId: String): ConfirmationData {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.startPhoneConfirmation(java.lang.String)")
            destroyed.get()
            return native_startPhoneConfirmation(nativeRef, isRef, resourceId)
        }

        @Throws(
            AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class,
            SbisException::class
        )
        /**
         * data is passed as the whole ByteArray together with name. Neither is inspected on this
         * side.
         */
        public override fun uploadPhotoIntoTempRegStorage(
            resourceId: String,
            data: ByteArray,
            name: String
        ): String {
            // byte[] is the JVM name of Kotlin's ByteArray, and it is written that way in the
            // signature string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.RegSession$" +
                    "CppProxy.uploadPhotoIntoTempRegStorage(java.lang.String,byte[],java.lang.String)")
            destroyed.get()
            return native_uploadPhotoIntoTempRegStorage(nativeRef, isRef, resourceId, data, name)
        }

        /**
         * Releases the native object once. getAndSet(true) returns the previous value, so the
         * first call sees false and runs nativeDestroy. Every later call, from any thread, sees
         * true and does nothing. For example, destroy() followed by finalize() makes exactly one
         * nativeDestroy call.
         */
        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // Uses the same nativeRef and isRef pair that every forwarding call sends.
            if(!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Kotlin treats a non-private finalize() with this signature as Object.finalize, so the
         * garbage collector may call it. Routing it through destroy() keeps the release to one
         * call even if the owner already destroyed the proxy.
         */
        fun finalize() {
            destroy()
        }

        /**
         * These are the private JNI entry points. The native library must provide implementations
         * bound to these exact names and signatures; renaming one makes its first call fail with
         * UnsatisfiedLinkError.
         */
        private external fun native_beginRegistration(
            nativeRef: Long,
            isRef: Boolean,
            params: BeginRegistrationParams
        ): BeginRegistrationResult

        /**
         * Returns nothing, so a failure can only reach Kotlin as a thrown exception.
         */
        private external fun native_cancelCurrentConfirmation(nativeRef: Long, isRef: Boolean)

        /**
         * The parameter order user, billing mirrors the public completeBillingRegistration.
         */
        private external fun native_completeBillingRegistration(
            nativeRef: Long,
            isRef: Boolean,
            user: UserInfo,
            billing: BillingInfo
        ): CompleteRegistrationResult

        /**
         * Takes the resourceId after the handle pair, the same as most single-id functions below.
         */
        private external fun native_completeRegistration(
            nativeRef: Long,
            isRef: Boolean,
            resourceId: String
        ): CompleteRegistrationResult

        /**
         * code stays nullable here, so native code receives a null string reference for a null
         * code.
         */
        private external fun native_finishEmailConfirmation(
            nativeRef: Long,
            isRef: Boolean,
            resourceId: String,
            code: String?
        ): Boolean

        /**
         * Same parameters as the email variant, including the nullable code.
         */
        private external fun native_finishPhoneConfirmation(
            nativeRef: Long,
            isRef: Boolean,
            resourceId: String,
            code: String?
        ): Boolean

        /**
         * The result is a java.util.ArrayList, the type that Kotlin's ArrayList aliases on the
         * JVM.
         */
        private external fun native_getAgreements(
            nativeRef: Long,
            isRef: Boolean,
            applicationId: String,
            resourceId: String
        ): ArrayList<AgreementsInfo>

        /**
         * The nullable result means native code may return a null reference; Kotlin passes it on
         * without a check.
         */
        private external fun native_getMyUserData(nativeRef: Long, isRef: Boolean, resourceId: String):
                UserInfo?

        private external fun native_getRegistrationInfo(
            nativeRef: Long,
            isRef: Boolean,
            resourceId: String
        ): UserInfo?

        private external fun native_sendValidationCode(
            nativeRef: Long,
            isRef: Boolean,
            resourceId: String,
            way: WayType
        ): String

        /**
         * Receives the same UserInfo object the public method was given.
         */
        private external fun native_setAdditionalInfo(
            nativeRef: Long,
            isRef: Boolean,
            info: UserInfo
        ): ArrayList<RegAction>

        /**
         * The ConfirmationData result is declared non-null, like the public method's.
         */
        private external fun native_startEmailConfirmation(
            nativeRef: Long,
            isRef: Boolean,
            resourceId: String
        ): ConfirmationData

        /**
         * Parameters match native_startEmailConfirmation; only the bound name differs.
         */
        private external fun native_startPhoneConfirmation(
            nativeRef: Long,
            isRef: Boolean,
            resourceId: String
        ): ConfirmationData

        /**
         * data reaches native code as a Java byte array reference, followed by the name string.
         */
        private external fun native_uploadPhotoIntoTempRegStorage(
            nativeRef: Long,
            isRef: Boolean,
            resourceId: String,
            data: ByteArray,
            name: String
        ): String

        /**
         * Called only from destroy(), behind the atomic flag, so it runs at most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
