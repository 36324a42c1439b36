/*
 * Wraps the user, client, profile-extension and authentication services behind one injectable
 * class that answers session questions: who is logged in, their token, their user record, their
 * available profiles, login confirmation, password change and logout. Each dependency is fetched
 * from its provider lazily and then reused. Most public methods open a trace section, close it in
 * a finally block, and run their work through convert, which turns the service layer's exceptions
 * into the login domain's exceptions. Methods that skip convert let raw exceptions through
 * unchanged.
 */
package ru.gardetra.sbis.login.common.data.services.session

import androidx.tracing.Trace

import java.util.HashMap
import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.auth_register.generated.ChangeMyDataParams
import ru.gardetra.sbis.auth_register.generated.PwdRecoveryException
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordComplexityException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.UserIsNotAuthenticatedException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.user_service.generated.Client
import ru.gardetra.sbis.user_service.generated.ClientClassificator
import ru.gardetra.sbis.user_service.generated.DataRefreshedCallback
import ru.gardetra.sbis.user_service.generated.DataRefreshedEvent
import ru.gardetra.sbis.user_service.generated.IClientService
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.user_service.generated.UserExtController
import ru.gardetra.sbis.user_service.generated.UserExtFilter
import ru.gardetra.sbis.user_service.generated.UserExtType

import timber.log.Timber

class SessionService @Inject constructor(
    userServiceProvider: DependencyProvider<IUserService>,
    clientServiceProvider: DependencyProvider<IClientService>,
    userExtProvider: DependencyProvider<UserExtController>,
    authServiceProvider: DependencyProvider<AuthService>
) {

    /**
     * With Kotlin's default synchronized lazy, the provider's get runs at most once, on first
     * access, so constructing a SessionService creates none of the services.
     */
    private val userService: IUserService by lazy { userServiceProvider.get() }
    private val clientService: IClientService by lazy { clientServiceProvider.get() }
    private val userExtController: UserExtController by lazy { userExtProvider.get() }
    private val authService: AuthService by lazy { authServiceProvider.get() }

    fun linkExternalTokenWithUser(token: String): AuthService {
        // Each beginSection is paired with endSection in finally, so the section closes even when
        // the body throws. androidx.tracing requires the section to end on the thread that began
        // it.
        Trace.beginSection("SessionService#linkExternalTokenWithUser")
        return try {
            convert {
                val authService = authService
                val externalToken = token
                // Fails with UserIsNotAuthenticatedException when no user has logged in. map has
                // no branch for it, so convert rethrows it unchanged.
                val user = authService.getLastAuthUser() ?: throw UserIsNotAuthenticatedException()
                authService.linkTokenWithUser(externalToken, user)
                Timber.d("AuthService link user $user with external token")
                // Returns the same service instance that did the linking, so the caller can keep
                // using it.
                authService
            }
        } finally {
            Trace.endSection()
        }
    }

    fun isPhysycalOnly(profileUuid: UUID?): Boolean {
        Trace.beginSection("SessionService#isPhysycalOnly")
        return try {
            // A null profile counts as physical-only (true). Otherwise the result is true only
            // when the controller reports no company account. This call is not wrapped in convert,
            // so its exceptions are not mapped.
            profileUuid?.let { !userExtController.hasCompanyAccount(profileUuid) } ?: true
        } finally {
            Trace.endSection()
        }
    }

    fun isAuthenticated(): Boolean {
        Trace.beginSection("SessionService#isAuthenticated")
        return try {
            convert { authService.hasAuthentificatedUsers() }
        } finally {
            Trace.endSection()
        }
    }

    fun tryRestoreSession(): String? {
        Trace.beginSection("SessionService#isAuthenticated")
        return try {
            // getToken already runs inside convert. This outer pass only changes an exception that
            // still matches one of map's branches.
            convert { getToken() }
        } finally {
            Trace.endSection()
        }
    }

    fun getToken(): String? {
        Trace.beginSection("SessionService#getToken")
        return try {
            convert {
                // Yields null, not an error, when there is no last authenticated user. Otherwise
                // it returns the token the service holds for that user.
                authService.getLastAuthUser()?.let { user ->
                    authService.getToken(user)
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    @Deprecated("Использование lastAuthUser крайне нежелательно, т.к может вернуться неактуальное значение (например, в кассе) и должно быть использовано только при отсутствии альтернатив. При возможности рекомендуется использовать userUuid из AuthentificationCompleteCallback")
    fun getCurrentUserInfo(): User {
        Trace.beginSection("SessionService#getCurrentUserInfo")
        try {
            return convert {
                // Throws UserIsNotAuthenticatedException if nobody is logged in. If the read
                // returns null, !! throws NullPointerException, which map leaves unchanged.
                val lastAuthUser = authService.getLastAuthUser() ?: throw UserIsNotAuthenticatedException()
                userService.read(lastAuthUser)!!
            }
        } finally {
            Trace.endSection()
        }
    }

    fun getCurrentUserInfo(userUuid: UUID): User {
        Trace.beginSection("SessionService#getCurrentUserInfoByUUID")
        try {
            return convert {
                // As in the overload above, a null read becomes a NullPointerException rather than
                // a domain exception.
                userService.read(userUuid)!!
            }
        } finally {
            Trace.endSection()
        }
    }

    fun getCurrentUserInfo(userId: Int): User {
        Trace.beginSection("SessionService#getCurrentUserInfoById")
        try {
            return convert {
                userService.read(userId)!!
            }
        } finally {
            Trace.endSection()
        }
    }

    fun setAccountDataRefreshCallback(callback: DataRefreshedCallback): Subscription {
        Trace.beginSection("SessionService#setAccountDataRefreshCallback")
        try {
            // The event object is cast to DataRefreshedEvent before subscribing, and the resulting
            // Subscription goes back to the caller. No convert here, so failures surface unmapped.
            return (userExtController.dataRefreshed() as DataRefreshedEvent).subscribe(callback)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Builds the same filter as listAvailableProfiles, but calls the controller's refresh instead
     * of list.
     */
    fun refreshAvailableProfiles(requestedUserId: Int?): ListResult<UserExt, HashMap<String, String>> {
        Trace.beginSection("SessionService#listAvailableProfiles")
        try {
            return convert {
                val filter = getProfilesFilter(requestedUserId)
                userExtController.refresh(filter)
            }
        } finally {
            Trace.endSection()
        }
    }

    fun listAvailableProfiles(requestedUserId: Int?): ListResult<UserExt, HashMap<String, String>> {
        Trace.beginSection("SessionService#listAvailableProfiles")
        try {
            return convert {
                val filter = getProfilesFilter(requestedUserId)
                userExtController.list(filter)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Shared by both profile methods: all profile types, no specific id, billing excluded. A
     * requestedUserId of 42 becomes userId 42L; null leaves userId null.
     */
    private fun getProfilesFilter(requestedUserId: Int?) =
        UserExtFilter().apply {
            type = UserExtType.ALL
            id = null
            userId = requestedUserId?.toLong()
            withBilling = false
        }

    fun getAccount(requestedUserId: Int): UserExt? {
        Trace.beginSection("SessionService#getAccount")
        return try {
            val filter = UserExtFilter().apply {
                type = UserExtType.CURRENT_USER
                id = null
                userId = requestedUserId.toLong()
                withBilling = false
            }
            // Returns the first profile of the refreshed CURRENT_USER result, or null when that
            // list is empty. Exceptions are not mapped here.
            userExtController.refresh(filter).result.firstOrNull()
        } finally {
            Trace.endSection()
        }
    }

    fun logout(userId: UUID?) {
        Trace.beginSection("SessionService#logout")
        // An explicit userId wins; otherwise the local UI user is used. If both are null, exit is
        // never called and logout does nothing.
        try {
            (userId ?: authService.getLocalUiUser())?.let(authService::exit)
        } finally {
            Trace.endSection()
        }
    }

    fun confirmLogin(resourceId: String) {
        Trace.beginSection("SessionService#confirmLogin")
        try {
            // true marks approval and rejectLogin sends false for the same resourceId. The wrapper
            // maps network and login failures.
            convert { authService.sendConfirmStatus(resourceId, true) }
        } finally {
            Trace.endSection()
        }
    }

    fun rejectLogin(resourceId: String) {
        Trace.beginSection("SessionService#rejectLogin")
        try {
            convert { authService.sendConfirmStatus(resourceId, false) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Смена пароля текущего пользователя с сохранением его логина.
     */
    private fun changePasswordAction(currentPassword: String, newPassword: String): () -> Unit = {
        val lastAuthUser = authService.getLastAuthUser() ?: throw UserIsNotAuthenticatedException()
        val login = userService.read(lastAuthUser)!!.login
        RegSessionMobile.instance().changeMyData(ChangeMyDataParams(login, newPassword, currentPassword))
    }

    /**
     * Runs the action, prints the stack trace of any Throwable, then throws map's result. Callers
     * therefore see domain exceptions for the five known service failures and the original object
     * for anything else.
     */
    private fun <T> convert(action: () -> T): T {
        return try {
            action()
        } catch (ex: Throwable) {
            ex.printStackTrace()
            throw map(ex)
        }
    }

    private fun map(ex: Throwable): Throwable {
        // when takes the first matching branch, so WrongLoginOrPasswordException is tested before
        // LoginException. Each branch carries errorUserMessage over, so the user-facing text
        // survives the mapping.
        return when (ex) {
            is WrongLoginOrPasswordException -> LoginOrPasswordError(ex.errorUserMessage)
            is LoginException -> ExceptionWithUserMessage(ex.errorUserMessage)
            is NetworkException -> InternetConnectionError(ex.errorUserMessage)
            is PwdRecoveryException -> PasswordComplexityException(ex.errorUserMessage)
            is AppBlockedException -> AppBlockedByAdminException(ex.errorUserMessage)
            else -> ex
        }
    }

    fun setCurrentUser(newUserUUID: UUID): UUID {
        Trace.beginSection("SessionService#setCurrentUser")
        return try {
            // Needs a last authenticated user; without one, !! throws NullPointerException, which
            // passes through map unchanged. Returns the UUID the service gives back after
            // switching users.
            convert { authService.authByUserIdWithLogout(authService.getLastAuthUser()!!, newUserUUID) }
        } finally {
            Trace.endSection()
        }
    }

    fun changePassword(currentPassword: String, newPassword: String) {
        Trace.beginSection("SessionService#changePassword")
        try {
            // changePasswordAction only builds the lambda. The user lookup and changeMyData call
            // run inside convert, so a PwdRecoveryException becomes PasswordComplexityException.
            // The stored login is sent along with the new and current passwords.
            convert(changePasswordAction(currentPassword, newPassword))
        } finally {
            Trace.endSection()
        }
    }

    fun readClientInfo(clientId: Int): Pair<Boolean, Boolean> {
        Trace.beginSection("SessionService#readClientInfo")
        return try {
            val client = readClient(clientId)
            // Reads the client once and returns the pair in the order (isGuest, isDemo). A missing
            // client fails inside readClient before classification.
            ClientClassificator.isGuest(client) to ClientClassificator.isDemo(client)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Проверить является ли аккаунт гостевым.
     */
    fun isGuest(clientId: Int): Boolean {
        Trace.beginSection("SessionService#isGuest")
        return try {
            // Passes the id straight to the classifier instead of a Client read through readClient
            // as readClientInfo does.
            ClientClassificator.isGuest(clientId)
        } finally {
            Trace.endSection()
        }
    }

    private fun readClient(clientId: Int): Client {
        Trace.beginSection("SessionService#readClient")
        return try {
            // !! turns a null read into NullPointerException. There is no convert here, so callers
            // see service exceptions unmapped.
            clientService.read(clientId)!!
        } finally {
            Trace.endSection()
        }
    }

}
