package ru.gardetra.sbis.document.decl

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Информация о текущем пользователе (авторизованный аккаунт).
 *
 * @property faceUuid uuid лица текущего пользователя.
 * @property clientId Id клиента
 * @property userId Id пользователя
 */
@Parcelize
data class UserOfEnvironment(
    val faceUuid: UUID,
    val clientId: Long?,
    val userId: Long?
) : Parcelable
