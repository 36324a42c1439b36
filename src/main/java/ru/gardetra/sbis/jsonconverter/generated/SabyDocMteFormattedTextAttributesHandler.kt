package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Обработчик атрибутов форматированного текста SabyDoc MTE.
 */
@Keep
interface SabyDocMteFormattedTextAttributesHandler
