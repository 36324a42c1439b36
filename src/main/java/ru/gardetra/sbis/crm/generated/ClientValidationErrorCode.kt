package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Коды ошибок валидации клиента.
 */
@Keep
data class ClientValidationErrorCode(
    val dummy: Unit? = null,
) {
    /**
     * The class holds only error code constants to compare against errorCode.
     */
    companion object {
        /**
         * Невалидные поля.
         */
        const val INVALID_FIELDS: Int = 0
    }
}
