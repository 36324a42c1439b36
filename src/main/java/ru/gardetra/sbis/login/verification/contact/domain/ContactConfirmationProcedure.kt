package ru.gardetra.sbis.login.verification.contact.domain

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.login.verification.contact.data.ContactConfirmationPrefs
import ru.gardetra.sbis.login.verification.contact.data.ContactConfirmationRepository
import ru.gardetra.sbis.profiles.generated.PersonContactType

/**
 * Процедура верификация кода на валидность.
 *
 * @property repository сервис верификации кода.
 * @property type тип контакта.
 * @property prefs xml-локальное хранилище.
 * @property initialContactUuid uuid изначального контакта.
 * @property initialContact изначальный контакт.
 */
internal class ContactConfirmationProcedure(
    private val repository: ContactConfirmationRepository,
    type: LoginContactType,
    private val prefs: ContactConfirmationPrefs,
    private val initialContactUuid: String,
    private val initialContact: String
) {

    /**
     * Stays null until the first addContact; later requests for a different contact edit that same
     * added contact instead of adding another.
     */
    private var newContactUuid: UUID? = null

    private val isPhone = type == LoginContactType.MOBILE_PHONE

    /**
     * Подтвердить полученный код пользователем.
     *
     * @param code полученный код пользователем.
     *
     * @return [Completable], который завершится при получении корректного кода.
     */
    fun finishConfirmation(code: String): Completable = Completable.fromCallable {
        when {
            isPhone -> repository.confirmCodeForPhone(prefs.requestCodeId, code)
            else -> repository.confirmCodeForEmail(prefs.requestCodeId, code)
        }
    }

    private fun requestCode(uuid: UUID) {
        // Each request overwrites the stored id, so finishConfirmation always confirms against the
        // latest requested code.
        prefs.requestCodeId = when {
            isPhone -> repository.requestCodeForPhone(uuid)
            else -> repository.requestCodeForEmail(uuid)
        }
    }

    /**
     * Запросить код на указанный контакт.
     *
     * @param contact полученный контакт.
     *
     * @return [Completable], который завершится при получении кода.
     */
    fun requestCode(contact: String): Completable = Completable.fromCallable {
        // The initial contact is matched ignoring case, and only when its uuid is non-empty;
        // otherwise the contact goes through validation and add or edit.
        if (contact.equals(initialContact, ignoreCase = true) && initialContactUuid.isNotEmpty()) {
            requestCode(UUID.fromString(initialContactUuid))
        } else {
            val type = when {
                isPhone -> PersonContactType.MOBILE_PHONE
                else -> PersonContactType.EMAIL
            }
            // If validation throws, the Completable fails before anything is added or edited.
            require(repository.validateContact(type, contact)) { "Contact is not valid" }
            val newContactUuid = this.newContactUuid
            if (newContactUuid == null) {
                this.newContactUuid = repository.addContact(type, contact)
            } else {
                repository.editContact(newContactUuid, type, contact)
            }

            // Non-null here: set by addContact above or already set earlier.
            requestCode(this.newContactUuid!!)
        }
    }

}
