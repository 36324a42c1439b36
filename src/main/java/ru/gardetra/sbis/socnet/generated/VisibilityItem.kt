package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Пункт меню видимости публикации.
 */
@Keep
data class VisibilityItem(
    var name: String = "",
    var visibility: Visibility = Visibility.EVERYONE
)
