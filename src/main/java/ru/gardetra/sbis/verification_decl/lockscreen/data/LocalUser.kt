package ru.gardetra.sbis.verification_decl.lockscreen.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Пользователь, сохраненный на устройстве.
 *
 * @property id идентификатор пользователя
 * @param fullName ФИО пользователя
 * @property phone телефон
 * @property login логин
 * @property photoUrl ссылка на фото
 */
@Parcelize
class LocalUser(
    val id: Long,
    private val fullName: String,
    val phone: String?,
    val login: String?,
    val photoUrl: String?
) : Parcelable {
    /** ФИО пользователя. */
    val fio: String get() = fullName
}
