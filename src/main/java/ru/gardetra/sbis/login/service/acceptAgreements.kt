package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Принять пользовательские соглашения.
 */
suspend fun acceptAgreements(controller: IAuthController) = controller.confirmUserAgreement()
