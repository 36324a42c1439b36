package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Таблица, предварительно подготовленная для расчёта геометрии.
 */
@Keep
internal class PrecomputedTable
