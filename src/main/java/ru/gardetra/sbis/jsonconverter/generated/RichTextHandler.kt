package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Обработчик событий разбора форматированного текста, его методы вызывает нативный парсер.
 */
@Keep
interface RichTextHandler
