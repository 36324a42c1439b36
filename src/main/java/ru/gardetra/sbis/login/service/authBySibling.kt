package ru.gardetra.sbis.login.service

import java.util.UUID

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Авторизоваться через родственное приложение.
 * @param id идентификатор.
 */
suspend fun authBySibling(
    controller: IAuthController,
    id: UUID
) = controller.authBySibling(id)
