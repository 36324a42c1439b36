package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события блокировки приложения администратором
 *
 * @param userMessage сообщение для пользователя
 * @param availableApps системные имена разрешённых приложений
 * @param userDomain домен пользователя
 */
class AppBlockedByAdminException(
    val userMessage: String?,
    val availableApps: HashSet<String> = hashSetOf(),
    val userDomain: String? = null
) : Exception(userMessage)
