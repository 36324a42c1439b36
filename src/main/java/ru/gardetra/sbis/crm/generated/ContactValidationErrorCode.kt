package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Codes are plain Int constants. dummy exists only because a data class needs a constructor
 * parameter.
 */
@Keep
@Suppress("LocalVariableName", "PackageName", "UnusedImport", "UNUSED_PARAMETER")
data class ContactValidationErrorCode(val dummy: Unit? = null) {
    companion object {
        /**
         * Ошибка - не указан ID клиента.
         */
        const val NO_CLIENT_ID = 1
        /**
         * Ошибка - для ЛП нельзя создавать представителя.
         */
        const val REPRESENTATIVE_IN_PERSON = 2
    }
}
