package ru.gardetra.sbis.pin_code.decl

/**
 * Результат успешной проверки кода.
 *
 * @property data результат [PinCodeRepository.onCodeEntered].
 */
data class PinCodeSuccessResult<out RESULT>(val data: RESULT)
