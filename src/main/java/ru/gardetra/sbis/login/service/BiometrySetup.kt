/*
 * Records the user's biometry choice with the auth controller: a true flag sets up fingerprint
 * unlock for the user, and false skips biometry setup.
 */
package ru.gardetra.sbis.login.service

import java.util.UUID
import ru.gardetra.sbis.mobile.auth_controller.generated.UnlockType

internal class BiometrySetup(
    private val value: Boolean,
    private val interactor: AuthInteractor,
    private val userId: UUID
) {

    suspend operator fun invoke() {
        if (value) {
            interactor.controller().setupBiometry(userId, UnlockType.FINGERPRINT)
        } else {
            interactor.controller().skipBiometrySetup(userId)
        }
    }

}
