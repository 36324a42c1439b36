package ru.gardetra.sbis.verification_decl.auth.auth_shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Пользователь, авторизованный в другом приложении на устройстве.
 *
 * @property token токен для входа
 * @property name имя пользователя
 * @property company компания
 * @property photoUrl ссылка на фото
 * @property initials инициалы для заглушки фото
 * @property photoStubHex цвет заглушки фото
 */
@Parcelize
data class SharedUser(
    val token: String,
    val name: String,
    val company: String?,
    val photoUrl: String?,
    val initials: String?,
    val photoStubHex: String?
) : Parcelable
