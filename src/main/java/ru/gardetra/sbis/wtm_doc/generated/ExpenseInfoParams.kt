package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Параметры перехода на экран редактирования расхода.
 */
@Keep
data class ExpenseInfoParams(
        /**
         * Информации об отсканированном qr-коде.
         */
        var qrInfo: QrCodeInfo? = null,
        /**
         * Объект документа.
         */
        var expenseItem: ExpenseItemDto? = null
)
