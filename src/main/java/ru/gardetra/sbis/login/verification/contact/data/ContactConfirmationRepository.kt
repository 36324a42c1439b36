/*
 * Wraps the profile and user-service calls used to confirm a contact: adding, editing and
 * validating the contact, requesting a confirmation code, and completing approval with that code.
 * Add and edit go through PersonDetailedController and turn any non-SUCCESS CommandStatus into
 * ExceptionWithUserMessage. The code request and code completion calls go through IUserService
 * with the last authenticated user's UUID, and their failures are translated into login-domain
 * errors. addContact yields a UUID, and requestCodeForEmail and requestCodeForPhone take a contact
 * UUID. Every dependency is fetched from its provider on each access and is not cached.
 */
package ru.gardetra.sbis.login.verification.contact.data

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.MessageWithLinkException
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.profiles.generated.VisibilityStatus
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.PhoneIsBusyByAnotherUserException
import ru.gardetra.sbis.user_service.generated.UserException
import ru.gardetra.sbis.user_service.generated.WrongApproveCodeException

/**
 * Репозиторий для подтверждения контактов
 */
@FragmentScope
class ContactConfirmationRepository @Inject constructor(
    private val userService: DependencyProvider<IUserService>,
    private val authService: DependencyProvider<AuthService>,
    private val personDetailedControllerProvider: DependencyProvider<PersonDetailedController>
) {

    /**
     * This getter calls getLastAuthUserOrThrow on every read. Callers read it inside their try
     * blocks, so a failure to find the user also goes through the exception mapping.
     */
    private val authUserUuid: UUID
        get() = authService.get().getLastAuthUserOrThrow()

    /**
     * This returns a fresh provider lookup on each access, so every method uses whatever instance
     * the provider currently supplies.
     */
    private val personDetailedController: PersonDetailedController
        get() = personDetailedControllerProvider.get()

    /**
     * Добавление нового контакта
     *
     * @param contactType тип контакта
     * @param contact     значение контакта
     *
     * @return uuid добавленного контакта
     */
    fun addContact(contactType: PersonContactType, contact: String): UUID {
        // On success, the status reuses errorMessage to carry the new contact's id as text.
        val status: CommandStatus = personDetailedController.addProfileContact(contactType, contact)
        if (status.errorCode != ErrorCode.SUCCESS) {
            throw ExceptionWithUserMessage(status.errorMessage)
        }
        // UUID.fromString throws IllegalArgumentException if errorMessage is not in UUID form.
        return UUID.fromString(status.errorMessage)
    }

    /**
     * Завершение подтверждения электронной почты
     *
     * @param code код подтверждения
     * @param email адрес почты
     */
    fun confirmCodeForEmail(code: String, email: String) {
        try {
            userService.get().completeApproveEmail(authUserUuid, code, email)
        } catch (e: Exception) {
            // The when checks its branches top to bottom, so the specific exception types are
            // matched before the generic UserException, LoginException and SbisException branch.
            // Anything unlisted falls to else and is rethrown unchanged.
            throw when (e) {
                is WrongApproveCodeException -> CodeIncorrectError(e.errorUserMessage)
                is NetworkException -> InternetConnectionError()
                is PhoneIsBusyByAnotherUserException -> MessageWithLinkException(
                    e.errorUserMessage,
                    "https://help.vendor.example/help/start/reg_sys/regquest/auth"
                )
                is UserException, is LoginException, is SbisException -> {
                    // The cast requires e to be an SbisException, because errorUserMessage is read
                    // from that type.
                    val exception = e as SbisException
                    ExceptionWithUserMessage(exception.errorUserMessage)
                }
                else -> e
            }
        }
    }

    /**
     * Завершение подтверждения номера телефона [confirmCodeForEmail]
     */
    fun confirmCodeForPhone(code: String, phone: String) {
        try {
            userService.get().completeApprovePhone(authUserUuid, code, phone)
        } catch (e: Exception) {
            // This uses the same translation as confirmCodeForEmail, branch for branch, so the two
            // must be changed together to keep the errors consistent.
            throw when (e) {
                is WrongApproveCodeException -> CodeIncorrectError(e.errorUserMessage)
                is NetworkException -> InternetConnectionError()
                is PhoneIsBusyByAnotherUserException -> MessageWithLinkException(
                    e.errorUserMessage,
                    "https://help.vendor.example/help/start/reg_sys/regquest/auth"
                )
                is UserException, is LoginException, is SbisException -> {
                    // As in confirmCodeForEmail, the cast requires e to be an SbisException.
                    val exception = e as SbisException
                    ExceptionWithUserMessage(exception.errorUserMessage)
                }
                else -> e
            }
        }
    }

    /**
     * Редактирование контакта
     *
     * @param uuid uuid контакта полученный при его добавлении
     * @param contactType тип контакта
     * @param contact     значение контакта
     *
     * @return uuid отредактированного контакта
     */
    fun editContact(uuid: UUID, contactType: PersonContactType, contact: String): String {
        // Visibility is always set to FOR_ALL, whatever the contact's previous visibility was.
        val status: CommandStatus = personDetailedController
            .editProfileContact(uuid, contactType, contact, VisibilityStatus.FOR_ALL)
        if (status.errorCode != ErrorCode.SUCCESS) {
            throw ExceptionWithUserMessage(status.errorMessage)
        }
        // Unlike addContact, the success payload is returned as raw text and is not parsed into a
        // UUID.
        return status.errorMessage
    }

    /**
     * Запрос на получение кода подтверждения для электронной почты
     *
     * @param email uuid контакта электронной почты
     *
     * @return resourceId, полученный из ответа
     */
    fun requestCodeForEmail(email: UUID): String {
        // The returned string is the service's resource id for the pending code. Errors map
        // exactly as they do in the confirm methods.
        try {
            return userService.get().approveEmail(authUserUuid, email)
        }
        catch (e: Exception) {
            throw when (e) {
                is WrongApproveCodeException -> CodeIncorrectError(e.errorUserMessage)
                is NetworkException -> InternetConnectionError()
                is PhoneIsBusyByAnotherUserException -> MessageWithLinkException(
                    e.errorUserMessage,
                    "https://help.vendor.example/help/start/reg_sys/regquest/auth"
                )
                is UserException, is LoginException, is SbisException -> {
                    val exception = e as SbisException
                    ExceptionWithUserMessage(exception.errorUserMessage)
                }
                else -> e
            }
        }
    }

    /**
     * Запрос на получение кода подтверждения для номера телефона [requestCodeForEmail]
     */
    fun requestCodeForPhone(phone: UUID): String {
        // This mirrors requestCodeForEmail, with approvePhone in place of approveEmail and the
        // same error translation.
        try {
            return userService.get().approvePhone(authUserUuid, phone)
        }
        catch (e: Exception) {
            throw when (e) {
                is WrongApproveCodeException -> CodeIncorrectError(e.errorUserMessage)
                is NetworkException -> InternetConnectionError()
                is PhoneIsBusyByAnotherUserException -> MessageWithLinkException(
                    e.errorUserMessage,
                    "https://help.vendor.example/help/start/reg_sys/regquest/auth"
                )
                is UserException, is LoginException, is SbisException -> {
                    val exception = e as SbisException
                    ExceptionWithUserMessage(exception.errorUserMessage)
                }
                else -> e
            }
        }
    }

    /**
     * Проверка правильности контакта
     *
     * @param contactType тип контакта
     * @param contact     значение контакта
     *
     * @return Является ли корректным значение контакта
     */
    fun validateContact(contactType: PersonContactType, contact: String): Boolean {
        // This is a direct pass-through with no status check or exception mapping, so controller
        // failures reach the caller unchanged.
        return personDetailedController.validateProfileContact(contactType, contact)
    }

}
