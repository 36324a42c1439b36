/*
 * Asks the controller for a new confirmation code, this time by phone call.
 */
package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.auth_controller.generated.ConfirmType
import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

internal suspend fun retryPhoneAction(controller: IAuthController) {
    controller.requestConfirmationCode(ConfirmType.CALL)
}
