package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

private suspend fun skipSharedAction(controller: IAuthController) {
    controller.skipShared()
}
