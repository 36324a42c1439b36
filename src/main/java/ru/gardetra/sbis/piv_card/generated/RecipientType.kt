/*
 * Four recipient kinds, apart from the two-way tag used in RecipientShortVariant.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Типы получателей
 */
@Keep
enum class RecipientType {
    EMPLOYEE,
    DEPARTMENT,
    DEPARTMENTS_AND_WORK_GROUPS,
    SEPARATE_DIVISIONS
}
