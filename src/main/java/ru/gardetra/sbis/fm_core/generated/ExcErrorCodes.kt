package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * dummy exists only because a Kotlin data class needs at least one constructor parameter.
 */
@Keep
data class ExcErrorCodes
(
        val dummy: kotlin.Unit? = null
) {
    // These codes must stay distinct.
    companion object {
        /**
         * Документ не найден
         */
        const val DOCUMENT_DELETED = 20000001

        /**
         * Передан неправильный аргумент
         */
        const val BAD_ARGUMENTS = 20000002

        /**
         * Метод не имплементирован
         */
        const val NOT_IMPLEMENTED = 20000003

        /**
         * Ошибка инициализации
         */
        const val INIT_FAILED = 20000004
    }
}
