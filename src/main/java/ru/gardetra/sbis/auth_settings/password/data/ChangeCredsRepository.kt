/*
 * Suspending data access for changing the login and password. Each public function switches to
 * dispatchers.io before calling the registration, user or validation services, so callers may
 * invoke them from the main thread. The user service and registration session are taken from their
 * providers lazily. getUserSpecificInfo needs a logged-in account and gathers login, password
 * rules and password existence into one UserSpecInfo.
 */
package ru.gardetra.sbis.auth_settings.password.data

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ru.gardetra.sbis.auth_register.generated.ChangeMyDataParams
import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.user_service.generated.IUserService

class ChangeCredsRepository @Inject constructor(
    private val userServiceProvider: DependencyProvider<IUserService>,
    private val regSessionProvider: DependencyProvider<RegSessionMobile>,
    private val validationRepository: ValidationRepository,
    private val sessionStateController: SessionStateController,
    private val dispatchers: DispatcherProvider
) {
    /**
     * The provider's get is called once, on first access, and the result is reused afterwards.
     */
    private val userService by lazy(userServiceProvider::get)
    private val regSession by lazy(regSessionProvider::get)

    suspend fun changeMyData(login: String, password: String, oldPassword: String?) {
        withContext(dispatchers.io) {
            // A null oldPassword is passed through unchanged.
            regSession.changeMyData(ChangeMyDataParams(login, password, oldPassword))
        }
    }

    suspend fun getPasswordLevel(password: String) = withContext(dispatchers.io) {
        validationRepository.getPasswordSecurity(password)
    }

    suspend fun getUserSpecificInfo() = withContext(dispatchers.io) {
        // Without a current account this throws IllegalArgumentException, which propagates out of
        // withContext to the caller.
        val currentUser = sessionStateController.getCurrentAccount()
            ?: throw java.lang.IllegalArgumentException("No user detected!")

        val passwordAvailability = userService.passwordAvailability(currentUser.userId)
        // The minimum length and complexity come from static PwdRecoveryService calls, not from
        // the injected dependencies; the complexity is then mapped to a PasswordSecureLevel.
        val minLength = PwdRecoveryService.getMinPasswordLength(currentUser.userId)
        val minLevel = validationRepository.getSecureLevelFrom(PwdRecoveryService.getPasswordComplexity(currentUser.userId))

        // The passwordAvailability result becomes the hasPassword field.
        UserSpecInfo(
            currentUser.login, minLength, minLevel, passwordAvailability
        )
    }

    /**
     * Возвращает признак доступности логина
     *
     * @param login устанавливаемый логин
     * @return true если доступен, иначе false
     */
    suspend fun isLoginAvailable(login: String) = withContext(dispatchers.io) {
        // A static service call, independent of the injected session and user service.
        RegistrationService.checkLoginAvailability(login)
    }

}
