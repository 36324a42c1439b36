/*
 * Saves an entered PIN for the lock screen. onCodeEntered returns the digits unchanged and, when
 * both lockFeature and settingsRepository are present, launches a coroutine that sets the lock
 * type to PIN and then stores the PIN. clear cancels that scope.
 */
package ru.gardetra.sbis.login.host

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import javax.inject.Inject

import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

import timber.log.Timber

@HostScope
internal class LockPincodeRepository @Inject constructor(
    private val authDependency: AuthDependency
) : PinCodeRepository<String> {

    /**
     * After clear cancels this scope, later launches do not run their bodies.
     */
    private val scope: CoroutineScope = MainScope()

    fun clear() {
        scope.cancel()
    }

    override fun needCleanCode(e: Throwable) = false

    override fun onCodeEntered(digits: String) = digits.also {
        authDependency.lockFeature?.settingsRepository?.let { repository ->
            scope.launch {
                // Errors are only logged, because onCodeEntered has already returned by then.
                try {
                    repository.setLockType(BiometricType.PIN)
                    repository.setPin(digits)
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        }
    }

}
