package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события отсутствия верифицированого телефона
 *
 * @param errorMessage текст ошибки
 */
data class NoVerifiedPhoneException(val errorMessage: String): Exception(errorMessage)
