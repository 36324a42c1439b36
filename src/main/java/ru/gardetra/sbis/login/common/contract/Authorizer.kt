package ru.gardetra.sbis.login.common.contract

import java.util.UUID

/**
 * Авторизация пользователя.
 */
interface Authorizer {

    /**
     * Авторизоваться по логину [login] и паролю [password].
     * @return идентификатор авторизованного пользователя или ошибка
     */
    suspend fun authByLogin(login: String, password: String): Result<UUID>
}
