package ru.gardetra.sbis.login.common.registration.domain.datastructures

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Данные для регистрации
 *
 * @param surname Фамилия
 * @param name Имя
 * @param patronymic Отчество
 * @param login Логин
 * @param password Пароль
 * @param isRegister регистрируем или авторизуемся (регистрация или авторизация)
 * @param noLoginNeeded признак того, что вход не требуется
 * @param mobile телефон
 * @param isMobileConfirmed признак подтвержден ли телефон
 * @param pictureLink ссылка на аватар
 * @param gender пол
 * @param birthday дата рождения
 * @param isPublicBirthday Если true, то показывать день рождения всем. Если нет, то только хозяйке ЛК
 * @param email почта
 * @param isEditAllowed признак возможности редактирования карточки.
 */
@Parcelize
data class UserRegistrationData(
    var surname: String = "",
    var name: String = "",
    var patronymic: String = "",
    val login: String? = null,
    val password: String? = null,
    var isRegister: Boolean = false,
    var noLoginNeeded: Boolean = false,
    var mobile: String = "",
    var isMobileConfirmed: Boolean = false,
    var pictureLink: String = "",
    val gender: UserGender = UserGender.UNKNOWN,
    val birthday: Date? = null,
    val isPublicBirthday: Boolean? = null,
    var email: String? = null,
    val isEditAllowed: Boolean = true
) : Parcelable {

    /**
     * Возвращает строковое представление фио
     */
    fun buildFio() = StringBuilder()
        .apply {
            // Each part is appended as is, so three empty parts give an empty string.
            append(surname)
            // A space goes only between two non-blank neighbours, so there is never a leading or
            // trailing separator: surname "Ivanov", name "Ivan" and an empty patronymic give
            // "Ivanov Ivan".
            if (surname.isNotBlank() && name.isNotBlank()) {
                append(" ")
            }
            append(name)
            if ((surname.isNotBlank() || name.isNotBlank()) && patronymic.isNotBlank()) {
                append(" ")
            }
            append(patronymic)
        }.toString()
}
