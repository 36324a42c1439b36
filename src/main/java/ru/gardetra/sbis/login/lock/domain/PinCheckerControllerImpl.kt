/*
 * Listens for the auth service's before-authentication-complete event and, when PIN usage is
 * available in storage but the account has no PIN, holds the login until a PIN exists. The handler
 * emits the account UUID on signalToCreatePin and then blocks on signalToUnblock. A false answer
 * throws SbisException with code 423, which stops the authentication, and so does a true answer
 * when the PIN is still not set.
 */
package ru.gardetra.sbis.login.lock.domain

import androidx.annotation.WorkerThread

import io.reactivex.subjects.PublishSubject

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.BeforeAuthentificationCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginData
import ru.gardetra.sbis.login.lock.data.LockStorage
import ru.gardetra.sbis.login.lock.di.modules.SignalToUnblock
import ru.gardetra.sbis.verification_decl.lockscreen.PinCheckerController

/**
 * Контроллер проверки пин-кода.
 *
 */
class PinCheckerControllerImpl @Inject constructor(
    private val serviceProvider: DependencyProvider<AuthService>,
    @SignalToUnblock private val signalToUnblock: PublishSubject<Boolean>,
    private val signalToCreatePin: PublishSubject<UUID>,
    private val storage: LockStorage
) : PinCheckerController {

    @WorkerThread
    override fun start() {
        val authService = serviceProvider.get()

        authService.beforeAuthentificationComplete()
            .subscribeUnmanaged(object : BeforeAuthentificationCompleteCallback("AuthUI: PinCheckerControllerImpl") {
                override fun onEvent(uuid: UUID, info: LoginData) {
                    if (!storage.isPinCodeUsageAvailable) return
                    if (authService.pinCodeIsSet(uuid)) return
                    signalToCreatePin.onNext(uuid)
                    // blockingFirst blocks this callback thread until the next value arrives;
                    // PublishSubject does not replay, so only a value sent after this subscription
                    // counts.
                    if (!signalToUnblock.blockingFirst()) {
                        throw SbisException(423, "", uuid.toString())
                    }
                    // A true signal alone is not enough; the PIN must now actually be set for this
                    // UUID.
                    if (!authService.pinCodeIsSet(uuid)) {
                        throw SbisException(423, "", uuid.toString())
                    }
                }
            })
    }
}
