package ru.gardetra.sbis.login.unconfirm.data

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.UnconfirmContactInfo

/**
 * Репозиторий для работы с неподтвержденным телефоном.
 *
 * @param userService предоставитель реализации сервиса пользователей [IUserService]
 * @param loginInterfaceProvider предоставитель аккаунтов Sbis
 * @param dispatchers провайдер для корутин-диспатчеров
 */
class UnconfirmRepository @Inject constructor(
    private val userService: DependencyProvider<IUserService>,
    private val loginInterfaceProvider: LoginInterface.Provider,
    private val dispatchers: DispatcherProvider
) {

    /**
     * Проверяет, доступна ли проверка по паролю
     * для текущего аккаунта.
     *
     * @return true, если пароль будет доступен
     */
    suspend fun isPasswordAvailable(): Boolean =
        withContext(dispatchers.io) {
            // Read on every call, so the account current at call time is used.
            val loginInterface = loginInterfaceProvider.loginInterface

            // Throws IllegalArgumentException when there is no current account or its userId is
            // null. The exception reaches the caller.
            val userId = requireNotNull(loginInterface.currentAccount?.userId)
            userService.get().passwordAvailability(userId)
        }

    /**
     * Отправляет код, требуемый для подтверждения телефона,
     * посредством смс.
     *
     * @param info контакт для которого требуется отправить код
     * @return результат вызова сервиса
     */
    suspend fun sendSmsToUnconfirm(
        info: UnconfirmContactInfo
    ): String =
        withContext(dispatchers.io) {
            // Используется ID контакта, а при его отсутствии - UUID.
            userService.get().unconfirmPhoneForCurrentUserBySms3((info.id ?: info.uuid)?.toString() ?: "")
        }

    /**
     * Выполняет проверку кода для телефона.
     *
     * @param resId идентификатор, по которому проверяется код
     * @param code введенный код подтверждения
     */
    suspend fun unconfirmByCode(resId: String, code: String): Unit =
        withContext(dispatchers.io) {
            // The code goes first and resId second, which is the reverse of this method's
            // parameters.
            userService.get().unconfirmPhoneForCurrentUserBySmsCheck(code, resId, false)
        }

    /**
     * Выполняет проверку по указанному паролю.
     *
     * @param info контакт по которому пользователь запросил подтверждение
     * @param password введенный пользователем пароль
     */
    suspend fun unconfirmPhoneByPassword(
        info: UnconfirmContactInfo,
        password: String
    ): Unit =
        withContext(dispatchers.io) {
            // Uses the same id-then-uuid choice as sendSmsToUnconfirm, so both paths address the
            // same contact.
            userService.get().unconfirmPhoneForCurrentUserByPassword2((info.id ?: info.uuid)?.toString() ?: "", password)
        }
}
