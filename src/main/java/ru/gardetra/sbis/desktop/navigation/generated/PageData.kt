package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep

/**
 * Данные страницы.
 */
@Keep
data class PageData(
        var contentConfig: TContentConfig = TContentConfig()
)
