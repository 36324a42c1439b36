package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Отправить код подтверждения авторизации по телефону.
 */
suspend fun authByPhoneConfirm(
    controller: IAuthController,
    digits: String
) = controller.submitConfirmationCode(digits)
