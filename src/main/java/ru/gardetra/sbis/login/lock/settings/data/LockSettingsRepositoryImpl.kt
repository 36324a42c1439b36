/*
 * Reads and writes the lock settings of the current user. Each call runs on the IO dispatcher and
 * goes to ILockScreen, keyed by a UUID taken from AuthService. Both services are fetched lazily
 * from their providers on first use. When no user UUID is available, the getters return
 * BiometricType.NONE or false, and the setters do nothing.
 */
package ru.gardetra.sbis.login.lock.settings.data

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.login.lock.di.modules.IoDispatcher
import ru.gardetra.sbis.verification_decl.lockscreen.LockSettingsRepository
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

@PerApp
internal class LockSettingsRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val authServiceProvider: DependencyProvider<AuthService>,
    private val lockScreenProvider: DependencyProvider<ILockScreen>
) : LockSettingsRepository {

    /**
     * lazy delays the provider call until the first access and then reuses the result.
     */
    private val authService: AuthService by lazy(authServiceProvider::get)
    private val lockService: ILockScreen by lazy(lockScreenProvider::get)

    override suspend fun getLockType(): BiometricType {
        return withContext(ioDispatcher) {
            getUserUuid()?.let { uuid ->
                lockService.getLockType(uuid).toApp()
            } ?: BiometricType.NONE
        }
    }

    override suspend fun hasPin(): Boolean {
        return withContext(ioDispatcher) {
            // `== true` turns the null from a missing user into false.
            getUserUuid()?.let { uuid ->
                lockService.pincodeIsSet(uuid)
            } == true
        }
    }

    override suspend fun setLockType(type: BiometricType) {
        withContext(ioDispatcher) {
            getUserUuid()?.also { uuid ->
                lockService.setLockType(uuid, type.toController())
            }
        }
    }

    override suspend fun setPin(pinCode: String) {
        withContext(ioDispatcher) {
            getUserUuid()?.also { uuid ->
                lockService.setPincode(uuid, pinCode.toLong())
            }
        }
    }

    private fun getUserUuid(): UUID? {
        // The local UI user is preferred. The last authenticated user is used only when there is
        // no local UI user.
        return authService.localUiUser ?: authService.lastAuthUser
    }
}
