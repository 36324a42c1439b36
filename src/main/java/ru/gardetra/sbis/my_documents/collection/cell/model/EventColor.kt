package ru.gardetra.sbis.my_documents.collection.cell.model

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/** Цвета событий по типу документа. */
@ExcludeFromCoverageGenerated
internal object EventColor {
    /** Отпуск. */
    const val VACATION = "#E2F1DA"

    /** Больничный. */
    const val SICK_LEAVE = "#D7E9FF"

    /** Командировка. */
    const val BUSINESS_TRIP = "#F2E7E4"

    /** Отгул. */
    const val TIME_OFF = "#F4ECF8"
}
