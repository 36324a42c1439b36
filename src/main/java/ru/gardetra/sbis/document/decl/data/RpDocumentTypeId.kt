/*
 * Enumerates the document kinds held in RpDocumentType.typeId and is Parcelable via @Parcelize, so
 * the value can travel in Android bundles along with that type.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Вспомогательная модель данных тип документа */
@Parcelize
enum class RpDocumentTypeId : Parcelable {
    /**
     * UNKNOWN is declared first, so its ordinal is 0; inserting or reordering constants shifts
     * every later ordinal.
     */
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
