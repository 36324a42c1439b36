package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Подтверждение авторизации по номеру
 *
 * @param digits код подтверждения
 */
suspend fun confirmFilledPhone(
    controller: IAuthController,
    digits: String
) = controller.submitConfirmationCode(digits)
