package ru.gardetra.sbis.login.common.utils.validators

import javax.inject.Inject

/**
 * Выполняет валидацию смс-кода подтверждения
 */
class SendCodeValidator @Inject constructor() {
    /**
     * Выполняет валидацию смс-кода подтверждения
     *
     * @param code смс-код подтверждения
     *
     * @return [true] - код прошел валидацию, [false] - код не прошел валидацию
     */
    fun validate(code: String?): Boolean {
        return when {
            code.isNullOrEmpty() -> false
            // Only the length is checked: "12ab" passes, while "123" and "12345" fail.
            code.length == CODE_LENGTH -> true
            else -> false
        }
    }

    companion object {
        const val CODE_LENGTH = 4
    }
}
