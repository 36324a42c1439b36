/*
 * Runs login through the AuthService fetched from the DependencyProvider on every call, on the io
 * dispatcher, and wraps the outcome in a Result instead of throwing.
 */
package ru.gardetra.sbis.login.common.utils

import java.util.UUID

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.contract.Authorizer
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/**
 * Стандартная реализация [Authorizer], использующая стороннюю реализацию [AuthService] для авторизации.
 * @property authService реализация сервиса авторизации
 */
class AuthorizerImpl(
    private val authService: DependencyProvider<AuthService>,
    private val dispatchers: DispatcherProvider
) : Authorizer {

    override suspend fun authByLogin(login: String, password: String): Result<UUID> = withContext(dispatchers.io) {
        val result = runCatching {
            authService.get().authByLogin(login, password)
        }
        // runCatching also catches cancellation; ensureActive rethrows it if this coroutine was
        // cancelled, so that case is never returned as an ordinary failed Result.
        if (result.isFailure) {
            coroutineContext.ensureActive()
        }
        result
    }

}
