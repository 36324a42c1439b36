package ru.gardetra.sbis.lang.generated

import androidx.annotation.Keep

/**
 * Описание языка интерфейса.
 * @property name название языка
 * @property isoCode ISO код языка, например "ru-RU"
 * @property flag код флага страны языка
 * @property enabled доступен ли язык для выбора
 */
@Keep
data class LanguageDescription(
    var name: String = "",
    var isoCode: String = "",
    var flag: String = "",
    var enabled: Boolean = true
)
