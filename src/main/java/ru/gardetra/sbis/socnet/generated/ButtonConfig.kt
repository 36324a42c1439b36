package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Настройки кнопки публикации.
 */
@Keep
data class ButtonConfig(
    var caption: String = "",
    var url: String = "",
    var color: String = "",
    var viewMode: String = "",
    var autoColor: Boolean = false,
    var dominantColor: String? = null,
    var complimentaryColor: String? = null,
    var isDarkTheme: Boolean? = null,
    var complimentaryIsDarkTheme: Boolean? = null
)
