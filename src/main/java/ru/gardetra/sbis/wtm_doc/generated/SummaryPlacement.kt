package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Расположение столбца "Итого"
 */
@Keep
enum class SummaryPlacement {
    /** Одна строка "Итого" в документе */
    DOCUMENT,
    /** У каждой записи отдельно */
    INDIVIDUAL
}
