package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Структура геоданных.
 */
@Keep
data class GeoData(var code: String = "", var name: String = "", var abbr: String = "", var norm: String = "", var addr: String = "", var regCode: String = "", var regName: String = "", var regAbbr: String = "", var regNorm: String = "", var distrCode: String = "", var distrName: String = "", var distrAbbr: String = "", var distrNorm: String = "")
