package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import kotlin.jvm.Throws
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.AttemptLimitExceededException
import ru.gardetra.sbis.desktop.iauth_service.generated.MergingRequirement
import ru.gardetra.sbis.desktop.iauth_service.generated.NoClientSchema
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneAlreadyConfirmedException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException

/** Служба регистрации по приглашению. */
@Keep
abstract class InvitationRegistrationService {

    companion object {
        /**
         * Завершить регистрацию по приглашению.
         *
         * @param resourceId - ключ для прохождения обозревателя Компоненты регистрации.
         * @param login - имя пользователя, который хочет зарегистрироваться.
         * @param password -пароль нового пользователя.
         * @param firstName - имя нового пользователя.
         * @param lastName - фамилия нового пользователя.
         * @param patronymic - отчество нового пользователя.
         * @return идентификатор сессии.
         */
        @JvmStatic
        @Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun completeRegistrationByInvitation(
            resourceId: String,
            login: String?,
            password: String?,
            firstName: String?,
            lastName: String?,
            patronymic: String?
        ): String

        /**
         * Подтвердить адрес электронной почты.
         *
         * @param confirmationCode - проверочный код из письма для подтверждения.
         * @param resourceId - ключ для прохождения обозревателя Компоненты регистрации.
         */
        @JvmStatic
        @Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, PhoneAlreadyConfirmedException::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun finishEmailValidation(confirmationCode: String, resourceId: String)

        /**
         * Подтвердить телефон.
         *
         * @param confirmationCode - проверочный код из SMS для подтверждения.
         * @param resourceId - ключ для прохождения обозревателя Компоненты регистрации.
         */
        @JvmStatic
        @Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, PhoneAlreadyConfirmedException::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun finishPhoneValidation(confirmationCode: String, resourceId: String)

        /**
         * Получить информацию о приглашении.
         *
         * @param invitationKey - ключ приглашения.
         * @return информация о приглашении
         */
        @JvmStatic
        @Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun getInvitationInfo(invitationKey: String): InvitationInfo?

        /**
         * Получить список связанных аккаунтов.
         *
         * @param tmpSid - временный идентификатор сессии.
         * @param resourceId - ключ для прохождения обозревателя Компоненты регистрации.
         * @return список связанных аккаунтов.
         */
        @JvmStatic
        @Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun getLinkedAccounts(resourceId: String, tmpSid: String): ArrayList<LinkedAccount>

        /**
         * Получить информацию о следующем обязательном действии пользователя, выполняющего вход.
         *
         * @param invitationKey - ключ приглашения.
         * @return следующий шаг регистрации.
         */
        @JvmStatic
        @Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun getNextRequiredAction(invitationKey: String): RegistrationMethod

        /**
         * Отправить ссылку подтверждения на электронную почту.
         *
         * @param invitationKey - ключ приглашения.
         * @return идентификатор процесса проверки.
         */
        @JvmStatic
        @Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun startEmailValidation(invitationKey: String): String

        /**
         * Отправить СМС с кодом на номер телефона.
         *
         * @param invitationKey - ключ приглашения.
         * @param phone - номер мобильного телефона нового пользователя.
         * @return результат отправки
         */
        @JvmStatic
        @Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, AbstractError::class, RegistrationException::class, WrongPhoneNumberException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun startPhoneValidation(invitationKey: String, phone: String): StartPhoneValidationResult
    }

    /**
     * Holds a native handle as a Long. The proxy owns releasing that handle through destroy or
     * finalize.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : InvitationRegistrationService() {

        /**
         * Atomic because finalize runs on the finalizer thread and may race an explicit destroy
         * from another thread. Plain reads and writes could let both see false and free twice.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so no proxy exists without a native
            // object and nativeDestroy never receives zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet(true) returns the old flag, so only the first caller sees false and frees
            // the native object. Any later call, including finalize after an explicit destroy,
            // does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Frees the native object when the proxy is collected without destroy having been called.
         * After an explicit destroy the flag makes this call a no-op.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Receives the constructor's nativeRef and isRef unchanged. The flag guard means it runs
         * at most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
