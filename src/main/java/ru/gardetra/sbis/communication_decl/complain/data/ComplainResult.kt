package ru.gardetra.sbis.communication_decl.complain.data

/**
 * Результат отправки жалобы.
 *
 * @property status статус отправки
 * @property message сообщение для пользователя
 */
data class ComplainResult(
    val status: ComplainStatus,
    val message: String
)
