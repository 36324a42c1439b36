/*
 * Delegates directly to the controller's skipShared call and returns nothing.
 */
package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

internal suspend fun skipSharedAction(controller: IAuthController) {
    controller.skipShared()
}
