package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Измеритель содержимого ячейки таблицы при расчёте её геометрии.
 */
@Keep
internal interface CellContentMeasurer
