/*
 * Lists kinds of employment; reordering the constants changes their ordinal values.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Тип трудоустройства
 */
@Keep
enum class TypeEmployment {
    MAIN_PLACE,
    EXTERNAL_PLACE,
    PART_TIMER,
    GPH,
    MANAGEMENT_EMPLOYEE
}
