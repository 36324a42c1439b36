package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Двухфакторная аутентификация
 *
 * @param digits код подтверждения
 */
suspend fun confirm2f(
    controller: IAuthController,
    digits: String
) = controller.submitConfirmationCode(digits)
