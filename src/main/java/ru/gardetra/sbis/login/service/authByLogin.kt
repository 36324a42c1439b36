package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Авторизоваться по логину пользователя и паролю
 */
suspend fun authByLogin(
    controller: IAuthController,
    login: String,
    pass: String
) = controller.authByLoginPass(login, pass)
