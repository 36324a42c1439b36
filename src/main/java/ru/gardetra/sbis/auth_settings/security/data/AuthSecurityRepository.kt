package ru.gardetra.sbis.auth_settings.security.data

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.ensureActive

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Репозиторий доступа к методам бизнес-логики и данным приложения для раздела "Безопасность" в настройках авторизации.
 *
 * @property userService источник доступа к сервису по работе с аккаунтом пользователя.
 * @property dispatchers кеш диспетчеров выполенения корутин.
 */
class AuthSecurityRepository @Inject constructor(
    private val userService: DependencyProvider<IUserService>,
    private val dispatchers: DispatcherProvider
) {

    /**
     * Преобразует исключения, возникшие при работе методов
     */
    private fun mapEx(ex: Throwable): Throwable = when (ex){
        is NetworkException -> InternetConnectionError()
        is SbisException -> ExceptionWithUserMessage(ex.message)
        else -> ex
    }

    /**
     * Удаляет аккаунт пользователя.
     * Возвращает [Unit] при успехе либо преобразованное исключение при ошибке.
     */
    suspend fun deleteAccount(): Any = withContext(dispatchers.io) {
        // The outcome is returned, not thrown: Unit on success, otherwise the mapped Throwable.
        // Callers must check the result type.
        try {
            userService.get().deleteCurrent()
            Unit
        } catch (e: Throwable) {
            // отмена корутины пробрасывается дальше, а не возвращается как ошибка
            coroutineContext.ensureActive()
            // NetworkException becomes InternetConnectionError and SbisException keeps its message
            // for the user. Anything else is returned unchanged.
            mapEx(e)
        }
    }
}
