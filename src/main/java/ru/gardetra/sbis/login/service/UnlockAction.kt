/*
 * Unlocks the given id by PIN or by biometry.
 */
package ru.gardetra.sbis.login.service

import java.util.UUID

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

internal suspend fun unlockAction(controller: IAuthController, pin: String?, id: UUID) {
    // A null, empty or whitespace-only PIN falls back to biometry.
    if (pin.isNullOrBlank()) {
        controller.unlockByBiometry(id)
    } else {
        controller.unlockByPincode(id, pin)
    }
}
