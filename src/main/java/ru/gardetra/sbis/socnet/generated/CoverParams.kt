package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Параметры обложки публикации.
 */
@Keep
data class CoverParams(
    var attachment: Attachment = Attachment(),
    var dominantColor: String? = null,
    var isDarkTheme: Boolean = false
)
