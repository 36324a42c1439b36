package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события отсутствия верифицированной эл.почты
 *
 * @param errorMessage текст ошибки
 */
data class NoVerifiedEmailException(val errorMessage: String): Exception(errorMessage)
