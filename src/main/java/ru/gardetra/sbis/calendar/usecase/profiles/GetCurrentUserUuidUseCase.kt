/*
 * Resolves the person UUID of the signed-in account, switching to the IO dispatcher so callers on
 * any thread can suspend on it.
 */
package ru.gardetra.sbis.calendar.usecase.profiles

import androidx.annotation.AnyThread

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.verification_decl.login.LoginInterface

import timber.log.Timber

/**
 * Получает uuid текущего авторизированного аккаунта.
 */
class GetCurrentUserUuidUseCase(
    private val loginInterface: LoginInterface
) {

    /**
     * Возвращает uuid текущего авторизированного аккаунта.
     */
    @AnyThread
    suspend operator fun invoke(): UUID = withContext(Dispatchers.IO) {
        // If there is no current account or it has no person UUID, this returns NIL_UUID instead
        // of null and logs a warning, so callers must check for that value.
        loginInterface.currentAccount?.personUUID ?: UUIDUtils.NIL_UUID.also {
            Timber.w("Cannot get current account profile uuid")
        }
    }
}
