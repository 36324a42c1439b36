/*
 * Runs contact verification for the locally signed-in user: it finds or creates an email or phone
 * contact in the profile, requests an approval code for it, then confirms that code. Every public
 * call goes through executeAction, which moves the blocking service calls onto the IO dispatcher
 * and turns service exceptions into the login module's user-facing errors. The request and confirm
 * calls share resId, so a request must come before its confirm.
 */
package ru.gardetra.sbis.login.verification.host.data

import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.withContext

import timber.log.Timber

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import ru.gardetra.sbis.design.text_span.text.masked.formatter.simple.SimpleFormatter
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.MessageWithLinkException
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.PhoneIsBusyByAnotherUserException
import ru.gardetra.sbis.user_service.generated.UserException
import ru.gardetra.sbis.user_service.generated.WrongApproveCodeException

/**
 * Service handles come through DependencyProvider, so each call fetches its instance with get() at
 * the moment it needs it.
 */
class VerifyHostRepository @Inject constructor(
    private val authService: DependencyProvider<AuthService>,
    private val userService: DependencyProvider<IUserService>,
    private val personController: DependencyProvider<PersonDetailedController>,
    private val dispatchers: DispatcherProvider
) {

    /**
     * Holds the resource id from the latest approvePhone or approveEmail call, and the matching
     * confirm sends it back with the code. Email and phone share this one slot, so a newer request
     * of either kind replaces the id.
     */
    private val resId: AtomicReference<String> = AtomicReference()

    @Suppress("SwallowedException")
    suspend fun getOrPutContactUuid(contact: String, isPhone: Boolean): UUID? {
        return executeAction {
            val localUiUser = authService.get().getLocalUiUser()
            if (localUiUser == null) {
                Timber.e("No local user found!")
                return@executeAction null
            }
            val personId = userService.get().getPersonId(localUiUser)
            if (personId == null) {
                Timber.e("No personId of user $localUiUser found!")
                return@executeAction null
            }
            val personUuid = UUID.fromString(personId)
            val personContactController = personController.get()
            // Called before the cache read so that the lookup works on synced contacts.
            personContactController.sync(personUuid)
            val personContactList = personContactController.getPersonContactsFromCache(personUuid)
            // Compares each contact with the phone-formatted form of the input and with the raw
            // input, so a stored formatted number still matches unformatted text. The first match
            // wins.
            val existingContact = personContactList.firstOrNull {
                it.info == DefaultRuPhoneFormatter.apply(contact).toString() || it.info == contact
            }
            val contactTypeForCreate =
                if (isPhone) PersonContactType.MOBILE_PHONE else PersonContactType.EMAIL
            // Reuses an existing contact's uuid and only creates a contact when none matched,
            // which keeps repeated calls from adding duplicates.
            return@executeAction existingContact?.uuid
                ?: addContact(contactTypeForCreate, contact)
        }
    }

    suspend fun validateEmailContact(contact: String) = executeAction {
        return@executeAction personController.get().validateProfileContact(
            PersonContactType.EMAIL,
            contact
        )
    }

    suspend fun validatePhoneContact(contact: String) = executeAction {
        return@executeAction personController.get().validateProfileContact(
            PersonContactType.MOBILE_PHONE,
            contact
        )
    }

    /**
     * On success the new contact's id is parsed from errorMessage. On any other code, that message
     * becomes the user-facing error.
     */
    private fun addContact(type: PersonContactType, contact: String): UUID {
        return personController.get().addProfileContact(type, contact).run {
            if (errorCode != ErrorCode.SUCCESS) {
                throw ExceptionWithUserMessage(userMessage = errorMessage)
            } else {
                UUID.fromString(errorMessage)
            }
        }
    }

    suspend fun requestCodeForEmail(contactUuid: UUID) = executeAction {
        val localUiUser = authService.get().getLocalUiUser()
        if (localUiUser == null) {
            Timber.e("No local user found!")
            // Returns Unit without calling the service, so resId keeps whatever an earlier request
            // stored.
            return@executeAction
        }
        val resultResourceId = userService.get().approveEmail(localUiUser, contactUuid)
        resId.set(resultResourceId)
    }

    suspend fun confirmCodeForEmail(code: String) = executeAction {
        val localUiUser = authService.get().getLocalUiUser()
        if (localUiUser == null) {
            Timber.e("No local user found!")
            return@executeAction
        }
        // Passes resId as it stands. If no request ran before, this is null.
        userService.get().completeApproveEmail(localUiUser, resId.get(), code)
    }

    suspend fun requestCodeForPhone(contactUuid: UUID) = executeAction {
        val localUiUser = authService.get().getLocalUiUser()
        if (localUiUser == null) {
            Timber.e("No local user found!")
            return@executeAction
        }
        val resultResourceId = userService.get().approvePhone(localUiUser, contactUuid)
        resId.set(resultResourceId)
    }

    suspend fun confirmCodeForPhone(code: String) = executeAction {
        val localUiUser = authService.get().getLocalUiUser()
        if (localUiUser == null) {
            Timber.e("No local user found!")
            return@executeAction
        }
        userService.get().completeApprovePhone(localUiUser, resId.get(), code)
    }

    /**
     * Runs block on the IO dispatcher and maps the exceptions it throws. Wrong codes become
     * CodeIncorrectError, and network failures become InternetConnectionError. A phone taken by
     * another user becomes a message with the help link. Other SBIS, user and login errors become
     * ExceptionWithUserMessage. Anything else is rethrown as is.
     */
    private suspend fun <T> executeAction(block: suspend () -> T): T {
        return try {
            withContext(dispatchers.io) { block() }
        } catch (e: Exception) {
            throw when (e) {
                is WrongApproveCodeException -> CodeIncorrectError(errorMessage = e.errorUserMessage)
                is NetworkException -> InternetConnectionError()
                is PhoneIsBusyByAnotherUserException -> {
                    // Attaches PHONE_BUSY_LINK so the UI can point the user to help about the busy
                    // number.
                    MessageWithLinkException(message = e.errorUserMessage, uri = PHONE_BUSY_LINK)
                }
                is UserException, is LoginException, is SbisException -> {
                    ExceptionWithUserMessage(
                        userMessage = (e as SbisException).errorUserMessage
                    )
                }
                else -> e
            }
        }
    }

    /**
     * Форматер телефона с ру кодом страны.
     */
    object DefaultRuPhoneFormatter : SimpleFormatter by PhoneFormatUtils.createSimplePhoneFormatter()
}
