package ru.gardetra.sbis.verification_decl.account

import java.util.UUID

/**
 * Учетная запись авторизованного пользователя.
 *
 * @property name имя аккаунта в системе
 * @property type тип аккаунта в системе
 * @property login логин пользователя
 * @property phone телефон пользователя
 * @property email почта пользователя
 * @property personId идентификатор персоны (строка UUID)
 * @property userId идентификатор пользователя
 * @property clientId идентификатор клиента
 * @property id идентификатор учетной записи
 * @property lastName, firstName, middleName части ФИО в том порядке, в каком их заполняет сессия
 * @property position должность
 * @property isPersonal физическое лицо
 * @property isUserOnlyPhysic у пользователя есть только аккаунт физического лица
 * @property guest гостевая учетная запись
 * @property isDemo демо-учетная запись
 */
data class UserAccount(
    val name: String,
    val type: String,
    val login: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val personId: String = "",
    val userId: Int = 0,
    val clientId: Int = 0,
    val id: UUID? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val position: String? = null,
    val isPersonal: Boolean = false,
    val isUserOnlyPhysic: Boolean = true,
    val guest: Boolean = false,
    val isDemo: Boolean = false
) {

    /** Идентификатор учетной записи. */
    val uuid: UUID?
        get() = id

    /** Идентификатор персоны в виде [UUID], null если он не задан или некорректен. */
    val personUUID: UUID?
        get() = runCatching { UUID.fromString(personId) }.getOrNull()

    /** Физическое лицо. */
    val isPhysic: Boolean
        get() = isPersonal

    /** У пользователя есть только аккаунт физического лица. */
    val isOnlyPhysic: Boolean
        get() = isUserOnlyPhysic

    /** Гостевая учетная запись. */
    val isGuest: Boolean
        get() = guest

    /** Имя пользователя (хранится в [lastName]). */
    val userName: String?
        get() = lastName

    /** Фамилия пользователя (хранится в [firstName]). */
    val userSurname: String?
        get() = firstName

    /** Отчество пользователя. */
    val userPatronymic: String?
        get() = middleName
}
