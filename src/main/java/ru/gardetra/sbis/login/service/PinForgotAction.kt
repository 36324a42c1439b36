/*
 * Passes a forgotten-PIN request for the given id to the controller.
 */
package ru.gardetra.sbis.login.service

import java.util.UUID

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

internal suspend fun pinForgotAction(controller: IAuthController, id: UUID) {
    controller.forgotPincode(id)
}
