package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Атрибуты форматированного текста SabyDoc MTE.
 */
@Keep
class SabyDocMteFormattedTextAttributes
