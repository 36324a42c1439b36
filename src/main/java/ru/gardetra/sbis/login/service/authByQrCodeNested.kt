package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Авторизоваться по токену из QR-кода.
 */
suspend fun authByQrCodeNested(
    controller: IAuthController,
    token: String
) = controller.authByQrCode(token)
