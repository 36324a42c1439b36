package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Авторизоваться с помощью данных от SSO.
 * @param ssoResult объект с информацией полученной из авторизации через SSO провайдера.
 */
suspend fun authBySsoProvider(
    controller: IAuthController,
    ssoResult: SsoResult
) = controller.authBySsoProviderMobile(ssoResult.convert())
