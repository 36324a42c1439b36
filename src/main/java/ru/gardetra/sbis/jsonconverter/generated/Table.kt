package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Таблица документа.
 */
@Keep
internal class Table
