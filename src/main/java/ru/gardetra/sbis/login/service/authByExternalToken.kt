package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Авторизоваться по внешнему токену.
 * @param token Внешний токен.
 */
suspend fun authByExternalToken(
    controller: IAuthController,
    token: String
) = controller.authByQrCode(token)
