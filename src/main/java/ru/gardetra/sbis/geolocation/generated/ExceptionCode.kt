package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Коды исключений.
 */
@Keep
data class ExceptionCode(val dummy: Unit? = null) {
    /**
     * Both codes are negative constants. The data class itself holds no state.
     */
    companion object {
        /**
         * Метод не поддерживается.
         */
        const val NOT_IMPLEMENTED = -1000

        /**
         * Адрес не найден.
         */
        const val NO_ADDRESS_FOUND = -2000
    }
}
