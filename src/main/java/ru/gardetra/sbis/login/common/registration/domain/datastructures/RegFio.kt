package ru.gardetra.sbis.login.common.registration.domain.datastructures

/**
 * ФИО пользователя для регистрации.
 *
 * @property lastName фамилия
 * @property firstName имя, null если не указано
 * @property patronymic отчество, null если не указано
 */
data class RegFio(
    val lastName: String,
    val firstName: String?,
    val patronymic: String?
)
