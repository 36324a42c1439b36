package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Ответ на требование валидации пароля
 */
suspend fun authByPasswordValidation(
    controller: IAuthController,
    pass: String
) = controller.authByPasswordValidation(pass)
