package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Геометрия таблицы: размеры и положения её ячеек.
 */
@Keep
internal class TableGeometry
