package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.AttemptLimitExceededException
import ru.gardetra.sbis.desktop.iauth_service.generated.ExternalAuthData
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.NoExistentPhoneNumberException
import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneAlreadyConfirmedException
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPhoneException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException
import ru.gardetra.sbis.user_service.generated.PhoneIsBusyByAnotherUserException

/**
 * Keeps the class and its external members from being renamed or stripped by the shrinker, because
 * JNI resolves native methods by class and method name.
 */
@Keep
abstract class RegistrationService {

    companion object {

        /**
         * отправляет запрос на проверку номера телефона
         * @param phoneNumber номер телефона, проверяемый на допустимость
         * @return true если телефон допустим
         */
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class,
                NetworkException::class, RpcException::class, SbisException::class)
        /**
         * Failures arrive as the declared exceptions rather than as false.
         */
        external fun checkPhoneNumber(phoneNumber: String): Boolean

        /**
         * отправляет запрос на проверку телефона-логина на доступность
         * @param phoneNumber телефон-логин, проверяемый на доступность регистрации
         * @return флаг текущей доступности телефона-логина для регистрации
         */
        @JvmStatic
        @Throws(AttemptLimitExceededException::class, WrongPhoneException::class, AbstractError::class,
                RegistrationException::class, NetworkException::class, RpcException::class, SbisException::class)
        /**
         * Of the check methods, only this one declares AttemptLimitExceededException.
         */
        external fun checkPhoneAvailability(phoneNumber: String): Boolean

        /**
         * отправляет запрос на проверку логина на заявке на доступность регистрации
         * @param id идентификатор заявки
         * @param login логин заявки, проверяемый на доступность регистрации
         * @return флаг текущей доступности логина для регистрации
         */
        @JvmStatic
        @Throws(SbisException::class)
        external fun checkLoginOnApplication(id: String, login: String): Boolean

        /**
         * отправляет запрос на проверку логина на доступность
         * @param login логин, чью доступность нужно проверить
         * @return флаг доступности логина
         */
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, NetworkException::class,
                RpcException::class, SbisException::class)
        /**
         * Failures arrive as the declared exceptions rather than as false.
         */
        external fun checkLoginAvailability(login: String): Boolean

        /**
         * получение следующего требуемого действия для регистрации
         * @param invitationKey временный токен
         * @return способ регистрации
         */
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, NetworkException::class,
                RpcException::class, SbisException::class)
        /**
         * The returned RegistrationMethod tells the caller which step comes next.
         */
        external fun getNextRequiredAction(invitationKey: String): RegistrationMethod

        /**
         * отправляет запрос на старт закладки для регистрации по номеру телефона
         * @param invitationKey временный токен
         * @param phone номер телефона
         */
        @JvmStatic
        @Throws(NoExistentPhoneNumberException::class, AbstractError::class, RegistrationException::class,
                WrongPhoneNumberException::class, NetworkException::class, RpcException::class,
                SbisException::class)
        /**
         * Declares WrongPhoneNumberException from this package, not the imported
         * WrongPhoneException that the other phone methods declare.
         */
        external fun startPhoneValidation(invitationKey: String, phone: String): StartPhoneValidationResult

        /**
         * отправляет запрос на старт закладки для регистрации по email адресу
         * @param invitationKey временный токен
         */
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, NetworkException::class,
                RpcException::class, SbisException::class)
        /**
         * Takes only the invitation key, unlike the phone variant. The returned string is not
         * described here.
         */
        external fun startEmailValidation(invitationKey: String): String

        /**
         * отправляет запрос на ввод кода подтверждения на номер телефона
         * @param confirmationCode код подтверждения на номер телефона
         * @param resourceId id заявления на регистрацию
         */
        @JvmStatic
        @Throws(PhoneAlreadyConfirmedException::class, WrongSmsCodeException::class, AbstractError::class,
                RegistrationException::class, NetworkException::class, RpcException::class, SbisException::class)
        /**
         * Returns nothing, so success is signalled only by the absence of an exception.
         */
        external fun finishPhoneValidation(confirmationCode: String, resourceId: String)

        /**
         * отправляет запрос на ввод кода подтверждения на адрес электронной почты.
         * @param confirmationCode код подтверждения
         * @param resourceId id заявления на регистрацию
         */
        @JvmStatic
        @Throws(PhoneAlreadyConfirmedException::class, WrongSmsCodeException::class, AbstractError::class,
                RegistrationException::class, NetworkException::class, RpcException::class, SbisException::class)
        /**
         * Declares the same exception set as finishPhoneValidation, including
         * PhoneAlreadyConfirmedException and WrongSmsCodeException.
         */
        external fun finishEmailValidation(confirmationCode: String, resourceId: String)

        /**
         * регистрация заявки
         * @param id идентификатор заявки
         * @param confirmationCode код подтверждения на телефон
         */
        @JvmStatic
        @Throws(WrongSmsCodeException::class, AbstractError::class, RegistrationException::class,
                NetworkException::class, RpcException::class, SbisException::class)
        /**
         * Returns nothing. A bad confirmation code surfaces as WrongSmsCodeException.
         */
        external fun register(id: String, confirmationCode: String)

        /**
         * Завершение регистрации по приглашению
         */
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, NetworkException::class,
                RpcException::class, SbisException::class)
        /**
         * Each of the five profile fields may be passed as null. The returned string is not
         * described here.
         */
        external fun completeRegistrationByInvitation(
                resourceId: String,
                login: String?,
                password: String?,
                firstName: String?,
                lastName: String?,
                patronymic: String?): String

        /**
         * регистрация ФЛ по мобильному
         * @param registerData регистрационные данные
         * @return успешность регистрации
         */
        @JvmStatic
        @Throws(LoginException::class, UserConfirmationRequired::class, AbstractError::class,
                RegistrationException::class, NetworkException::class, RpcException::class, SbisException::class)
        /**
         * Returns a boolean. LoginException and UserConfirmationRequired are also declared
         * outcomes.
         */
        external fun registerByMobile(registerData: RegistrDataByMobile): Boolean

        /**
         * регистрация ФЛ по внешнему id
         * @param registerData регистрационные данные
         * @return успешность регистрации
         */
        @JvmStatic
        @Throws(LoginException::class, UserConfirmationRequired::class, WrongSmsCodeException::class,
                AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class,
                SbisException::class)
        /**
         * Takes the full RegistrDataByOauth structure.
         */
        external fun registerByOauth(registerData: RegistrDataByOauth): Boolean

        /**
         * регистрация ФЛ по внешнему id
         * @param registerData регистрационные данные
         * @return успешность регистрации
         */
        @JvmStatic
        @Throws(LoginException::class, UserConfirmationRequired::class, WrongSmsCodeException::class,
                AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class,
                SbisException::class)
        /**
         * Same exception set as registerByOauth, but it takes the smaller RegistrDataByOauthMin
         * structure.
         */
        external fun registerByOauthMin(registerData: RegistrDataByOauthMin): Boolean

        /**
         * проверяет, есть ли пользователь в базе на сервере
         * @param data - структура с транспортными данными
         * @return данные для регистрации
         */
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, NetworkException::class,
                RpcException::class, SbisException::class)
        /**
         * Returns the same RegistrDataByOauth type that registerByOauth and
         * sendRegistrationConfirmation take.
         */
        external fun requestPersonRegistrationByOauth(data: ExternalAuthData): RegistrDataByOauth

        /**
         * Подтверждение регистрации пользователя
         * @param regType тип регистрации
         * @param confirmType тип подтверждения
         * @param value значение для подтверждения
         * @param registerData данные для регистрации
         * @return sid временный
         */
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class,
                NetworkException::class, RpcException::class, SbisException::class)
        /**
         * regType and confirmType are plain strings, so nothing here checks their values at
         * compile time.
         */
        external fun sendRegistrationConfirmation(regType: String, confirmType: String, value: String,
                                                  registerData: RegistrDataByOauth): String

        /**
         * Регистрирует организацию
         * @param data данные по организации
         */
        @JvmStatic
        @Throws(LoginException::class, UserConfirmationRequired::class, WrongSmsCodeException::class,
                AbstractError::class, RegistrationException::class, NetworkException::class, RpcException::class,
                SbisException::class)
        /**
         * Returns nothing, so success is signalled only by the absence of an exception.
         */
        external fun registerCompany(data: RegistrationCompanyData)

        /**
         * Заявка на регистрацию по номеру телефона
         * @param phoneNumber номер телефона
         * @param way способ подтверждения
         * @return информация для подтверждения
         */
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class,
                NetworkException::class, RpcException::class, SbisException::class)
        /**
         * Unlike applicationForRegistration, this one takes a WayType and returns ValidationInfo
         * instead of only an id string.
         */
        external fun applicationForRegistrationExt(phoneNumber: String, way: WayType): ValidationInfo

        /**
         * Заявка на регистрацию по номеру телефона
         * @param phoneNumber номер телефона
         * @return идентификатор заявки
         */
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class,
                NetworkException::class, RpcException::class, SbisException::class)
        /**
         * Returns only the application id as a string.
         */
        external fun applicationForRegistration(phoneNumber: String): String

        /**
         * Подтверждение регистрации с использованием E-mail
         * @param data данные по организации
         * @return код ошибки регистрации
         */
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, NetworkException::class,
                RpcException::class, SbisException::class)
        /**
         * Outcomes come back as an int code on top of the declared exceptions, so a normal return
         * alone does not mean success.
         */
        external fun confirmEmail(data: RegistrationCompanyData): Int

        /**
         * проверка ввода в поле email
         * @param email
         * @return true, если ввод email
         */
        @JvmStatic
        external fun isEmail(email: String): Boolean

        /**
         * проверка ввода в поле email
         * @param email
         * @return результат проверки
         */
        @JvmStatic
        external fun checkEmail(email: String): ValidInformation

        /**
         * проверка ввода в поле Имя
         * @param name
         * @return результат проверки
         */
        @JvmStatic
        external fun checkName(name: String): ValidInformation

        /**
         * проверка ввода в поле телефона
         * @param phone
         * @return true, если ввод телефон
         */
        @JvmStatic
        external fun isPhone(phone: String): Boolean

        /**
         * Проверка возможности восстановления пользователя по номеру телефона
         *
         * @param phone номер телефона
         * @param way способ подтверждения
         */
        @JvmStatic
        external fun authByPhoneExt(phone: String, way: WayType): ValidationInfo

        /**
         * Проверка корректности номера телефона для восстановления доступа
         * @param phone - номер телефона
         */
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, PhoneConfirmationException::class,
                RegistrationException::class, NetworkException::class, RpcException::class, SbisException::class)
        /**
         * This is the only method here that declares PhoneConfirmationException.
         */
        external fun confirmPhone(phone: String): String

        /**
         * Задана ли в БД связка номер телефона - ID клиента
         * @param phone - телефон
         * @return tmpsid
         */
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class,
                PhoneIsBusyByAnotherUserException::class, NetworkException::class, RpcException::class,
                SbisException::class)
        /**
         * tmpSid is passed along with the phone, and a string is returned. A number already bound
         * to another user ends in PhoneIsBusyByAnotherUserException.
         */
        external fun setValidationPhone(tmpSid: String, phone: String): String

        /**
         * Разрешено ли использовать одинаковые логин и пароль
         */
        @JvmStatic
        @Throws(AbstractError::class, LoginEqualPasswordException::class, SbisException::class)
        external fun isLoginEqualToPassword(login: String, password: String)

        /**
         * получение информации о пароле
         * @param password проверяемый пароль
         * @param useCloud использовать ли облако
         * @return сложность пароля и его сообщение
         */
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, NetworkException::class,
                RpcException::class, SbisException::class)
        /**
         * useCloud is forwarded to the native check. The result holds both the complexity and its
         * message.
         */
        external fun getPasswordLevel(password: String, useCloud: Boolean): PasswordLevel

        /**
         * получение сложности пароля
         * @param name проверяемый пароль
         * @return сложность пароля
         */
        @JvmStatic
        external fun checkPasswordComplexity(name: String): PasswordComplexity

        /**
         * @param invitationKey временный токен
         * @return InvitationInfo приглашение
         */
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, NetworkException::class,
                RpcException::class, SbisException::class)
        /**
         * The result is nullable, so callers must handle null even when no exception is thrown.
         */
        external fun getInvitationInfo(invitationKey: String): InvitationInfo?

        /**
         * получение информации о подтверждении заявки
         * @param resourceId id заявления на регистрацию
         */
        @JvmStatic
        external fun getValidationInfo(resourceId: String): ValidationInfo
    }

    /**
     * Owns one native object through nativeRef. isRef is kept only to be handed back to
     * nativeDestroy, which releases the object once.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : RegistrationService() {

        /**
         * destroy() can be called from app code and from the finalizer thread at the same time.
         * The atomic flag lets only one of them reach nativeDestroy.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero reference is rejected before the object exists, so nativeDestroy is never
            // reached with zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false. Every later
            // call does nothing, which prevents a double release of the same pointer.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Frees the native object if it was never destroyed explicitly. After an explicit
         * destroy() this call is a no-op.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Receives the same nativeRef and isRef values the proxy was built with.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
