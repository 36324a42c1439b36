package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Ошибка, сигнализирующая о том, что пользователь в рамках ком организации ещё не получил логин.
 * @param errorMessage сообщение с текстом ошибки.
 */
class MissingLoginException(val errorMessage: String? = null): Exception(errorMessage)
