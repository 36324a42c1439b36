package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Результат действий с ЭР МИ.
 */
@Keep
data class EiActionResult(

        /**
         * Выходная ЭР МИ.
         */
        var expenseInfoDto: ExpenseInfoDto? = null,

        /**
         * Код ошибки при действии.
         */
        var errorCode: SyncErrorCode = SyncErrorCode.NONE,

        /**
         * Сообщение ошибки при действии.
         */
        var errorMessage: String? = null,

        /**
         * Доп инфо при ошибках.
         */
        var errorMessageDetails: String? = null

)
