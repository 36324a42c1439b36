package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события, когда телефон недоступен для регистрации
 *
 * @param phone номер телефона
 */
class PhoneBusyError(val phone: String) : Exception()
