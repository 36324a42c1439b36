package ru.gardetra.sbis.verification_decl.lockscreen.data

/**
 * Пользователь, сохраненный на устройстве.
 *
 * @property id идентификатор пользователя
 * @param fullName ФИО пользователя
 * @property phone телефон
 * @property login логин
 * @property photoUrl ссылка на фото
 */
class LocalUser(
    val id: Long,
    fullName: String,
    val phone: String?,
    val login: String?,
    val photoUrl: String?
) {
    /** ФИО пользователя. */
    val fio: String = fullName
}
