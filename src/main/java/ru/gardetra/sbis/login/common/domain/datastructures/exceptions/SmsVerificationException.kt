package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Исключение для события, когда требуется подтверждение входа по смс
 *
 * @param phone номер телефона
 */
class SmsVerificationException(val phone: String) : Exception()
