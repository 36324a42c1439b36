package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события, когда для входа требуется объединение аккаунтов
 *
 * @param userMessage сообщение для пользователя
 * @param resourceId идентификатор подтверждения
 * @param sessionId временный идентификатор сессии
 * @param supportLink ссылка на помощь
 */
class AccountMergeException(
    val userMessage: String?,
    val resourceId: String,
    val sessionId: String,
    val supportLink: String
) : Exception(userMessage)
