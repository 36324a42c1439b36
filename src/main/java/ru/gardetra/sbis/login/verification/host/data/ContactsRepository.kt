/*
 * Loads the current user's contacts as LoginSettingsContact values. The profile is found in two
 * steps: the auth service gives the last authenticated user id, and the user service reads that
 * user to get its person id. The profile controller then syncs that person and reads the person's
 * contacts from its cache. Each getter asks its provider again on every call.
 */
package ru.gardetra.sbis.login.verification.host.data

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Класс [ContactsRepository], отвечает за работу с контактами
 *
 * @param personDetailedControllerProvider [DependencyProvider] с [PersonDetailedController]
 * @param userService [DependencyProvider] с [IUserService]
 * @param authService [DependencyProvider] с [AuthService]
 */
@HostScope
internal class ContactsRepository @Inject constructor(
    private val personDetailedControllerProvider: DependencyProvider<PersonDetailedController>,
    private val userService: DependencyProvider<IUserService>,
    private val authService: DependencyProvider<AuthService>
) {

    private fun getCurrentProfileContacts() = getPersonDetailedController()
        .getPersonContactsFromCache(personUuid = getCurrentProfileId())

    private fun getCurrentProfileId(): UUID {
        val user = userService.get().readOrThrow(id = getLastAuthUser())
        // UUID.fromString throws IllegalArgumentException when personId is not a valid UUID
        // string.
        return UUID.fromString(user.personId)
    }

    private fun getLastAuthUser(): UUID {
        return authService.get().getLastAuthUserOrThrow()
    }

    private fun getPersonDetailedController(): PersonDetailedController {
        return personDetailedControllerProvider.get()
    }

    /**
     * Возвращает список контактов пользователя.
     */
    fun getContacts(): List<LoginSettingsContact> = executeAction {
        // Sync runs before the cache read. The profile id is resolved anew for each step, so one
        // getContacts call reaches the auth and user services twice.
        getPersonDetailedController().sync(personUuid = getCurrentProfileId())
        getCurrentProfileContacts()
            .map { it.toLoginContact() }
    }

}
