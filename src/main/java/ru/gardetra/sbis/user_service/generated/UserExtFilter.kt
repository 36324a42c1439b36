package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр аккаунтов пользователя.
 *
 * @property type какие аккаунты запрашивать.
 * @property id идентификатор аккаунта.
 * @property userId идентификатор пользователя.
 * @property withBilling запрашивать ли данные биллинга.
 */
@Keep
data class UserExtFilter(
    var type: UserExtType = UserExtType.ALL,
    var id: UUID? = null,
    var userId: Long? = null,
    var withBilling: Boolean = false
)
