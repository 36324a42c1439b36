package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Войти по демо-доступу.
 * @param langIsoCode ISO-код языка.
 */
suspend fun authByDemo(
    controller: IAuthController,
    langIsoCode: String?
) = controller.authDemoUser(langIsoCode)
