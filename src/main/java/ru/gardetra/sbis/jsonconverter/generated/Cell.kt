package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Ячейка таблицы.
 */
@Keep
class Cell
