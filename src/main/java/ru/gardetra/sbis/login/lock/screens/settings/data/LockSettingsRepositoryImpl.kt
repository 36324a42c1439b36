/*
 * Stores and reads each user's screen-lock settings (unlock type and PIN). It finds the target
 * user through the auth service and passes the work to the lock-screen service. The suspend
 * methods switch to the IO dispatcher. When no user can be found they do nothing, or return NONE
 * or false. The plain methods take an explicit user id and run on the caller's thread.
 */
package ru.gardetra.sbis.login.lock.screens.settings.data

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.ilock_screen_detail.generated.UnlockType
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.lock.di.modules.IsSingleUserMode
import ru.gardetra.sbis.login.lock.host.domain.FilterProvider
import ru.gardetra.sbis.verification_decl.lockscreen.LockSettingsRepository
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

@PerApp
internal class LockSettingsRepositoryImpl @Inject constructor(
    private val filterProvider: FilterProvider,
    private val dispatchers: DispatcherProvider,
    private val authServiceProvider: DependencyProvider<AuthService>,
    private val lockScreenProvider: DependencyProvider<ILockScreen>,
    @IsSingleUserMode private val isSingleUserMode: Boolean
) : LockSettingsRepository {
    /**
     * Both services are fetched from their providers on first access, not at construction.
     */
    private val authService by lazy { authServiceProvider.get() }
    private val lockService by lazy { lockScreenProvider.get() }

    // Current local UI user, falling back to the last authorized one
    private val userUuid: UUID?
        get() = authService.getLocalUiUser() ?: authService.getLastAuthUser()

    override suspend fun getLockType(): BiometricType = getLockType(null)

    /**
     * An explicit id wins over the current user, and with neither the result is NONE; for example,
     * a null id with no local or last user gives NONE.
     */
    suspend fun getLockType(externalUserUuid: UUID?): BiometricType = withContext(dispatchers.io) {
        (externalUserUuid ?: userUuid)?.let { lockService.getLockType(it).toApp() } ?: BiometricType.NONE
    }

    override suspend fun setLockType(type: BiometricType) {
        withContext(dispatchers.io) {
            // With no resolvable user the write is skipped silently.
            userUuid?.let { lockService.setLockType(it, type.toController()) }
        }
    }

    override suspend fun hasPin(): Boolean = withContext(dispatchers.io) {
        // The comparison with true turns the null from a missing user into false.
        userUuid?.let { lockService.pincodeIsSet(it) } == true
    }

    override suspend fun setPin(pinCode: String) {
        withContext(dispatchers.io) {
            // The PIN is parsed to Long, so a non-numeric string throws NumberFormatException out
            // of this method.
            userUuid?.let { lockService.setPincode(it, pinCode.toLong()) }
        }
    }

    suspend fun checkPin(pin: String): Boolean = withContext(dispatchers.io) {
        // Verification goes through the auth service, not the lock service that stores the PIN.
        userUuid?.let { authService.checkPinCode(it, pin) } ?: false
    }

    suspend fun clearPinCode() {
        withContext(dispatchers.io) {
            userUuid?.let { lockService.clearPincode(it) }
        }
    }

    suspend fun localExit(uuid: UUID?) {
        withContext(dispatchers.io) {
            (uuid ?: userUuid)?.let { authService.exit(it) }
        }
    }

    fun isFirstUser(): Boolean {
        // Synchronous, unlike the suspend methods; returns true only when the internally filtered
        // user list is empty.
        val localUsers = lockService.usersList(filterProvider.getInternalFilter())
        return localUsers.isEmpty()
    }

    fun setLockType(userId: UUID, type: BiometricType) {
        lockService.setLockType(userId, type.toController())
    }

    fun isPinForced(userId: UUID): Boolean {
        // In single-user mode with FINGERPRINT the result is false even without a PIN; otherwise
        // it is true exactly when no PIN is set.
        val isOnlyBiometric = isSingleUserMode && lockService.getLockType(userId) != UnlockType.PINCODE
        val pincodeIsSet = lockService.pincodeIsSet(userId)
        return !isOnlyBiometric && !pincodeIsSet
    }

    fun setBiometry(userId: UUID) {
        lockService.setLockType(userId, UnlockType.FINGERPRINT)
    }

    /**
     * Declares SbisException for Java callers; a failure from the service propagates unchanged.
     */
    @Throws(SbisException::class)
    fun setPin(userId: UUID, pin: Long) {
        lockService.setPincode(userId, pin)
    }
}
