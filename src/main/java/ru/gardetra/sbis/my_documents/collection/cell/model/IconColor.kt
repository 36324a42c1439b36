package ru.gardetra.sbis.my_documents.collection.cell.model

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/** Цвета иконок по типу документа. */
@ExcludeFromCoverageGenerated
internal object IconColor {
    /** Отпуск. */
    const val VACATION = "#328502"

    /** Больничный. */
    const val SICK_LEAVE = "#555BB2"

    /** Командировка. */
    const val BUSINESS_TRIP = "#984128"

    /** Отгул. */
    const val TIME_OFF = "#763DA4"
}
