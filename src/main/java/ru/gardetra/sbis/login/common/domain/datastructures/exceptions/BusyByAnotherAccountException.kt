package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события, когда устройство занято другим аккаунтом
 *
 * @param userMessage сообщение для пользователя
 */
class BusyByAnotherAccountException(val userMessage: String?) : Exception(userMessage)
