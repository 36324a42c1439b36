package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Авторизоваться по номеру телефона
 * @param phone строка, содержащая введенный пользователем номер телефона
 */
suspend fun authByPhone(
    controller: IAuthController,
    phone: String
) = controller.authByPhone(phone)
