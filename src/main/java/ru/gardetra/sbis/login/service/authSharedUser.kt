package ru.gardetra.sbis.login.service

import java.util.UUID

import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Авторизовать общего пользователя.
 * @param id идентификатор.
 */
suspend fun authSharedUser(
    controller: IAuthController,
    id: UUID
) = controller.authSharedUser(id)
