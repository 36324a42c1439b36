package ru.gardetra.sbis.login.change_password.presentation

/**
 * Модель входных параметров смены пароля.
 *
 * @param newPassword [String] новый пароль.
 * @param oldPassword [String?] старый пароль.
 * @param userId      [Int?] идентификатор пользователя.
 */
data class ChangePasswordParameters(val newPassword: String, val oldPassword: String?, val userId: Int?)
