package ru.gardetra.sbis.verification_decl.login

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Пользователь, ранее авторизованный на устройстве.
 *
 * @property id идентификатор пользователя
 * @property userId числовой идентификатор пользователя
 * @property clientId идентификатор клиента
 * @property lastName фамилия
 * @property firstName имя
 * @property middleName отчество
 * @property photoUrl ссылка на фото
 * @property companyName название компании
 */
@Parcelize
data class User(
    val id: UUID,
    val userId: Long,
    val clientId: Long,
    val lastName: String?,
    val firstName: String?,
    val middleName: String?,
    val photoUrl: String?,
    val companyName: String?
) : Parcelable
