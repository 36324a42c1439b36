/*
 * Groups Short usage codes as companion constants, while the class itself holds only a placeholder
 * Unit field.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Где используется
 */
@Keep
data class UsedByType (
    val dummy: Unit? = null
) {
    /**
     * The four codes are distinct values from 5 to 8, declared out of numeric order.
     */
    companion object {
        /**
         * Авансовые отчеты
         */
        const val EXPENSE_REPORT: Short = 7
        /**
         * Приходные
         */
        const val RECEIPTS: Short = 5
        /**
         * Зарплата
         */
        const val SALARY: Short = 8
        /**
         * Списание
         */
        const val WRITE_OFF: Short = 6
    }
}
