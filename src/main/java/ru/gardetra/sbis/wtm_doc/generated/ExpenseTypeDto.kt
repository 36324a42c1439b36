package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Тип расхода в разрезе авансового отчета.
 *
 */
@Keep
enum class ExpenseTypeDto {
    EXPENSE,
    SUPPLIERS_PAYMENT,
    PERFORMANCE_LIST,
    WAREHOUSE_RECEIPT,
    EXTERNAL_DOCUMENT,
    DAILY_ALLOWANCE,
}
