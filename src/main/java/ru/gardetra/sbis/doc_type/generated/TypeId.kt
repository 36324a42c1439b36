/*
 * Declares document type identifiers as a Kotlin enum marked @Keep, so shrinkers keep its
 * constants. UNKNOWN comes first, so its ordinal is 0.
 */
package ru.gardetra.sbis.doc_type.generated

import androidx.annotation.Keep

@Keep
enum class TypeId {
    UNKNOWN,
    PURCHASE,
    SELLING,
    RESORTING,
    INVENTORY,
    WRITE_OFF,
    TRANSFER,
    TASK,
    RETURN_OUT,
    IN_BILL,
    OUT_BILL,
    IN_ORDER,
    OUT_ORDER,
    HOLIDAY,
    DISMISSAL,
    CHANGE_POSITION,
    HIRE,
    CHANGE_ACCRUALS,
    FUEL,
    INDEXATION,
    RELEASE_ACT,
    DOC_OPENING,
    STAFF_STATEMENT,
    DUTY,
    MARK_PACKING,
    MARK_UNPACKING,
    MARK_ADDING,
    MARK_REMOVING,
    ADDRESS_STORAGE_OUT,
    DIVISION
}
